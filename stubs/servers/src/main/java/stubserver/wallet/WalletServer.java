// Stand-in for the app's main wallet server: POST /{API_VERSION}/rest/{area}/{api}
// with the checksummed envelope, plus the public-IP lookup that PublicIPTask asks.
package stubserver.wallet;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import stubserver.wallet.areas.Area;
import stubserver.wallet.areas.CommonArea;
import stubserver.wallet.areas.ConsumerActivitiesArea;
import stubserver.wallet.areas.ConsumerDapiArea;
import stubserver.wallet.areas.ConsumerGocardiFawryArea;
import stubserver.wallet.areas.ConsumerEpaymentArea;
import stubserver.wallet.areas.ConsumerPaykiiArea;
import stubserver.wallet.areas.ConsumerGlobalArea;
import stubserver.wallet.areas.ConsumerCreditcardArea;
import stubserver.wallet.areas.ConsumerProfileArea;
import stubserver.wallet.areas.ConsumerPushArea;
import stubserver.wallet.areas.ConsumerPrepaidCcArea;
import stubserver.wallet.areas.ConsumerMajdcardArea;
import stubserver.wallet.areas.ConsumerRemittanceArea;
import stubserver.wallet.areas.CryptoApis;
import stubserver.wallet.areas.VendorGlobaleArea;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WalletServer {

    /** GET answers the caller's IP as plain text, as api.ipify.org does. */
    public static final String PUBLIC_IP_PATH = "/public-ip";

    private final WalletConfig config;
    private final WalletState state;
    private final Map<String, Area> areas = new HashMap<>();
    private HttpServer http;

    public WalletServer(WalletConfig config) {
        this.config = config;
        this.state = new WalletState(config);
        for (Area a : new Area[]{new CommonArea(), new ConsumerProfileArea(), new ConsumerActivitiesArea(), new ConsumerPushArea(),
                new ConsumerDapiArea(), new ConsumerPrepaidCcArea(), new ConsumerMajdcardArea(),
                new ConsumerGocardiFawryArea(), new ConsumerEpaymentArea(), new ConsumerPaykiiArea(), new ConsumerGlobalArea(),
                new ConsumerCreditcardArea(), new ConsumerRemittanceArea(), new CryptoApis(), new VendorGlobaleArea()})
            areas.put(a.name(), a);
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(config.host, config.port), 0);
        http.createContext("/" + config.apiVersion + "/rest/", this::handleApi);
        http.createContext(PUBLIC_IP_PATH, this::handlePublicIp);
        http.start();
    }

    /** Lets another stand-in answer under this path on this server's port, where the app's settings put it. */
    public synchronized void serve(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    public synchronized void stop() {
        if (http != null)
            http.stop(0);
        http = null;
    }

    public WalletState state() {
        return state;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's URL_PREFIX for this server. */
    public String url() {
        return "http://localhost:" + port();
    }

    /** What PublicIPTask.domainsList should hold to ask this server. */
    public String publicIpUrl() {
        return url() + PUBLIC_IP_PATH;
    }

    private void handlePublicIp(HttpExchange ex) throws IOException {
        // The stub answers with the peer address of the socket, so a client on the same machine
        // gets a loopback or local-network address; api.ipify.org instead gives the public address
        // that the caller's requests reach the internet from.
        send(ex, 200, "text/plain; charset=utf-8", ex.getRemoteAddress().getAddress().getHostAddress());
    }

    private void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(("/" + config.apiVersion + "/rest/").length());
        byte[] raw = ex.getRequestBody().readAllBytes();
        // the KYC uploads come as multipart/form-data: files[] and the envelope as "data"
        Multipart form = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), raw);
        String text = form != null ? form.text("data") : new String(raw, StandardCharsets.UTF_8);
        Envelope request = null;
        int status = 200;
        JsonObject answer;
        synchronized (state) {
            String secretKey = state.secretKey();
            try {
                request = Envelope.parse(text);
                String[] parts = path.split("/");
                Area area = parts.length == 2 ? areas.get(parts[0]) : null;
                request.verifyChecksum(secretKey, area != null ? area.signed(parts[1]) : null);
                Area.Api api = area != null ? area.api(parts[1]) : null;
                if (api == null || !"POST".equals(ex.getRequestMethod()))
                    throw new ApiError(ApiError.UNKNOWN_SERVICE, "This service is not available: " + path,
                            "هذه الخدمة غير متوفرة: " + path);
                if (!path.equals("common/authenticate"))
                    state.checkToken(request.headerValue("Token"));
                Call call = new Call(config, state, request, ex.getRemoteAddress().getAddress().getHostAddress());
                if (form != null)
                    call.files.addAll(form.all("files[]"));
                Area.Reply reply = api.handle(call);
                answer = Envelope.answer(request.headerValue("UUID"), reply.code, reply.en, reply.ar, reply.data, secretKey);
            } catch (ApiError e) {
                status = e.httpStatus;
                answer = Envelope.answer(request != null ? request.headerValue("UUID") : null, e.code, e.en, e.ar, null, secretKey);
            } catch (RuntimeException e) {
                answer = Envelope.answer(request != null ? request.headerValue("UUID") : null, ApiError.BAD_REQUEST,
                        "The request could not be processed.", "تعذرت معالجة الطلب.", null, secretKey);
            }
        }
        if (Boolean.parseBoolean(System.getProperty("stub.log", "true")))
            System.out.println("[wallet] " + path + " -> " + answer.getAsJsonObject("BodyResponse").get("ResCod").getAsString());
        send(ex, status, "application/json; charset=utf-8", answer.toString());
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
