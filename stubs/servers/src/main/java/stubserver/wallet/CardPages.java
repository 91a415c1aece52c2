// Stand-in for the card issuer's hosted card page (the Gate2Pay iframe that
// consumer_prepaid_cc/getIframe and issueVoucher hand out, JOBS.md §4 B5): GET PATH?t=<one-time
// token> shows the user's prepaid cards as the wallet server holds them now.
package stubserver.wallet;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class CardPages {

    public static final String PATH = "/cards/page";

    private final WalletState state;

    public CardPages(WalletState state) {
        this.state = state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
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
        byte[] bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
