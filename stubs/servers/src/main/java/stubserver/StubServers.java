// Stand-ins for the servers the app calls: starts them (the main wallet server, which also answers the
// public-IP lookup and carries the GoCardi store on its port, and the bank-connection host of
// com.selnotix.connect) for the tests (start/stop) and for the README's start command (main).
package stubserver;

import stubserver.bank.BankConfig;
import stubserver.bank.BankServer;
import stubserver.bazaar.BazaarServer;
import stubserver.gocardi.GoCardiServer;
import stubserver.pages.PagesServer;
import stubserver.wallet.ApiError;
import stubserver.wallet.CardPages;
import stubserver.wallet.WalletConfig;
import stubserver.wallet.WalletServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServers {

    private final WalletServer wallet;
    private final WalletConfig walletConfig;
    private final BankServer bank;
    private final GoCardiServer goCardi;
    private final PagesServer pages = new PagesServer();
    private final BazaarServer bazaar;

    /** Settings from the stub.wallet.* and stub.bank.* system properties, else the defaults the app's resources use. */
    public StubServers() {
        this(WalletConfig.fromSystemProperties(), BankConfig.fromSystemProperties());
    }

    public StubServers(WalletConfig walletConfig) {
        this(walletConfig, BankConfig.fromSystemProperties());
    }

    public StubServers(WalletConfig walletConfig, BankConfig bankConfig) {
        this.walletConfig = walletConfig;
        wallet = new WalletServer(walletConfig);
        bank = new BankServer(bankConfig);
        // The marketplace takes the bazaarToken the wallet hands out at log-in, while that session lasts; orders pay through the wallet.
        bazaar = new BazaarServer(wallet::state);
        // The store takes the goCardiToken the wallet hands out at log-in, while that session lasts.
        goCardi = new GoCardiServer(new GoCardiServer.Wallet() {
            @Override
            public String account(String token) {
                return wallet.state().goCardiAccount(token);
            }

            // A purchase is paid from the wallet account the store's payment names, with its login session.
            @Override
            public String charge(String token, String loginSession, String accountNo, BigDecimal price,
                                 String descriptionEn, String descriptionAr, boolean ar) {
                try {
                    return wallet.state().storePurchase(token, loginSession, accountNo, price, descriptionEn, descriptionAr);
                } catch (ApiError e) {
                    throw new GoCardiServer.Refused(e.httpStatus == 401 ? 401 : 402, ar ? e.ar : e.en);
                }
            }
        });
        // The bank host tells the wallet of the transfers it carries out: top-ups reach the wallet this way,
        // with what the app sent beside them (its extraHeaders, then its extraBody).
        bank.state().onTransfer(t -> {
            Map<String, String> sent = new HashMap<>(t.headers);
            sent.putAll(t.extraBody);
            wallet.state().bankTopUp(t.toIban, t.toAccountNumber, t.amount, t.currency, t.fromBank.fullName, t.reference, sent);
        });
    }

    public StubServers start() throws IOException {
        bank.start();
        // consumer_dapi/dapiConnectConfiguration hands the app the bank host as it runs.
        walletConfig.dapiHost = bank.hostAndPort();
        walletConfig.dapiAppKey = bank.appKey();
        wallet.start();
        wallet.serve(GoCardiServer.PATH, goCardi::handle);
        wallet.serve(BazaarServer.PATH, bazaar::handle);
        wallet.serve(stubserver.wallet.FetcherTracker.PATH, new stubserver.wallet.FetcherTracker(wallet.state())::handle);
        for (String path : pages.paths())
            wallet.serve(path, pages::handle);
        wallet.serve(stubserver.wallet.areas.KycApis.STORE_PATH, ex -> stubserver.wallet.areas.KycApis.mobileStore(wallet.state(), ex));
        wallet.serve(stubserver.wallet.MepsPage.PATH, new stubserver.wallet.MepsPage(wallet.state())::handle);
        stubserver.wallet.MyFatoorahPage myFatoorah = new stubserver.wallet.MyFatoorahPage(wallet.state());
        for (String path : new String[]{stubserver.wallet.MyFatoorahPage.PATH, stubserver.wallet.MyFatoorahPage.RECEIPT,
                stubserver.wallet.MyFatoorahPage.ERROR})
            wallet.serve(path, myFatoorah::handle);
        wallet.serve(stubserver.wallet.PayFortPage.PATH, new stubserver.wallet.PayFortPage(wallet.state())::handle);
        CardPages cardPages = new CardPages(wallet.state());
        wallet.serve(CardPages.PATH, cardPages::handle);
        wallet.serve(CardPages.TERMS, cardPages::handle);
        walletConfig.cardPagesUrl = wallet.url() + CardPages.PATH;
        wallet.serve(stubserver.wallet.areas.SavingApis.PICTURES, ex -> stubserver.wallet.areas.SavingApis.picture(wallet.state(), ex));
        walletConfig.savingPicturesUrl = wallet.url() + stubserver.wallet.areas.SavingApis.PICTURES;
        walletConfig.pagesUrl = wallet.url();
        return this;
    }

    public void stop() {
        wallet.stop();
        bank.stop();
    }

    public WalletServer wallet() {
        return wallet;
    }

    public GoCardiServer goCardi() {
        return goCardi;
    }

    public BazaarServer bazaar() {
        return bazaar;
    }

    /** What the app's Constants.BASE_BAZZAR_API_URL should hold to reach the marketplace stand-in. */
    public String bazaarUrl() {
        return wallet.url() + BazaarServer.PATH;
    }

    public BankServer bank() {
        return bank;
    }

    public PagesServer pages() {
        return pages;
    }

    public static void main(String[] args) throws Exception {
        StubServers servers = new StubServers().start();
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        System.out.println("wallet server: " + servers.wallet().url() + " (public IP: " + servers.wallet().publicIpUrl() + ")");
        System.out.println("GoCardi store: " + servers.wallet().url() + GoCardiServer.PATH);
        System.out.println("marketplace: " + servers.bazaarUrl());
        System.out.println("bank host: " + servers.bank().url());
        Thread.currentThread().join();
    }

    /** A request's raw query string, decoded; the first value of each name. */
    public static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    m.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return m;
    }

    /** A plain placeholder picture: a 96 x 96 PNG of one colour. */
    public static byte[] solidPng(Color color) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++)
            for (int y = 0; y < 96; y++)
                image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
