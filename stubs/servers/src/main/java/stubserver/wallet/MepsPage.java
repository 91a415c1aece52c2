// Stand-in for the MEPS hosted card-payment page (R.string.meps_url + the account's NewSessionId, with
// ApiLoginsession, lang and Area), served on the wallet server's port. A payment gateway is not rebuilt: the
// page shows the card form of the wallet account whose login session it names, and a card payment posted to it
// is declined unless code among the tests calls TopUp.cardsPaid(true); a paid one is credited to that account.
package stubserver.wallet;

import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class MepsPage {

    public static final String PATH = "/meps";

    private final WalletState state;

    public MepsPage(WalletState state) {
        this.state = state;
    }

    /** The session id the wallet hands out at log-in (Account.NewSessionId) for the page of that login session. */
    public static String sessionId(String loginSession) {
        return Envelope.md5("meps:" + loginSession);
    }

    /** GET: the card form; POST (Amount, CardNumber, SessionId, ApiLoginsession): the payment's outcome. */
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServers.query(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod()))
            q.putAll(StubServers.query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        int status = 200;
        String body;
        synchronized (state) {
            String login = q.getOrDefault("ApiLoginsession", "");
            WalletState.Session session = null;
            for (User u : state.users()) {
                try {
                    if (session == null && sessionId(login).equals(q.get("SessionId")))
                        session = state.session(login, u.accountNo);
                } catch (ApiError e) {
                    // not this user's session
                }
            }
            if (session == null) {
                status = 403;
                body = "<h1>This payment session is not valid.</h1>";
            } else if (!"POST".equals(ex.getRequestMethod())) {
                body = "<h1>Top up by card</h1><form method=\"post\" action=\"" + PATH + "?" + ex.getRequestURI().getRawQuery()
                        + "\"><label>Amount (USD) <input name=\"Amount\"></label><label>Card number <input name=\"CardNumber\">"
                        + "</label><button type=\"submit\">Pay</button></form>";
            } else {
                BigDecimal amount = amount(q.get("Amount"));
                String card = q.getOrDefault("CardNumber", "").replaceAll("\\D", "");
                if (amount == null || card.length() < 12) {
                    status = 400;
                    body = "<h1 id=\"result\">declined</h1><p>Please enter the amount and the card number.</p>";
                } else if (!state.topUp().cardsPaid()) {
                    body = "<h1 id=\"result\">declined</h1><p>Your card payment was declined. Nothing was charged.</p>";
                } else {
                    User u = session.user;
                    TopUp.credit(u, amount, "M" + card.substring(card.length() - 4), "Card top-up", "شحن بالبطاقة");
                    body = "<h1 id=\"result\">paid</h1><p>Your wallet was topped up by " + User.money(amount) + " " + u.currency + ".</p>";
                }
            }
        }
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Card payment</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text.trim());
            return a.signum() > 0 ? a : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
