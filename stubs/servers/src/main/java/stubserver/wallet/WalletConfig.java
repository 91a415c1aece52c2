// Stand-in for the app's main wallet server: the settings it shares with the app's string resources
// (URL_PREFIX, API_VERSION, API_NAME, API_KEY, API_AREA, SECRETKEY).
package stubserver.wallet;

import java.util.Arrays;
import java.util.List;

public final class WalletConfig {

    public String host = "127.0.0.1";
    /** 0 picks a free port; WalletServer.url() tells the one taken. */
    public int port = 18080;
    public String apiVersion = "v1.0";
    /**
     * Usernames allowed to authenticate: the app's Tasks send R.string.API_NAME, while its Retrofit
     * AuthenticateRequestBody always sends "mobile_dev".
     */
    public List<String> apiNames = Arrays.asList("android_app", "mobile_dev");
    public String apiKey = "stub-api-key";
    public String apiArea = "android";
    public String secretKey = "stub-secret-key";
    /** A seed file on disk; null takes wallet-seed.json from the class path. */
    public String seedFile;
    /**
     * The bank-connection host and the app's key there, as consumer_dapi/dapiConnectConfiguration
     * hands them out (StubServers sets them from the bank host's stand-in).
     */
    public String dapiHost;
    public String dapiAppKey;
    /** The key of the app's BlowFishEncryption (a placeholder in the app, and so here). */
    public String blowfishKey = "BLOWFISH_KEY_PLACEHOLDER";
    /** Where the card pages are served on this machine (StubServers sets it from the running server). */
    public String cardPagesUrl;
    /** Where the static pages' stand-in answers, as the app reaches it (StubServers sets it once the server runs). */
    public String pagesUrl;
    /** Where the saving certificates' pictures are served (StubServers sets it from the running server). */
    public String savingPicturesUrl;

    /** The defaults, each overridable by a system property stub.wallet.&lt;name&gt;. */
    public static WalletConfig fromSystemProperties() {
        WalletConfig c = new WalletConfig();
        c.host = System.getProperty("stub.wallet.host", c.host);
        c.port = Integer.parseInt(System.getProperty("stub.wallet.port", String.valueOf(c.port)));
        c.apiVersion = System.getProperty("stub.wallet.apiVersion", c.apiVersion);
        c.apiNames = Arrays.asList(System.getProperty("stub.wallet.apiNames", String.join(",", c.apiNames)).split(","));
        c.apiKey = System.getProperty("stub.wallet.apiKey", c.apiKey);
        c.apiArea = System.getProperty("stub.wallet.apiArea", c.apiArea);
        c.secretKey = System.getProperty("stub.wallet.secretKey", c.secretKey);
        c.seedFile = System.getProperty("stub.wallet.seed");
        c.blowfishKey = System.getProperty("stub.wallet.blowfishKey", c.blowfishKey);
        return c;
    }
}
