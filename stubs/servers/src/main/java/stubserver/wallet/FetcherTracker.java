// Stand-in for the courier's public tracking page (R.string.URL_FETCHER_TRACKER + tracking id), served on the
// wallet server's port: the order's status as the wallet server holds it.
package stubserver.wallet;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FetcherTracker {

    public static final String PATH = "/fetcher-tracker/";

    private final WalletState state;

    public FetcherTracker(WalletState state) {
        this.state = state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring(PATH.length());
        User.FetchrOrder order;
        synchronized (state) {
            order = state.users().stream().flatMap(u -> u.fetchrOrders.stream()).filter(o -> o.trackingId.equals(id))
                    .findFirst().orElse(null);
        }
        String body = order == null ? "<h1>Unknown shipment " + escape(id) + "</h1>"
                : "<h1>Shipment " + escape(order.trackingId) + "</h1><p>Status: " + order.status.replace("reverse_", "").replace('_', ' ')
                + "</p><p>Pickup in " + escape(order.cityName) + ", cash to collect: " + User.money(order.total) + " " + order.currency
                + "</p><p>Last update: " + order.updated + "</p>";
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Tracking</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(order == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
