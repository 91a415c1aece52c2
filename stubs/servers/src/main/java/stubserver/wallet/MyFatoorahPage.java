// Stand-in for the MyFatoorah hosted payment page (the PaymentURL that MyFatoorahExecutePayment hands the app),
// served on the wallet server's port, and the app's return addresses (URL_RETURN_MYFAtORRAH,
// URL_RETURN_ERROR_MYFAtORRAH). A payment gateway is not rebuilt: GET shows the invoice's card form; POST pays it
// only when a test has set TopUp.cardsPaid(true) (the wallet then credits the amount) and otherwise declines it,
// then redirects to the invoice's return address (the receipt one carries the login session, as the app expects).
package stubserver.wallet;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class MyFatoorahPage {

    public static final String PATH = "/myfatoorah/pay/";
    public static final String RECEIPT = "/return-myfat-orrah";
    public static final String ERROR = "/return-error-myfat-orrah";

    private final WalletState state;

    public MyFatoorahPage(WalletState state) {
        this.state = state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(PATH)) {
            boolean paid = path.startsWith(RECEIPT);
            send(ex, 200, paid ? "<h1>Payment received</h1>" : "<h1>Payment failed</h1><p>Nothing was charged.</p>");
            return;
        }
        String location = null;
        String body;
        int status = 200;
        synchronized (state) {
            MyFatoorah.Invoice inv = state.topUp().myFatoorah.invoice(path.substring(PATH.length()));
            if (inv == null || !"pending".equals(inv.status)) {
                status = 404;
                body = "<h1>This invoice is not open.</h1>";
            } else if (!"POST".equals(ex.getRequestMethod())) {
                body = "<h1>Pay " + User.money(inv.amount.add(inv.fees)) + " USD</h1><form method=\"post\"><label>Card number "
                        + "<input name=\"CardNumber\"></label><button type=\"submit\">Pay</button></form>";
            } else {
                User u = state.users().stream().filter(x -> x.accountNo.equals(inv.accountNo)).findFirst().orElse(null);
                if (state.topUp().cardsPaid() && u != null) {
                    inv.status = "paid";
                    TopUp.credit(u, inv.amount, "F" + inv.id, "Card top-up (MyFatoorah)", "شحن بالبطاقة (ماي فاتورة)");
                    location = inv.receiptUrl + "?paymentId=" + inv.id + "&LoginSession="
                            + URLEncoder.encode(inv.loginSession, StandardCharsets.UTF_8);
                } else {
                    inv.status = "failed";
                    location = inv.errorUrl + "?paymentId=" + inv.id;
                }
                body = "<a href=\"" + location + "\">Continue</a>";
                status = 302;
            }
        }
        if (location != null)
            ex.getResponseHeaders().set("Location", location);
        send(ex, status, body);
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>MyFatoorah</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
