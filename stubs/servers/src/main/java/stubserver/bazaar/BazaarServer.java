// Stand-in for the marketplace (Bazaar) REST API (JOBS.md §4, B2) at the app's Constants.BASE_BAZZAR_API_URL, on the
// wallet stand-in's port under PATH. Callers bear "Authorization: Bearer {bazaarToken}", the token the wallet hands out
// at log-in; answers are JSON in the shapes of newArch/model/apiResponse/marketplace, computed from BazaarState:
//   GET  bazaar/lookup                   the categories and the marketplace settings
//   GET  bazaar/seller                   the asker's seller account and stores (none for a buyer)
//   GET  bazaar/product/useraccountid    active products, narrowed by categoryId, query, storeId, sellerId, dates,
//                                        sorted by sortMethod, paged by page (from 0) and pageSize
//   GET  bazaar/product/{id}             one product
//   GET  bazaar/product/store/{id}       a store's products, paged
//   GET  bazaar/store/{id}               a store with its seller and its count of products
//   GET  bazaar/userWishlist             the asker's wishlist;  POST: adds or removes a product, "all" clears it
// and, without a token, the placeholder pictures (images/{products|categories|stores}/{id}.png: one solid colour each).
// Refusals are {"errors": {"status", "title": [{"en", "ar"}]}} with their HTTP status.
package stubserver.bazaar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;


public final class BazaarServer {

    /** Where the tests and the start command point BASE_BAZZAR_API_URL, on the wallet server's port. */
    public static final String PATH = "/bazaar-api/v1/";

    /** A refusal, with its HTTP status and message in both languages. */
    static final class Refused extends RuntimeException {
        final int status;
        final String ar;

        Refused(int status, String en, String ar) {
            super(en);
            this.status = status;
            this.ar = ar;
        }
    }

    private final BazaarState state = new BazaarState();
    /** The wallet account of the open login session a bazaar token belongs to, or null. */
    private final Function<String, String> accountOfToken;

    public BazaarServer(Function<String, String> accountOfToken) {
        this.accountOfToken = accountOfToken;
    }

    public BazaarState state() {
        return state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        if (path.startsWith("images/") && path.endsWith(".png")) {
            picture(ex, path);
            return;
        }
        Map<String, String> query = StubServers.query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()) : null;
        String account = token == null ? null : accountOfToken.apply(token);
        String verb = ex.getRequestMethod();
        String images = "http://" + ex.getRequestHeaders().getFirst("Host") + PATH + "images/";
        String[] p = path.replaceAll("/+$", "").split("/");
        int status = 200;
        JsonObject answer;
        try {
            if (account == null)
                throw new Refused(401, "Please log in again.", "يرجى تسجيل الدخول مرة أخرى.");
            if (p.length < 2 || !p[0].equals("bazaar"))
                throw notFound();
            JsonObject data;
            synchronized (state) {
                data = route(verb, p, query, account, body(ex), images);
            }
            answer = new JsonObject();
            answer.add("data", data);
        } catch (Refused r) {
            status = r.status;
            answer = error(r);
        }
        if (Boolean.parseBoolean(System.getProperty("stub.log", "true")))
            System.out.println("[bazaar] " + verb + " " + path + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject route(String verb, String[] p, Map<String, String> q, String account, String body, String images) {
        boolean get = verb.equals("GET");
        String what = p[1];
        if (what.equals("lookup") && get && p.length == 2)
            return lookup(images);
        if (what.equals("seller") && get && p.length == 2)
            return sellerInfo(account, images);
        if (what.equals("product") && get && p.length == 3 && p[2].equals("useraccountid"))
            return products(filter(q), q, account, images);
        if (what.equals("product") && get && p.length == 4 && p[2].equals("store")) {
            BazaarState.Store s = store(p[3]);
            List<BazaarState.Product> list = state.products();
            list.removeIf(x -> x.storeId != s.id || !x.active);
            return products(list, q, account, images);
        }
        if (what.equals("product") && get && p.length == 3) {
            JsonObject o = new JsonObject();
            o.add("product", product(product(p[2]), account, images));
            return o;
        }
        if (what.equals("store") && get && p.length == 3) {
            BazaarState.Store s = store(p[2]);
            JsonObject o = new JsonObject();
            o.add("store", store(s, images));
            o.addProperty("productsCount", state.products().stream().filter(x -> x.storeId == s.id && x.active).count());
            return o;
        }
        if (what.equals("userWishlist") && p.length == 2) {
            if (get) {
                List<BazaarState.Product> list = state.products();
                Set<Integer> wished = state.wishlist(account);
                list.removeIf(x -> !wished.contains(x.id));
                JsonObject o = new JsonObject();
                o.add("products", productList(list, account, images));
                return o;
            }
            return toggleWish(JsonParser.parseString(body).getAsJsonObject(), account);
        }
        throw notFound();
    }

    // ---- lookups and sellers ----

    private JsonObject lookup(String images) {
        JsonArray categories = new JsonArray();
        for (BazaarState.Category c : state.categories())
            categories.add(category(c, images));
        BazaarState.Settings s = state.settings();
        JsonObject settings = new JsonObject();
        settings.addProperty("id", s.id);
        settings.addProperty("num_of_days_valid_pending_order", s.numOfDaysValidPendingOrder);
        settings.addProperty("num_of_products_for_new_seller", s.numOfProductsForNewSeller);
        settings.add("Links", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("categories", categories);
        o.add("bazaarSettings", settings);
        return o;
    }

    /** MerchantInfoData: the seller and its stores for a seller; no seller info, nothing pending, for a buyer. */
    private JsonObject sellerInfo(String account, String images) {
        BazaarState.Seller s = state.sellerOf(account);
        JsonObject o = new JsonObject();
        o.addProperty("has_pending_request", false);
        o.addProperty("has_rejected_request", false);
        if (s != null)
            o.add("sellerInfo", seller(s, images, true));
        return o;
    }

    private JsonObject seller(BazaarState.Seller s, String images, boolean withStores) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("userAccountID", s.accountNo);
        o.addProperty("name_en", s.nameEn);
        o.addProperty("name_ar", s.nameAr);
        o.addProperty("is_active", s.active);
        if (withStores) {
            JsonArray stores = new JsonArray();
            for (BazaarState.Store st : state.storesOf(s.id))
                stores.add(store(st, images));
            o.add("Stores", stores);
        }
        return o;
    }

    private JsonObject store(BazaarState.Store s, String images) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("seller_id", s.sellerId);
        o.addProperty("name_en", s.nameEn);
        o.addProperty("name_ar", s.nameAr);
        o.addProperty("address", s.address);
        o.addProperty("mobileCountryCode", s.mobileCountryCode);
        o.addProperty("mobile", s.mobile);
        o.addProperty("is_active", s.active);
        o.add("Link", link(images + "stores/" + s.id + ".png", "store", s.id));
        BazaarState.Seller seller = state.seller(s.sellerId);
        if (seller != null)
            o.add("SellerInfo", seller(seller, images, false));
        return o;
    }

    private static JsonObject category(BazaarState.Category c, String images) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name_en", c.nameEn);
        o.addProperty("name_ar", c.nameAr);
        o.addProperty("is_active", true);
        o.add("Link", link(images + "categories/" + c.id + ".png", "category", c.id));
        JsonObject settings = new JsonObject();
        settings.addProperty("id", c.id);
        settings.addProperty("category_id", String.valueOf(c.id));
        settings.addProperty("min_value", c.minValue.toPlainString());
        settings.addProperty("max_value", c.maxValue.toPlainString());
        settings.addProperty("pelnebex_fees_type", c.feesType);
        settings.addProperty("pelnebex_fees_value", c.feesValue.toPlainString());
        o.add("settings", settings);
        return o;
    }

    // ---- products ----

    /** The active, approved products that the query's filters leave, sorted as sortMethod says. */
    private List<BazaarState.Product> filter(Map<String, String> q) {
        List<BazaarState.Product> list = state.products();
        list.removeIf(x -> !x.active || !"approved".equals(x.status));
        String cat = q.get("categoryId");
        if (cat != null)
            list.removeIf(x -> !String.valueOf(x.categoryId).equals(cat));
        String store = q.get("storeId");
        if (store != null)
            list.removeIf(x -> !String.valueOf(x.storeId).equals(store));
        String seller = q.get("sellerId");
        if (seller != null)
            list.removeIf(x -> state.store(x.storeId) == null || !String.valueOf(state.store(x.storeId).sellerId).equals(seller));
        String text = q.get("query");
        if (text != null && !text.isBlank()) {
            String t = text.trim().toLowerCase();
            list.removeIf(x -> !(x.nameEn + " " + x.nameAr + " " + x.descriptionEn + " " + x.descriptionAr).toLowerCase().contains(t));
        }
        String from = q.get("dateFrom");
        if (from != null)
            list.removeIf(x -> x.createdAt.substring(0, 10).compareTo(from) < 0);
        String to = q.get("dateTo");
        if (to != null)
            list.removeIf(x -> x.createdAt.substring(0, 10).compareTo(to) > 0);
        String sort = q.getOrDefault("sortMethod", "");
        Comparator<BazaarState.Product> order = Comparator.comparing((BazaarState.Product x) -> x.createdAt).reversed();
        if (sort.toLowerCase().contains("price"))
            order = sort.toLowerCase().contains("desc") ? Comparator.comparing((BazaarState.Product x) -> x.price).reversed()
                    : Comparator.comparing(x -> x.price);
        list.sort(order);
        return list;
    }

    /** {"products": [...]}: the page of the list that page (from 0) and pageSize name, all of it without them. */
    private JsonObject products(List<BazaarState.Product> list, Map<String, String> q, String account, String images) {
        int size = intOr(q.get("pageSize"), intOr(q.get("pagesize"), list.size()));
        int from = Math.min(list.size(), intOr(q.get("page"), 0) * Math.max(size, 0));
        JsonObject o = new JsonObject();
        o.add("products", productList(list.subList(from, Math.min(list.size(), from + Math.max(size, 0))), account, images));
        return o;
    }

    private JsonArray productList(List<BazaarState.Product> list, String account, String images) {
        JsonArray a = new JsonArray();
        for (BazaarState.Product x : list)
            a.add(product(x, account, images));
        return a;
    }

    private JsonObject product(BazaarState.Product x, String account, String images) {
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("store_id", x.storeId);
        o.addProperty("category_id", x.categoryId);
        o.addProperty("name_en", x.nameEn);
        o.addProperty("name_ar", x.nameAr);
        o.addProperty("description_en", x.descriptionEn);
        o.addProperty("description_ar", x.descriptionAr);
        o.addProperty("price", x.price.setScale(2).toPlainString());
        o.addProperty("quantity", x.stock);
        o.addProperty("is_quantities", x.stock > 0);
        o.addProperty("is_active", x.active);
        o.addProperty("status", x.status);
        o.addProperty("is_favorite", state.wishlist(account).contains(x.id));
        o.addProperty("createdAt", x.createdAt);
        o.addProperty("updatedAt", x.createdAt);
        JsonArray links = new JsonArray();
        links.add(link(images + "products/" + x.id + ".png", "product", x.id));
        o.add("Links", links);
        BazaarState.Category c = state.category(x.categoryId);
        if (c != null)
            o.add("Category", category(c, images));
        BazaarState.Store s = state.store(x.storeId);
        if (s != null)
            o.add("Store", store(s, images));
        return o;
    }

    private static JsonObject link(String url, String target, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("link", url);
        o.addProperty("link_type", "image");
        o.addProperty("target_type", target);
        o.addProperty("target_id", id);
        o.addProperty("is_active", true);
        return o;
    }

    // ---- wishlist ----

    /** {"userAccountID", "product_id"}: a product id puts it on the list or takes it off; "all" empties the list. */
    private JsonObject toggleWish(JsonObject req, String account) {
        Set<Integer> wished = state.wishlist(account);
        JsonElement id = req.get("product_id");
        String message;
        if (id != null && !id.isJsonNull() && id.getAsString().equals("all")) {
            wished.clear();
            message = "Your wishlist is empty.";
        } else {
            BazaarState.Product x = product(id == null || id.isJsonNull() ? "" : id.getAsString());
            if (wished.remove(x.id)) {
                message = x.nameEn + " was taken off your wishlist.";
            } else {
                wished.add(x.id);
                message = x.nameEn + " was added to your wishlist.";
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    // ---- lookups by id ----

    private BazaarState.Product product(String id) {
        BazaarState.Product x = state.product(intOr(id, -1));
        if (x == null)
            throw new Refused(404, "There is no such product.", "لا يوجد منتج بهذا الرقم.");
        return x;
    }

    private BazaarState.Store store(String id) {
        BazaarState.Store s = state.store(intOr(id, -1));
        if (s == null)
            throw new Refused(404, "There is no such store.", "لا يوجد متجر بهذا الرقم.");
        return s;
    }

    private static Refused notFound() {
        return new Refused(404, "There is no such service.", "هذه الخدمة غير متوفرة.");
    }

    private static int intOr(String s, int or) {
        try {
            return s == null ? or : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return or;
        }
    }

    private static JsonObject error(Refused r) {
        JsonObject title = new JsonObject();
        title.addProperty("en", r.getMessage());
        title.addProperty("ar", r.ar);
        JsonArray titles = new JsonArray();
        titles.add(title);
        JsonObject errors = new JsonObject();
        errors.addProperty("status", r.status);
        errors.add("title", titles);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return o;
    }

    // ---- pictures ----

    private void picture(HttpExchange ex, String path) throws IOException {
        String[] p = path.substring("images/".length(), path.length() - ".png".length()).split("/");
        String color = null;
        if (p.length == 2) {
            int id = intOr(p[1], -1);
            if (p[0].equals("products") && state.product(id) != null)
                color = state.product(id).color;
            else if (p[0].equals("categories") && state.category(id) != null)
                color = state.category(id).color;
            else if (p[0].equals("stores") && state.store(id) != null)
                color = state.store(id).color;
        }
        if (color == null) {
            send(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", StubServers.solidPng(Color.decode(color)));
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
