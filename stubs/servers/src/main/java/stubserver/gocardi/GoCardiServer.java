// Stand-in for the GoCardi store API at the app's gocardi_base_url, on the wallet stand-in's
// port. It serves the calls of the app's Volley services (api/pelnebex_store), for callers bearing a goCardiToken
// the wallet handed out at log-in, answered in the BaseResponse shape they parse:
//   GET  categories?lang=           the categories with their brands (BrandListingService)
//   GET  brands?featured=&lang=     the brands with that featured flag (FeaturedBrandsService, the dashboard's row)
//   GET  brands/{id}?lang=          one brand: its countries, denominations (counter = codes in stock) and terms
//   POST payment-token?lang=        checks an order (JSON ItemDetails) against prices and stock; hands its tokens
//   POST payment                    pays a checked order from the wallet account it names, hands out its voucher
//                                   codes from stock and records the order
//   GET  orders?pelnebexId=&lang=   the paid orders of that wallet account
// and, without a token, the brands' and countries' pictures (images/brands/{id}.png, images/countries/{id}.png:
// plain placeholders, one solid colour each). Refusals carry custom_message in the asker's language.
package stubserver.gocardi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.function.Function;


public final class GoCardiServer {

    /** Where the app's gocardi_base_url puts the store. */
    public static final String PATH = "/gocardi/";
    /** BaseResponse.SUCCESS_RESPONSE. */
    static final int SUCCESS = 1002;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The countries' placeholder colours, by country id. */
    private static final Color[] FLAGS = {new Color(0x2E7D32), new Color(0xC62828), new Color(0x1565C0), new Color(0xF9A825)};

    /** The wallet's side of a purchase. */
    public interface Wallet {
        /** The wallet account of the open login session this store token belongs to, or null. */
        String account(String token);

        /** Charges the price to that account, returning the wallet's transaction id; a Refused when it won't. */
        String charge(String token, String loginSession, String accountNo, BigDecimal price, String descriptionEn,
                      String descriptionAr, boolean ar);
    }

    /** A refusal, with the message to show. */
    public static final class Refused extends RuntimeException {
        final int status;

        public Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final GoCardiState state = new GoCardiState();
    private final Wallet wallet;
    private final SecureRandom random = new SecureRandom();

    public GoCardiServer(Wallet wallet) {
        this.wallet = wallet;
    }

    public GoCardiState state() {
        return state;
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        if (path.startsWith("images/") && path.endsWith(".png")) {
            picture(ex, path);
            return;
        }
        Map<String, String> query = StubServers.query(ex.getRequestURI().getRawQuery());
        boolean ar = "ar".equals(query.get("lang"));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()) : null;
        String account = token == null ? null : wallet.account(token);
        boolean get = "GET".equals(ex.getRequestMethod());
        String images = "http://" + ex.getRequestHeaders().getFirst("Host") + PATH + "images/";
        int status = 200;
        JsonObject answer;
        try {
            if (account == null)
                throw new Refused(401, ar ? "يرجى تسجيل الدخول مرة أخرى." : "Please log in again.");
            if (path.equals("categories") && get) {
                answer = answer(SUCCESS, ar ? "الفئات" : "Categories", categories(images));
            } else if (path.equals("brands") && get) {
                String featured = query.get("featured");
                answer = answer(SUCCESS, ar ? "العلامات التجارية" : "Brands",
                        brands(state.brands(featured == null ? null : featured.equals("1")), images));
            } else if (path.startsWith("brands/") && get) {
                answer = answer(SUCCESS, ar ? "تفاصيل العلامة التجارية" : "Brand details", brandDetails(path.substring(7), images, ar));
            } else if (path.equals("payment-token") && !get) {
                answer = answer(SUCCESS, ar ? "الطلب متاح" : "The order is available", check(body(ex), account, ar));
            } else if (path.equals("payment") && !get) {
                answer = answer(SUCCESS, ar ? "تم الدفع" : "Paid", pay(StubServers.query(body(ex)), token, ar));
            } else if (path.equals("orders") && get) {
                if (!account.equals(query.get("pelnebexId")))
                    throw new Refused(403, ar ? "هذه الطلبات ليست لحسابك." : "These orders are not your account's.");
                answer = answer(SUCCESS, ar ? "طلباتي" : "My orders", orders(account));
            } else {
                throw new Refused(404, ar ? "هذه الخدمة غير متوفرة." : "There is no such service.");
            }
        } catch (Refused r) {
            status = r.status;
            answer = answer(r.status, r.getMessage(), null);
        }
        if (Boolean.parseBoolean(System.getProperty("stub.log", "true")))
            System.out.println("[gocardi] " + ex.getRequestMethod() + " " + path + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- listings ----

    /** {"data": [category, ...]}, each category holding {"brands": [...]}, as entities/pelnebex_store/Category reads it. */
    private JsonObject categories(String images) {
        JsonArray list = new JsonArray();
        for (GoCardiState.Category c : state.categories()) {
            JsonObject o = new JsonObject();
            o.addProperty("category_id", c.id);
            o.addProperty("category_name_en", c.nameEn);
            o.addProperty("category_name_ar", c.nameAr);
            List<GoCardiState.Brand> brands = new ArrayList<>(state.brands(null));
            brands.removeIf(b -> b.categoryId != c.id);
            o.addProperty("total", brands.size());
            o.add("brands", brands(brands, images));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    /** {"brands": [...]} with each brand keyed as entities/pelnebex_store/Brand reads it. */
    private JsonObject brands(List<GoCardiState.Brand> brands, String images) {
        JsonArray list = new JsonArray();
        for (GoCardiState.Brand b : brands) {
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
            o.addProperty("brand_icon", images + "brands/" + b.id + ".png");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("brands", list);
        return data;
    }

    /** {"data": [brand]}: its countries, each with its denominations, as entities/pelnebex_store/BrandDetails reads it. */
    private JsonObject brandDetails(String id, String images, boolean ar) {
        GoCardiState.Brand b;
        try {
            b = state.brand(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            b = null;
        }
        if (b == null)
            throw new Refused(404, ar ? "لا توجد علامة تجارية بهذا الرقم." : "There is no such brand.");
        JsonObject o = new JsonObject();
        o.addProperty("title_en", b.nameEn);
        o.addProperty("title_ar", b.nameAr);
        o.addProperty("terms_en", b.termsEn);
        o.addProperty("terms_ar", b.termsAr);
        o.addProperty("short_description_en", b.descriptionEn);
        o.addProperty("short_description_ar", b.descriptionAr);
        o.addProperty("image", images + "brands/" + b.id + ".png");
        o.addProperty("has_discount", "0");
        JsonArray countries = new JsonArray();
        synchronized (state) {
            for (GoCardiState.Country c : b.countries) {
                JsonObject co = new JsonObject();
                co.addProperty("country_id", c.id);
                co.addProperty("country_name_en", c.nameEn);
                co.addProperty("country_name_ar", c.nameAr);
                co.addProperty("flag", images + "countries/" + c.id + ".png");
                JsonArray denominations = new JsonArray();
                for (GoCardiState.Denomination d : c.denominations) {
                    JsonObject dn = new JsonObject();
                    dn.addProperty("denoId", d.id);
                    dn.addProperty("card_name", d.name);
                    dn.addProperty("price", d.price.toPlainString());
                    dn.addProperty("orginal_price", d.price.toPlainString());
                    dn.addProperty("has_discount", 0);
                    // As many as the stock holds: the quantity picker's upper bound.
                    dn.addProperty("counter", d.codes.size());
                    dn.addProperty("key", b.id + "-" + c.id);
                    dn.addProperty("kry", String.valueOf(d.id));
                    denominations.add(dn);
                }
                co.add("denominations", denominations);
                countries.add(co);
            }
        }
        o.add("countries", countries);
        JsonArray list = new JsonArray();
        list.add(o);
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    // ---- buying ----

    /**
     * payment-token: the order's lines (ItemDetails' parallel arrays of deno_id and quantity), priced by the
     * store, each within its stock; kept under a new token pair until it is paid.
     */
    private JsonObject check(String body, String account, boolean ar) {
        JsonObject item;
        try {
            item = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(400, ar ? "الطلب غير مقروء." : "The order cannot be read.");
        }
        GoCardiState.Order order = new GoCardiState.Order();
        order.accountNo = account;
        JsonObject lines = item.has("order") && item.get("order").isJsonObject() ? item.getAsJsonObject("order") : null;
        if (lines == null || !lines.has("deno_id") || !lines.has("quantity"))
            throw new Refused(400, ar ? "الطلب فارغ." : "The order is empty.");
        GoCardiState.Brand brand = state.brand(Integer.parseInt(item.get("brand_id").getAsString()));
        JsonArray ids = lines.getAsJsonArray("deno_id");
        JsonArray quantities = lines.getAsJsonArray("quantity");
        synchronized (state) {
            for (int i = 0; i < ids.size(); i++) {
                GoCardiState.Line line = new GoCardiState.Line();
                line.brand = brand;
                line.denomination = state.denomination(Integer.parseInt(ids.get(i).getAsString()));
                line.quantity = Integer.parseInt(quantities.get(i).getAsString());
                if (brand == null || line.denomination == null || line.quantity <= 0)
                    throw new Refused(400, ar ? "هذه البطاقة غير معروضة للبيع." : "This card is not for sale.");
                inStock(line, ar);
                order.lines.add(line);
                order.total = order.total.add(line.denomination.price.multiply(BigDecimal.valueOf(line.quantity)));
            }
        }
        order.token = hex(16);
        order.tokenEncryption = hex(32);
        state.check(order);
        JsonObject checked = new JsonObject();
        checked.addProperty("token", order.token);
        checked.addProperty("token_encription", order.tokenEncryption);
        lines.add("order_fees", new JsonArray());
        JsonArray orderList = new JsonArray();
        orderList.add(lines);
        checked.add("order", orderList);
        return responses(checked);
    }

    /**
     * payment: the checked order of that token pair, paid by the wallet account and login session named, when each
     * line is still in stock and the wallet covers the total; its codes leave the stock and the order is kept.
     */
    private JsonObject pay(Map<String, String> form, String token, boolean ar) {
        synchronized (state) {
            GoCardiState.Order order = state.checked(form.get("token"));
            if (order == null || !order.tokenEncryption.equals(form.get("token_encription")))
                throw new Refused(404, ar ? "لم يتم العثور على الطلب. يرجى المحاولة مرة أخرى." : "The order was not found. Please try again.");
            if (!order.accountNo.equals(form.get("user_account_number")))
                throw new Refused(403, ar ? "هذا الطلب ليس لحسابك." : "This order is not your account's.");
            for (GoCardiState.Line line : order.lines)
                inStock(line, ar);
            order.walletTransaction = wallet.charge(token, form.get("user_login_session"), order.accountNo, order.total,
                    "GoCardi store: " + order.lines.get(0).brand.nameEn, "متجر جوكاردي: " + order.lines.get(0).brand.nameAr, ar);
            for (GoCardiState.Line line : order.lines)
                for (int i = 0; i < line.quantity; i++)
                    line.codes.add(line.denomination.codes.remove(0));
            order.createdAt = ZonedDateTime.now(ZoneOffset.UTC).format(TIME);
            state.record(order);
            JsonObject paid = new JsonObject();
            paid.addProperty("pelnebex_trans_id", order.walletTransaction);
            paid.addProperty("token", order.token);
            JsonArray orders = new JsonArray();
            orders.add(order(order));
            paid.add("orders", orders);
            return responses(paid);
        }
    }

    private static void inStock(GoCardiState.Line line, boolean ar) {
        if (line.denomination.codes.size() < line.quantity)
            throw new Refused(409, ar ? "نفدت الكمية المتوفرة من " + line.denomination.name + "."
                    : line.denomination.name + " is out of stock: " + line.denomination.codes.size() + " left.");
    }

    private static JsonObject responses(JsonObject one) {
        JsonArray list = new JsonArray();
        list.add(one);
        JsonObject data = new JsonObject();
        data.add("order_responses", list);
        return data;
    }

    // ---- orders ----

    /** {"data": [order, ...]}, newest first, as entities/pelnebex_store/MyOrders reads them. */
    private JsonObject orders(String account) {
        JsonArray list = new JsonArray();
        for (GoCardiState.Order o : state.orders(account))
            list.add(order(o));
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    private static JsonObject order(GoCardiState.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("order_id", o.id);
        j.addProperty("total_price", o.total.toPlainString());
        j.addProperty("grand_total", o.total.toPlainString());
        j.addProperty("order_status", "Completed");
        j.addProperty("paid_by", "wallet");
        j.addProperty("code_type", "text");
        j.addProperty("title", o.lines.get(0).brand.nameEn);
        List<String> codes = new ArrayList<>();
        o.lines.forEach(l -> codes.addAll(l.codes));
        j.addProperty("pin_code", String.join(", ", codes));
        JsonObject created = new JsonObject();
        created.addProperty("date", o.createdAt);
        j.add("created_at", created);
        JsonObject item = new JsonObject();
        item.addProperty("quantity", String.valueOf(o.lines.stream().mapToInt(l -> l.quantity).sum()));
        JsonArray lines = new JsonArray();
        for (GoCardiState.Line l : o.lines) {
            JsonObject line = new JsonObject();
            line.addProperty("brand_name_en", l.brand.nameEn);
            line.addProperty("brand_name_ar", l.brand.nameAr);
            line.addProperty("quantity", String.valueOf(l.quantity));
            line.addProperty("denomination", l.denomination.name);
            line.addProperty("price", l.denomination.price.toPlainString());
            lines.add(line);
        }
        item.add("data", lines);
        j.add("orderItem", item);
        return j;
    }

    // ---- pictures ----

    /** A plain square of one colour: the brand's own, or the country's. */
    private void picture(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring(0, path.length() - 4).split("/");
        Color color = null;
        try {
            int id = Integer.parseInt(parts[2]);
            if (parts[1].equals("brands") && state.brand(id) != null)
                color = Color.decode(state.brand(id).color);
            else if (parts[1].equals("countries"))
                color = FLAGS[Math.floorMod(id, FLAGS.length)];
        } catch (RuntimeException e) {
            // not a picture the store has
        }
        if (color == null) {
            send(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", StubServers.solidPng(color));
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

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("custom_code", code);
        o.addProperty("custom_message", message);
        o.add("data", data);
        return o;
    }
}
