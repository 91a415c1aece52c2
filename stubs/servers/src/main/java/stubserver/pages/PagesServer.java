// Stand-in for the app's static web pages (the help, FAQ, security and terms pages of the
// R.string.URL_* settings), on the wallet stand-in's port: GET /{page}?lang= answers the page's HTML in that
// language, built from pages-seed.json.
package stubserver.pages;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PagesServer {

    public static final class Page {
        public String titleEn;
        public String titleAr;
        public List<String> paragraphsEn = new ArrayList<>();
        public List<String> paragraphsAr = new ArrayList<>();
    }

    private static final class Seed {
        Map<String, Page> pages = new LinkedHashMap<>();
    }

    private final Map<String, Page> pages;

    public PagesServer() {
        try (Reader r = new InputStreamReader(PagesServer.class.getResourceAsStream("/pages-seed.json"), StandardCharsets.UTF_8)) {
            pages = new Gson().fromJson(r, Seed.class).pages;
        } catch (IOException e) {
            throw new IllegalStateException("pages seed unreadable", e);
        }
    }

    /** The paths it serves ("/pelnebex-faq", ...). */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        pages.keySet().forEach(p -> paths.add("/" + p));
        return paths;
    }

    public Page page(String path) {
        return pages.get(path.replaceFirst("^/", ""));
    }

    public void handle(HttpExchange ex) throws IOException {
        Page page = page(ex.getRequestURI().getPath());
        boolean ar = "ar".equals(StubServers.query(ex.getRequestURI().getRawQuery()).get("lang"));
        int status = page != null && "GET".equals(ex.getRequestMethod()) ? 200 : 404;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"").append(ar ? "ar\" dir=\"rtl" : "en")
                .append("\"><head><meta charset=\"utf-8\"><title>");
        if (status == 200) {
            String title = ar ? page.titleAr : page.titleEn;
            html.append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
            for (String p : ar ? page.paragraphsAr : page.paragraphsEn)
                html.append("<p>").append(escape(p)).append("</p>");
        } else {
            html.append("Not found</title></head><body><h1>").append(ar ? "الصفحة غير موجودة" : "This page does not exist").append("</h1>");
        }
        html.append("</body></html>");
        if (Boolean.parseBoolean(System.getProperty("stub.log", "true")))
            System.out.println("[pages] " + ex.getRequestURI().getPath() + " -> " + status);
        byte[] bytes = html.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
