// Stand-in for the GoCardi store API (JOBS.md §4, B3) at the app's gocardi_base_url, on the wallet stand-in's
// port: GET brands?featured=&lang= (FeaturedBrandsService, the dashboard's brands row), answered in the
// BaseResponse shape the store's services parse, for callers bearing a goCardiToken the wallet handed out.
package stubserver.gocardi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Predicate;

public final class GoCardiServer {

    /** Where the app's gocardi_base_url puts the store. */
    public static final String PATH = "/gocardi/";
    /** BaseResponse.SUCCESS_RESPONSE. */
    static final int SUCCESS = 1002;

    private final GoCardiState state = new GoCardiState();
    private final Predicate<String> tokens;

    /** tokens: whether a bearer token is one the wallet handed out for an open login session. */
    public GoCardiServer(Predicate<String> tokens) {
        this.tokens = tokens;
    }

    public GoCardiState state() {
        return state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> query = StubServers.query(ex.getRequestURI().getRawQuery());
        boolean ar = "ar".equals(query.get("lang"));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int status = 200;
        JsonObject answer;
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.test(auth.substring("Bearer ".length()))) {
            status = 401;
            answer = answer(status, ar ? "يرجى تسجيل الدخول مرة أخرى." : "Please log in again.", null);
        } else if (path.equals("brands") && "GET".equals(ex.getRequestMethod())) {
            String featured = query.get("featured");
            answer = answer(SUCCESS, ar ? "العلامات التجارية" : "Brands", brands(featured == null ? null : featured.equals("1")));
        } else {
            status = 404;
            answer = answer(status, ar ? "هذه الخدمة غير متوفرة." : "There is no such service.", null);
        }
        if (Boolean.parseBoolean(System.getProperty("stub.log", "true")))
            System.out.println("[gocardi] " + path + " -> " + status);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"brands": [...]} with each brand keyed as entities/pelnebex_store/Brand reads it. */
    private JsonObject brands(Boolean featured) {
        JsonArray list = new JsonArray();
        for (GoCardiState.Brand b : state.brands(featured)) {
            GoCardiState.Category c = state.category(b.categoryId);
            JsonObject o = new JsonObject();
            o.addProperty("brand_id", b.id);
            o.addProperty("name_en", b.nameEn);
            o.addProperty("name_ar", b.nameAr);
            o.addProperty("rank", b.rank);
            o.addProperty("category_id", b.categoryId);
            o.addProperty("category_en", c != null ? c.nameEn : null);
            o.addProperty("category_ar", c != null ? c.nameAr : null);
            o.addProperty("short_description_en", b.descriptionEn);
            o.addProperty("short_description_ar", b.descriptionAr);
            o.addProperty("is_feature", String.valueOf(b.featured));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("brands", list);
        return data;
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("custom_code", code);
        o.addProperty("custom_message", message);
        o.add("data", data);
        return o;
    }
}
