// Stand-in for the bank-connection host that com.selnotix.connect calls as "https://" + dapiHost: HTTPS on a
// port of its own, POST {path} with a JSON body for each DapiEndpoints path and v1/auth/ExchangeToken, the
// bank logos the connect page hands over, and the connect page's login (connectPage), which issues the
// values the page's success URL carries to FragmentConnect's WebViewClient.
package stubserver.bank;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import stubserver.StubServers;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BankServer {

    /** GET /logos/{bankId}/{full|half|mini}.png: the bank's logo in its colours. */
    public static final String LOGO_PATH = "/logos/";
    /** The connect page's own path; its outcome is .../success or .../error with the values in the query. */
    public static final String CONNECT_PATH = "/v2/connection";

    private final BankConfig config;
    private final BankState state;
    private BankTls tls;
    private HttpsServer https;

    public BankServer(BankConfig config) {
        this.config = config;
        this.state = new BankState(config);
    }

    public synchronized void start() throws IOException {
        if (tls == null)
            tls = new BankTls(config.host);
        https = HttpsServer.create(new InetSocketAddress(config.host, config.port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        for (Map.Entry<String, String> e : BankApi.PATHS.entrySet())
            https.createContext("/" + e.getValue(), ex -> handleApi(ex, e.getKey()));
        https.createContext(LOGO_PATH, this::handleLogo);
        https.createContext("/", ex -> send(ex, 404, "application/json; charset=utf-8",
                error(new BankError(404, BankError.NOT_FOUND, "Not found", "There is no such endpoint.")).toString()));
        https.start();
    }

    public synchronized void stop() {
        if (https != null)
            https.stop(0);
        https = null;
    }

    public BankState state() {
        return state;
    }

    public int port() {
        return https.getAddress().getPort();
    }

    /** What the main server hands the app as dapiHost (the app prefixes "https://"). */
    public String hostAndPort() {
        return config.host + ":" + port();
    }

    public String url() {
        return "https://" + hostAndPort();
    }

    public String appKey() {
        return config.appKey;
    }

    // ---- trusting the host's certificate ----

    public X509Certificate certificate() {
        return tls.certificate();
    }

    public X509TrustManager trustManager() {
        return tls.trustManager();
    }

    /** A client SSLContext that trusts this host's certificate. */
    public SSLContext trustingIt() {
        return tls.trustingIt();
    }

    /** Makes the JVM's default HTTPS clients trust this host (see BankTls.trustInThisJvm). */
    public void trustInThisJvm() throws IOException {
        tls.trustInThisJvm();
    }

    // ---- the connect page ----

    /**
     * What the connect page does when the user picks bankId and logs in with username and password:
     * connectUrl is the page address the app loaded (FragmentConnect: appKey, countries, ...). The
     * answer is the address the page then goes to: .../success?connectionID=..&accessCode=..&tokenID=..
     * &userSecret=..&userID=..&bankId=..&fullLogoPng=..&halfLogoPng=..&miniLogoPng=..&color=..&name=..
     * &fullName=.., or .../error?bankID=..&type=..&msg=.. when the bank refuses the login. The logo
     * addresses and fullName are encoded twice, as FragmentConnect.parseQueryParams decodes them twice.
     */
    public String connectPage(String connectUrl, String bankId, String username, String password) {
        String raw = connectUrl.contains("?") ? connectUrl.substring(connectUrl.indexOf('?') + 1).replaceFirst("#.*", "") : null;
        Map<String, String> query = StubServers.query(raw);
        List<String> countries = query.containsKey("countries")
                ? new Gson().fromJson(query.get("countries"), new TypeToken<List<String>>() {}.getType()) : null;
        Map<String, String> out = new LinkedHashMap<>();
        try {
            BankState.Connection c = state.login(query.get("appKey"), countries, bankId, username, password);
            BankState.Bank b = c.bank;
            JsonObject color = new JsonObject();
            color.addProperty("primaryColor", b.primaryColor);
            color.addProperty("secondaryColor", b.secondaryColor);
            out.put("connectionID", enc(c.connectionID));
            out.put("accessCode", enc(c.accessCode));
            out.put("tokenID", enc(c.tokenID));
            out.put("userSecret", enc(c.userSecret));
            out.put("userID", enc(c.user.id));
            out.put("bankId", enc(b.id));
            for (String kind : new String[]{"full", "half", "mini"})
                out.put(kind + "LogoPng", enc(enc(url() + LOGO_PATH + b.id + "/" + kind + ".png")));
            out.put("color", enc(color.toString()));
            out.put("name", enc(b.shortName));
            out.put("fullName", enc(enc(b.fullName)));
            return url() + CONNECT_PATH + "/success?" + join(out);
        } catch (BankError e) {
            out.put("bankID", enc(bankId));
            out.put("type", enc(e.type));
            out.put("msg", enc(enc(e.msg)));
            return url() + CONNECT_PATH + "/error?" + join(out);
        }
    }

    // ---- HTTP ----

    private void handleApi(HttpExchange ex, String endpoint) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            if (!"POST".equals(ex.getRequestMethod()) || !ex.getRequestURI().getPath().equals("/" + BankApi.PATHS.get(endpoint)))
                throw new BankError(404, BankError.NOT_FOUND, "Not found", "There is no such endpoint.");
            String platform = ex.getRequestHeaders().getFirst("Platform");
            if (platform == null || platform.isEmpty())
                throw BankError.bad(BankError.BAD_REQUEST, "This client is not supported.");
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw BankError.bad(BankError.BAD_REQUEST, "The request could not be read.");
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : new String[]{"UsrAcontNo", "LoginSession"})
                if (ex.getRequestHeaders().getFirst(name) != null)
                    headers.put(name, ex.getRequestHeaders().getFirst(name));
            answer = BankApi.HANDLERS.get(endpoint).handle(new BankApi.Request(state, endpoint, body, headers));
        } catch (BankApi.NeedsInput n) {
            answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("status", "user_input_required");
            answer.addProperty("jobID", n.job.id);
            answer.addProperty("msg", "Additional information is required.");
            JsonArray inputs = new JsonArray();
            n.job.questions.forEach((id, q) -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("query", q);
                inputs.add(o);
            });
            answer.add("userInputs", inputs);
        } catch (BankError e) {
            status = e.httpStatus;
            answer = error(e);
        } catch (RuntimeException e) {
            System.err.println("[bank] " + endpoint + " failed: " + e);
            status = 500;
            answer = error(new BankError(500, "UNKNOWN_ERROR", "Bank error", "The request could not be processed."));
        }
        if (Boolean.parseBoolean(System.getProperty("stub.log", "true")))
            System.out.println("[bank] " + endpoint + " -> " + status + (answer.has("status") ? " " + answer.get("status").getAsString() : "")
                    + (answer.has("type") ? " " + answer.get("type").getAsString() : ""));
        send(ex, status, "application/json; charset=utf-8", answer.toString());
    }

    private static JsonObject error(BankError e) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status", "failed");
        o.addProperty("type", e.type);
        o.addProperty("title", e.title);
        o.addProperty("msg", e.msg);
        return o;
    }

    private void handleLogo(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring(LOGO_PATH.length()).split("/");
        BankState.Bank bank = parts.length == 2 ? state.bank(parts[0]) : null;
        int[] size = parts.length == 2 ? (parts[1].equals("full.png") ? new int[]{240, 80}
                : parts[1].equals("half.png") ? new int[]{120, 80} : parts[1].equals("mini.png") ? new int[]{40, 40} : null) : null;
        if (bank == null || size == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
            return;
        }
        BufferedImage img = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(bank.primaryColor));
        g.fillRect(0, 0, size[0], size[1]);
        g.setColor(Color.decode(bank.secondaryColor));
        g.fillRect(0, size[1] * 3 / 4, size[0], size[1] / 4);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String join(Map<String, String> encoded) {
        StringBuilder sb = new StringBuilder();
        encoded.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return sb.toString();
    }
}
