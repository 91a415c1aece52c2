// Stand-in for PayFort's 3-D Secure page (the url3D that ccTopUpCaptureFort hands the app), served on the wallet
// server's port. A payment gateway is not rebuilt: GET shows the payment's confirmation form; POST accepts the card
// only when a test has set TopUp.cardsPaid(true) and otherwise declines it, then redirects to the app's ReturnUrl3D
// with the gateway's answer (response_code, merchant_reference ...); the wallet credits an accepted payment when the
// app sends that answer on (ccTopUpCapture3DCompleteFort).
package stubserver.wallet;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class PayFortPage {

    public static final String PATH = "/payfort/3ds/";

    private final WalletState state;

    public PayFortPage(WalletState state) {
        this.state = state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String location = null;
        String body;
        int status = 200;
        synchronized (state) {
            PayFort.Capture k = state.topUp().payFort.capture(ex.getRequestURI().getPath().substring(PATH.length()));
            if (k == null || !"pending".equals(k.status)) {
                status = 404;
                body = "<h1>This payment is not open.</h1>";
            } else if (!"POST".equals(ex.getRequestMethod())) {
                body = "<h1>Confirm the payment of " + User.money(k.amount.add(k.fees)) + " USD</h1><form method=\"post\">"
                        + "<label>Your bank's code <input name=\"Code\"></label><button type=\"submit\">Confirm</button></form>";
            } else {
                boolean paid = state.topUp().cardsPaid();
                k.status = paid ? "authorized" : "declined";
                location = k.returnUrl + (k.returnUrl.contains("?") ? "&" : "?") + "merchant_reference=" + k.id + "&fort_id=" + k.id
                        + (paid ? "&response_code=14000&status=14&response_message=Success"
                                : "&response_code=10072&status=10&response_message=Declined");
                body = "<a href=\"" + location + "\">Continue</a>";
                status = 302;
            }
        }
        if (location != null)
            ex.getResponseHeaders().set("Location", location);
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>3-D Secure</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
