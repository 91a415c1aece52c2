// Stand-in for the card issuer's hosted card page (the Gate2Pay iframe that
// consumer_prepaid_cc/getIframe and issueVoucher hand out): GET PATH?t=<one-time
// token> shows the user's prepaid cards as the wallet server holds them now.
package stubserver.wallet;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class CardPages {

    public static final String PATH = "/cards/page";
    /** GET TERMS?type=&lt;card type id&gt;&amp;lang=: the terms of that card type. */
    public static final String TERMS = "/cards/terms";

    private final WalletState state;

    public CardPages(WalletState state) {
        this.state = state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        if (ex.getRequestURI().getPath().equals(TERMS)) {
            terms(ex, query == null ? "" : query);
            return;
        }
        String token = query != null && query.startsWith("t=") ? query.substring(2) : "";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>My cards</title></head><body>");
        int status = 200;
        synchronized (state) {
            Cards cards = state.cards();
            String accountNo = cards.pageTokens.get(token);
            if (accountNo == null) {
                status = 403;
                html.append("<p>This card page has expired. Please open it again from the app.</p>");
            } else {
                for (Cards.Card c : cards.cardsOf(accountNo, null)) {
                    Cards.CardType t = cards.type(c.typeId);
                    if (t == null || !(t.id.equals("1") || t.id.equals("5")))
                        continue;
                    html.append("<div class=\"card\"><h2>").append(t.nameEn).append("</h2>")
                            .append("<p class=\"number\">").append(c.serial.replaceAll("(\\d{4})(?=\\d)", "$1 ")).append("</p>")
                            .append("<p>Valid thru ").append(c.expiry).append(" &middot; CVV ").append(c.cvv).append("</p>")
                            .append("<p>Balance ").append(User.money(c.balance)).append(" USD &middot; ").append(c.status).append("</p></div>");
                }
            }
        }
        send(ex, status, html.append("</body></html>").toString());
    }

    private void terms(HttpExchange ex, String query) throws IOException {
        String id = query.replaceAll(".*\\btype=([^&]*).*", "$1");
        boolean ar = query.contains("lang=ar");
        Cards.CardType t;
        synchronized (state) {
            t = query.contains("type=") ? state.cards().type(id) : null;
        }
        if (t == null) {
            send(ex, 404, "<!DOCTYPE html><html><body><p>No such card.</p></body></html>");
            return;
        }
        send(ex, 200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Terms</title></head><body><h1>"
                + (ar ? t.nameAr : t.nameEn) + "</h1><p>" + (ar ? t.descAr : t.descEn) + "</p><p>Issuing fee "
                + User.money(t.generateFees) + " USD; unfreezing " + User.money(t.unblockFees) + " USD; closing "
                + User.money(t.closeFees) + " USD. The card is valid for " + t.validityYears + " years.</p></body></html>");
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
