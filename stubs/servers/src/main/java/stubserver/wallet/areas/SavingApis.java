// Stand-in for the app's main wallet server: the saving certificates of consumer_activities (getSideBarInfo, invest,
// listCertificates, cancelCertificate) that the saving screens call, the account's saving fields at log-in, and the
// certificates' pictures (PICTURES + code, a plain placeholder picture served on the wallet server's port).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;
import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

public final class SavingApis {

    public static final String PICTURES = "/saving/certificate/";
    static final String OUT_OF_LIMITS = "2480101";
    static final String NO_BALANCE = "2480102";
    static final String UNKNOWN_CERTIFICATE = "2480103";
    static final int SERVICE = 5;

    private SavingApis() {
    }

    /** The account's saving fields (entities/Account: allowInvestment, userInvestmentInfo, investmentSettings). */
    static void addToAccount(WalletState state, User u, JsonObject a) {
        a.addProperty("allowInvestment", u.services.contains(SERVICE) ? 1 : 0);
        a.add("userInvestmentInfo", info(state, u));
        a.add("investmentSettings", settings(state));
    }

    /** The program's terms as InvestmentSettings reads them; max_total stays on the server. */
    private static JsonObject settings(WalletState state) {
        JsonObject s = state.settings().saving.deepCopy();
        s.remove("max_total");
        return s;
    }

    private static BigDecimal invested(User u) {
        return u.certificates.stream().filter(User.Certificate::active).map(k -> k.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * The user's savings (UserInvestmentInfo): what is invested, what room is left under the program's max_total, the
     * first-certificate reward while the user has never saved, and the next monthly profit date of the certificates.
     */
    private static JsonObject info(WalletState state, User u) {
        JsonObject saving = state.settings().saving;
        long count = u.certificates.stream().filter(User.Certificate::active).count();
        LocalDate today = LocalDate.now(), next = null;
        for (User.Certificate k : u.certificates) {
            if (!k.active())
                continue;
            LocalDate d = LocalDate.parse(k.createdAt).plusMonths(1);
            while (!d.isAfter(today))
                d = d.plusMonths(1);
            if (next == null || d.isBefore(next))
                next = d;
        }
        JsonObject info = new JsonObject();
        info.addProperty("max_limit", saving.get("max_total").getAsBigDecimal().subtract(invested(u)).max(BigDecimal.ZERO));
        info.addProperty("full_amount", invested(u));
        info.addProperty("count", count);
        info.addProperty("reward_rate", u.certificates.isEmpty() ? saving.get("reward_rate").getAsString() : "0");
        info.addProperty("next_profit_date", next == null ? "" : next.toString());
        return info;
    }

    static Area.Reply sideBarInfo(Call c) {
        User u = c.user();
        JsonObject data = new JsonObject();
        data.add("userInvestmentInfo", info(c.state, u));
        data.add("investmentSettings", settings(c.state));
        return Area.Reply.of(data);
    }

    private static JsonObject certificate(Call c, User.Certificate k, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("code", k.code);
        o.addProperty("amount", k.amount);
        o.addProperty("reward_rate", k.rewardRate);
        o.addProperty("expiration_date", k.expirationDate);
        o.addProperty("path", c.config.savingPicturesUrl + k.code);
        o.addProperty("net_balance", User.money(u.balance));
        return o;
    }

    /** InvestmentAmount: between min_amount and the room left, from the balance; a certificate for the program's duration. */
    static Area.Reply invest(Call c) {
        User u = c.user();
        JsonObject saving = c.state.settings().saving;
        BigDecimal amount = c.amount("InvestmentAmount");
        BigDecimal min = saving.get("min_amount").getAsBigDecimal();
        BigDecimal max = info(c.state, u).get("max_limit").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0)
            throw new ApiError(OUT_OF_LIMITS, "A saving must be between " + User.money(min) + " and " + User.money(max) + " " + u.currency + ".",
                    "يجب أن يكون الادخار بين " + User.money(min) + " و " + User.money(max) + " " + u.currency + ".");
        if (amount.compareTo(u.balance) > 0)
            throw new ApiError(NO_BALANCE, "Your balance is not enough for this saving.", "رصيدك لا يكفي لهذا الادخار.");
        User.Certificate k = new User.Certificate();
        k.id = String.valueOf(1 + c.state.users().stream().mapToLong(x -> x.certificates.size()).sum());
        k.code = "SC-" + u.accountNo + "-" + (u.certificates.size() + 1);
        k.amount = amount;
        k.rewardRate = info(c.state, u).get("reward_rate").getAsString();
        k.createdAt = LocalDate.now().toString();
        k.expirationDate = LocalDate.now().plusMonths(saving.get("duration").getAsInt()).toString();
        u.certificates.add(k);
        u.balance = u.balance.subtract(amount);
        record(u, "SAV" + k.id, amount.negate(), "Saving certificate " + k.code, "شهادة ادخار " + k.code);
        JsonObject data = new JsonObject();
        data.add("certificate", certificate(c, k, u));
        return Area.Reply.of(data);
    }

    static Area.Reply list(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        for (User.Certificate k : u.certificates)
            if (k.active())
                list.add(certificate(c, k, u));
        JsonObject data = new JsonObject();
        data.add("certificates", list);
        return Area.Reply.of(data);
    }

    /** CertificateId: an active certificate of the user; its amount returns to the wallet less the cancellation percentage. */
    static Area.Reply cancel(Call c) {
        User u = c.user();
        String id = c.required("CertificateId");
        User.Certificate k = u.certificates.stream().filter(x -> x.id.equals(id) && x.active()).findFirst()
                .orElseThrow(() -> new ApiError(UNKNOWN_CERTIFICATE, "This certificate is not open.", "هذه الشهادة غير قائمة."));
        BigDecimal percent = new BigDecimal(c.state.settings().saving.get("cancellation").getAsString().replace("%", "").trim());
        BigDecimal refund = k.amount.subtract(k.amount.multiply(percent).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
        k.status = "cancelled";
        k.refunded = refund;
        u.balance = u.balance.add(refund);
        record(u, "SAVR" + k.id, refund, "Saving certificate " + k.code + " cancelled", "إلغاء شهادة الادخار " + k.code);
        JsonObject red = new JsonObject();
        red.addProperty("id", k.id);
        red.addProperty("count", u.certificates.stream().filter(User.Certificate::active).count());
        red.addProperty("netBalance", User.money(u.balance));
        JsonObject data = new JsonObject();
        data.add("redDetails", red);
        return Area.Reply.of(data);
    }

    private static void record(User u, String id, BigDecimal amount, String en, String ar) {
        u.record(id, "saving", amount, en, ar);
    }

    /** A certificate's picture: green while it is open, grey once cancelled; 404 for an unknown code. */
    public static void picture(WalletState state, HttpExchange ex) throws IOException {
        String code = ex.getRequestURI().getPath().substring(PICTURES.length());
        User.Certificate k;
        synchronized (state) {
            k = state.users().stream().flatMap(u -> u.certificates.stream()).filter(x -> x.code.equals(code)).findFirst().orElse(null);
        }
        byte[] png = k == null ? new byte[0] : StubServers.solidPng(k.active() ? new Color(0x2E7D32) : Color.GRAY);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(k == null ? 404 : 200, k == null ? -1 : png.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png);
        }
    }
}
