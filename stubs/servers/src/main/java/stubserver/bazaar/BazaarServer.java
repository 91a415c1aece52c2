// Stand-in for the marketplace (Bazaar) REST API at the app's Constants.BASE_BAZZAR_API_URL, on the
// wallet stand-in's port under PATH. Callers bear "Authorization: Bearer {bazaarToken}", the token the wallet hands out
// at log-in; answers are JSON in the shapes of newArch/model/apiResponse/marketplace, computed from BazaarState:
//   GET  bazaar/lookup                   the categories and the marketplace settings
//   GET  bazaar/seller                   the asker's seller account, stores and sales (400 for a buyer)
//   POST bazaar/seller/, PUT bazaar/seller/{id}   (multipart) the request to sell with its store; a change to the store
//   GET  bazaar/quiz                     the questions a new seller answers
//   GET  bazaar/store/seller             the seller's own products by status;  PUT bazaar/store/update-status/{id}
//   POST bazaar/product/, PUT bazaar/product/{id}  (multipart) the seller's new product, a change to one
//   GET  bazaar/product/useraccountid    active products, narrowed by categoryId, query, storeId, sellerId, dates,
//                                        sorted by sortMethod, paged by page (from 0) and pageSize
//   GET  bazaar/product/{id}             one product
//   GET  bazaar/product/store/{id}       a store's products, paged
//   GET  bazaar/store/{id}               a store with its seller and its count of products
//   GET  bazaar/userWishlist             the asker's wishlist;  POST: adds or removes a product, "all" clears it
//   POST bazaar/order/{productId}/{qty}  buys: the stock falls, the buyer's wallet pays price x quantity (the order is
//                                        "paid"); the category's fee is kept from the seller when it completes
//   GET  bazaar/order, bazaar/order/seller            the asker's orders as buyer / as seller, by status, paged
//   GET  bazaar/order/{id}/details, .../seller/{id}/details   one order with the other side's details
//   PUT  bazaar/order/{id}               moves an order on (seller: paid -> processing -> delivered; buyer:
//                                        delivered -> completed, which pays the seller; either: cancelled, refunded)
//   POST bazaar/order/{id}/claim         (multipart) the buyer's claim that a delivered order did not arrive
// and, without a token, the placeholder pictures (images/{products|categories|stores}/{id}.png: one solid colour each).
// Refusals are {"errors": {"status", "title": [{"en", "ar"}]}} with their HTTP status.
package stubserver.bazaar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import stubserver.StubServers;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;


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

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BazaarState state = new BazaarState();
    /** The wallet: whose open login session a bazaar token belongs to, and the accounts that orders pay from and to. */
    private final Supplier<WalletState> wallet;

    public BazaarServer(Supplier<WalletState> wallet) {
        this.wallet = wallet;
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
        String account = token == null ? null : wallet.get().bazaarAccount(token);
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
                data = route(verb, p, query, account, body(ex), ex.getRequestHeaders().getFirst("Content-Type"), images);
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

    private JsonObject route(String verb, String[] p, Map<String, String> q, String account, byte[] body, String type, String images) {
        boolean get = verb.equals("GET");
        String what = p[1];
        if (what.equals("order"))
            return orders(verb, p, q, account, body, type, images);
        if (what.equals("lookup") && get && p.length == 2)
            return lookup(images);
        if (what.equals("quiz") && get && p.length == 2)
            return quiz();
        if (what.equals("seller") && verb.equals("POST") && p.length == 2)
            return becomeSeller(account, Multipart.parse(type, body));
        if (what.equals("seller") && verb.equals("PUT") && p.length == 3)
            return updateSeller(p[2], account, Multipart.parse(type, body));
        if (what.equals("store") && get && p.length == 3 && p[2].equals("seller"))
            return myProducts(account, q, images);
        if (what.equals("store") && verb.equals("PUT") && p.length == 4 && p[2].equals("update-status"))
            return storeStatus(p[3], account);
        if (what.equals("product") && verb.equals("POST") && p.length == 2)
            return saveProduct(null, account, Multipart.parse(type, body));
        if (what.equals("product") && verb.equals("PUT") && p.length == 3)
            return saveProduct(p[2], account, Multipart.parse(type, body));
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
            return toggleWish(json(body), account);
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
        // the sellers' tour video, one per language, on the marketplace's own path
        JsonArray links = new JsonArray();
        for (String lang : new String[]{"en", "ar"}) {
            JsonObject video = link(images.replace("images/", "videos/") + "seller-tour-" + lang + ".mp4", "setting", s.id);
            video.addProperty("link_type", "video");
            video.addProperty("target_type", "setting-vedio-" + lang);
            links.add(video);
        }
        settings.add("Links", links);
        JsonObject o = new JsonObject();
        o.add("categories", categories);
        o.add("bazaarSettings", settings);
        return o;
    }

    /**
     * MerchantInfoData: an approved seller, its stores and its sales; a request to sell under review; a refused one with
     * its notes; for a buyer who never asked, a 400 (which the screens read as "not a seller").
     */
    private JsonObject sellerInfo(String account, String images) {
        BazaarState.Seller s = state.sellerOf(account);
        if (s == null)
            throw new Refused(400, "You don't sell in the marketplace yet.", "أنت لا تبيع في السوق بعد.");
        JsonObject o = new JsonObject();
        o.addProperty("has_pending_request", s.status.equals("pending"));
        o.addProperty("has_rejected_request", s.status.equals("rejected"));
        if (s.status.equals("rejected"))
            o.add("request", request(s));
        if (s.status.equals("approved")) {
            o.add("sellerInfo", seller(s, images, true));
            List<BazaarState.Order> sold = state.orders();
            sold.removeIf(x -> x.sellerId != s.id);
            o.addProperty("totalSoldItems", String.valueOf(sold.stream().filter(x -> x.status.equals("completed")).mapToInt(x -> x.quantity).sum()));
            o.addProperty("totalSalesAmount", sold.stream().filter(x -> x.status.equals("completed"))
                    .map(x -> x.amount.subtract(x.feesAmount)).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("totalPendingItems", String.valueOf(sold.stream().filter(x -> x.status.equals("paid")).count()));
        }
        return o;
    }

    /** The refused request to sell (Request), with the marketplace's notes on it. */
    private static JsonObject request(BazaarState.Seller s) {
        JsonObject r = new JsonObject();
        r.addProperty("id", s.id);
        r.addProperty("type", "seller");
        r.addProperty("status", s.status);
        r.addProperty("userAccountID", s.accountNo);
        r.addProperty("createdAt", s.createdAt);
        JsonArray notes = new JsonArray();
        for (BazaarState.Note n : s.notes)
            notes.add(note(n, "seller", s.id));
        r.add("Notes", notes);
        return r;
    }

    /** A request to sell (multipart: data {name_en, name_ar, address, mobileCountryCode, mobile}, selfieImage, logoImage); a refused one may be sent again. */
    private JsonObject becomeSeller(String account, Map<String, Multipart.Part> parts) {
        BazaarState.Seller refused = state.sellerOf(account);
        if (refused != null && !refused.status.equals("rejected"))
            throw new Refused(400, "You already asked to sell.", "لقد طلبت البيع من قبل.");
        JsonObject req = storeData(parts);
        if (parts.get("selfieImage") == null || parts.get("logoImage") == null)
            throw new Refused(400, "Send a selfie and your store's logo.", "أرسل صورة شخصية وشعار متجرك.");
        User user = wallet.get().userByAccountNo(account);
        BazaarState.Seller seller = new BazaarState.Seller();
        seller.accountNo = account;
        seller.nameEn = user.firstName + " " + user.lastName;
        seller.nameAr = seller.nameEn;
        seller.active = true;
        seller.status = "pending";
        seller.createdAt = now();
        seller.selfie = parts.get("selfieImage").bytes;
        if (refused != null)
            state.removeSeller(refused);
        state.addSeller(seller);
        BazaarState.Store store = new BazaarState.Store();
        store.sellerId = seller.id;
        store.active = true;
        editStore(store, req, parts);
        state.addStore(store);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your request to sell is sent for review.");
        return data;
    }

    /** The seller's change to its store (multipart: data as for the request, logoImage optional). */
    private JsonObject updateSeller(String id, String account, Map<String, Multipart.Part> parts) {
        BazaarState.Seller seller = state.sellerOf(account);
        if (seller == null || seller.id != intOr(id, -1))
            throw new Refused(404, "There is no such seller.", "لا يوجد بائع بهذا الرقم.");
        editStore(state.storesOf(seller.id).get(0), storeData(parts), parts);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your store is updated.");
        return data;
    }

    private static JsonObject storeData(Map<String, Multipart.Part> parts) {
        Multipart.Part data = parts.get("data");
        JsonObject req = data == null ? new JsonObject() : JsonParser.parseString(data.text()).getAsJsonObject();
        for (String key : new String[]{"name_en", "name_ar", "address", "mobile"})
            if (str(req, key) == null || str(req, key).isBlank())
                throw new Refused(400, "Fill in the store's " + key.replace('_', ' ') + ".", "أكمل بيانات المتجر.");
        return req;
    }

    private void editStore(BazaarState.Store store, JsonObject req, Map<String, Multipart.Part> parts) {
        store.nameEn = str(req, "name_en");
        store.nameAr = str(req, "name_ar");
        store.address = str(req, "address");
        store.mobileCountryCode = str(req, "mobileCountryCode");
        store.mobile = str(req, "mobile");
        if (parts.get("logoImage") != null)
            store.logo = state.upload(parts.get("logoImage").bytes);
    }

    /** BazaarQuiz: the questions a new seller answers, with the choices and which is right. */
    private JsonObject quiz() {
        JsonArray questions = new JsonArray();
        int order = 0;
        for (BazaarState.Question q : state.quiz()) {
            JsonObject j = new JsonObject();
            j.addProperty("id", q.id);
            j.addProperty("en_question", q.en);
            j.addProperty("ar_question", q.ar);
            j.addProperty("question_order", ++order);
            j.addProperty("status", "active");
            j.addProperty("target_type", "seller");
            j.addProperty("unique_number", q.id);
            JsonArray choices = new JsonArray();
            for (BazaarState.Choice c : q.choices) {
                JsonObject k = new JsonObject();
                k.addProperty("id", c.id);
                k.addProperty("question_id", String.valueOf(q.id));
                k.addProperty("en_choice", c.en);
                k.addProperty("ar_choice", c.ar);
                k.addProperty("is_correct", c.correct ? "1" : "0");
                choices.add(k);
            }
            j.add("QuestionChoices", choices);
            questions.add(j);
        }
        JsonObject data = new JsonObject();
        data.add("questions", questions);
        return data;
    }

    // ---- the seller's products and store ----

    /** The seller's own products (page, pagesize, status: active, deactivate, rejected, pending) inside its store. */
    private JsonObject myProducts(String account, Map<String, String> q, String images) {
        BazaarState.Seller seller = state.sellerOf(account);
        if (seller == null)
            throw new Refused(400, "You don't sell in the marketplace yet.", "أنت لا تبيع في السوق بعد.");
        BazaarState.Store store = state.storesOf(seller.id).get(0);
        List<BazaarState.Product> list = state.products();
        list.removeIf(x -> x.storeId != store.id);
        String status = q.get("status");
        if ("active".equals(status) || "deactivate".equals(status))
            list.removeIf(x -> !"approved".equals(x.status) || x.active != "active".equals(status));
        else if (status != null)
            list.removeIf(x -> !status.equals(x.status));
        list.sort(Comparator.comparing((BazaarState.Product x) -> x.id).reversed());
        int size = intOr(q.get("pagesize"), list.size());
        int from = Math.min(list.size(), intOr(q.get("page"), 0) * Math.max(size, 0));
        JsonObject storeJson = store(store, images);
        storeJson.add("Products", productList(list.subList(from, Math.min(list.size(), from + Math.max(size, 0))), account, images));
        JsonArray stores = new JsonArray();
        stores.add(storeJson);
        JsonObject info = seller(seller, images, false);
        info.add("Stores", stores);
        JsonObject data = new JsonObject();
        data.add("sellerInfo", info);
        data.addProperty("message", list.size() + " products");
        return data;
    }

    /** The seller takes its store off the market (or back on): its products stop (or start) showing. */
    private JsonObject storeStatus(String id, String account) {
        BazaarState.Seller seller = state.sellerOf(account);
        BazaarState.Store store = store(id);
        if (seller == null || store.sellerId != seller.id)
            throw new Refused(404, "There is no such store.", "لا يوجد متجر بهذا الرقم.");
        store.active = !store.active;
        seller.active = store.active;
        JsonObject data = new JsonObject();
        data.addProperty("message", store.nameEn + (store.active ? " is open again." : " is closed."));
        return data;
    }

    /** A new product (multipart: data AddProductRequestData, productImageN) in the seller's store, or a change to one. */
    private JsonObject saveProduct(String id, String account, Map<String, Multipart.Part> parts) {
        BazaarState.Seller seller = state.sellerOf(account);
        if (seller == null)
            throw new Refused(400, "You don't sell in the marketplace yet.", "أنت لا تبيع في السوق بعد.");
        BazaarState.Store store = state.storesOf(seller.id).get(0);
        BazaarState.Product x = id == null ? new BazaarState.Product() : product(id);
        if (id != null && x.storeId != store.id)
            throw new Refused(404, "There is no such product.", "لا يوجد منتج بهذا الرقم.");
        Multipart.Part data = parts.get("data");
        JsonObject req = data == null ? new JsonObject() : JsonParser.parseString(data.text()).getAsJsonObject();
        BazaarState.Category c = state.category(intOr(str(req, "category_id"), -1));
        if (c == null)
            throw new Refused(400, "Pick the product's category.", "اختر تصنيف المنتج.");
        BigDecimal price;
        try {
            price = new BigDecimal(str(req, "price")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new Refused(400, "Give the product's price.", "أدخل سعر المنتج.");
        }
        if (price.compareTo(c.minValue) < 0 || price.compareTo(c.maxValue) > 0)
            throw new Refused(400, c.nameEn + " sell for " + c.minValue.toPlainString() + " to " + c.maxValue.toPlainString() + ".",
                    "سعر منتجات " + c.nameAr + " بين " + c.minValue.toPlainString() + " و" + c.maxValue.toPlainString() + ".");
        List<Integer> pictures = new java.util.ArrayList<>();
        if (id != null && req.has("links"))
            for (JsonElement kept : req.getAsJsonArray("links"))
                if (x.pictures.contains(kept.getAsInt()))
                    pictures.add(kept.getAsInt());
        for (Map.Entry<String, Multipart.Part> e : parts.entrySet())
            if (e.getKey().startsWith("productImage") && !e.getKey().equals("productImagesCount"))
                pictures.add(state.upload(e.getValue().bytes));
        if (pictures.isEmpty() && (id == null || x.color == null))
            throw new Refused(400, "Add a picture of the product.", "أضف صورة للمنتج.");
        x.storeId = store.id;
        x.categoryId = c.id;
        x.nameEn = str(req, "name_en");
        x.nameAr = str(req, "name_ar");
        x.descriptionEn = str(req, "description_en");
        x.descriptionAr = str(req, "description_ar");
        x.price = price;
        x.active = !req.has("is_active") || req.get("is_active").getAsBoolean();
        if (!pictures.isEmpty())
            x.pictures = pictures;
        x.status = seller.whitelisted && seller.status.equals("approved") ? "approved" : "pending";
        x.updatedAt = now();
        if (id == null) {
            x.createdAt = x.updatedAt;
            state.addProduct(x);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", x.nameEn + (x.status.equals("approved") ? " is on sale." : " is sent for review."));
        return answer;
    }

    private JsonObject seller(BazaarState.Seller s, String images, boolean withStores) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("userAccountID", s.accountNo);
        o.addProperty("name_en", s.nameEn);
        o.addProperty("name_ar", s.nameAr);
        o.addProperty("is_active", s.active);
        o.addProperty("is_whitelisted", s.whitelisted);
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
        o.add("Link", s.logo == null ? link(images + "stores/" + s.id + ".png", "store", s.id)
                : link(images + "uploads/" + s.logo + ".png", "store", s.logo));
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
        list.removeIf(x -> !x.active || !"approved".equals(x.status) || state.store(x.storeId) == null || !state.store(x.storeId).active);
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
        String from = day(q.get("dateFrom"));
        if (from != null)
            list.removeIf(x -> x.createdAt.substring(0, 10).compareTo(from) < 0);
        String to = day(q.get("dateTo"));
        if (to != null)
            list.removeIf(x -> x.createdAt.substring(0, 10).compareTo(to) > 0);
        String sort = q.getOrDefault("sortMethod", "");
        Comparator<BazaarState.Product> order = sort.equals("ASC") ? Comparator.comparing((BazaarState.Product x) -> x.createdAt)
                : Comparator.comparing((BazaarState.Product x) -> x.createdAt).reversed();
        if (sort.toLowerCase().contains("price"))
            order = sort.toLowerCase().contains("desc") ? Comparator.comparing((BazaarState.Product x) -> x.price).reversed()
                    : Comparator.comparing(x -> x.price);
        list.sort(order);
        return list;
    }

    /** A filter's date, "yyyy-M-d" as the filter screen writes it, as "yyyy-MM-dd"; null when absent. */
    private static String day(String date) {
        if (date == null || date.isBlank())
            return null;
        String[] p = date.trim().split("-");
        return p.length != 3 ? date.trim() : String.format("%04d-%02d-%02d", intOr(p[0], 0), intOr(p[1], 0), intOr(p[2], 0));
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
        o.addProperty("is_quantities", x.stock == null || x.stock > 0);
        o.addProperty("is_active", x.active);
        o.addProperty("status", x.status);
        o.addProperty("is_favorite", state.wishlist(account).contains(x.id));
        o.addProperty("createdAt", x.createdAt);
        o.addProperty("updatedAt", x.updatedAt == null ? x.createdAt : x.updatedAt);
        JsonArray links = new JsonArray();
        for (int picture : x.pictures)
            links.add(link(images + "uploads/" + picture + ".png", "product", picture));
        if (x.pictures.isEmpty() && x.color != null)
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

    // ---- orders ----

    private JsonObject orders(String verb, String[] p, Map<String, String> q, String account, byte[] body, String type, String images) {
        boolean get = verb.equals("GET");
        if (verb.equals("POST") && p.length == 4 && !p[3].equals("claim"))
            return buy(product(p[2]), intOr(p[3], 0), account);
        if (get && (p.length == 2 || p.length == 3 && p[2].equals("seller"))) {
            boolean asSeller = p.length == 3;
            BazaarState.Seller seller = state.sellerOf(account);
            List<BazaarState.Order> list = state.orders();
            list.removeIf(o -> asSeller ? seller == null || o.sellerId != seller.id : !o.buyerAccountNo.equals(account));
            String status = q.get("status");
            if (status != null)
                list.removeIf(o -> !o.status.equals(status));
            list.sort(Comparator.comparing((BazaarState.Order o) -> o.id).reversed());
            int size = intOr(q.get("pageSize"), list.size());
            int from = Math.min(list.size(), intOr(q.get("page"), 0) * Math.max(size, 0));
            JsonArray a = new JsonArray();
            for (BazaarState.Order o : list.subList(from, Math.min(list.size(), from + Math.max(size, 0))))
                a.add(order(o, account, images));
            JsonObject data = new JsonObject();
            data.addProperty("count", list.size());
            data.add("orders", a);
            return data;
        }
        if (get && p[p.length - 1].equals("details") && (p.length == 4 || p.length == 5 && p[2].equals("seller"))) {
            boolean asSeller = p.length == 5;
            BazaarState.Order o = ownOrder(p[asSeller ? 3 : 2], account, asSeller);
            User other = wallet.get().userByAccountNo(asSeller ? o.buyerAccountNo : state.seller(o.sellerId).accountNo);
            JsonObject data = new JsonObject();
            data.add("orderDetails", order(o, account, images));
            if (other != null)
                data.add("userDetails", user(other));
            return data;
        }
        if (verb.equals("PUT") && p.length == 3)
            return move(p[2], json(body), account);
        if (verb.equals("POST") && p.length == 4)
            return claim(ownOrder(p[2], account, false), Multipart.parse(type, body), account);
        throw notFound();
    }

    /** The buyer pays price x quantity from the wallet; the stock falls by the quantity. */
    private JsonObject buy(BazaarState.Product x, int quantity, String account) {
        if (!x.active || !"approved".equals(x.status))
            throw new Refused(400, "This product is not on sale.", "هذا المنتج غير معروض للبيع.");
        if (quantity < 1 || x.stock != null && quantity > x.stock)
            throw new Refused(400, x.stock == 0 ? x.nameEn + " is sold out." : "Only " + x.stock + " of " + x.nameEn + " are left.",
                    x.stock == 0 ? "نفدت كمية " + x.nameAr + "." : "الكمية المتبقية من " + x.nameAr + " هي " + x.stock + " فقط.");
        BazaarState.Store store = state.store(x.storeId);
        BazaarState.Seller seller = store == null ? null : state.seller(store.sellerId);
        if (seller == null || seller.accountNo.equals(account))
            throw new Refused(400, "You can't buy from your own store.", "لا يمكنك الشراء من متجرك.");
        BigDecimal amount = x.price.multiply(BigDecimal.valueOf(quantity)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal balance = wallet.get().bazaarPayment(account, amount.negate(), "Bazaar: " + quantity + " x " + x.nameEn,
                "بازار: " + quantity + " × " + x.nameAr);
        if (balance == null)
            throw new Refused(400, "Your wallet balance does not cover " + amount.toPlainString() + ".",
                    "رصيد محفظتك لا يغطي " + amount.toPlainString() + ".");
        if (x.stock != null)
            x.stock -= quantity;
        BazaarState.Category c = state.category(x.categoryId);
        BazaarState.Order o = new BazaarState.Order();
        o.productId = x.id;
        o.quantity = quantity;
        o.buyerAccountNo = account;
        o.sellerId = seller.id;
        o.amount = amount;
        o.feesAmount = c == null ? BigDecimal.ZERO : "percentage".equals(c.feesType)
                ? amount.multiply(c.feesValue).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : c.feesValue.setScale(2, RoundingMode.HALF_UP);
        o.status = "paid";
        o.createdAt = o.updatedAt = now();
        state.addOrder(o);
        JsonObject accountBalance = new JsonObject();
        accountBalance.addProperty("pelnebexBalance", balance);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your order #" + o.id + " of " + x.nameEn + " is placed.");
        data.add("accountBalance", accountBalance);
        return data;
    }

    /** UpdateMarketOrderRequest: the seller or the buyer moves the order to the status it names, as its rules allow. */
    private JsonObject move(String id, JsonObject req, String account) {
        String side = str(req, "actionTakenByUserType");
        boolean asSeller = "seller".equals(side);
        BazaarState.Order o = ownOrder(id, account, asSeller);
        String to = str(req, "status");
        String from = o.status;
        boolean allowed = asSeller
                ? from.equals("paid") && (to.equals("processing") || to.equals("cancelled"))
                  || from.equals("processing") && (to.equals("delivered") || to.equals("cancelled"))
                : (from.equals("paid") || from.equals("pending")) && to.equals("cancelled")
                  || from.equals("delivered") && to.equals("completed");
        if (!allowed)
            throw new Refused(400, "Order #" + o.id + " can't go from " + from + " to " + to + ".",
                    "لا يمكن نقل الطلب #" + o.id + " من " + from + " إلى " + to + ".");
        BazaarState.Product x = state.product(o.productId);
        String name = x == null ? "#" + o.productId : x.nameEn;
        if (to.equals("cancelled")) {
            wallet.get().bazaarPayment(o.buyerAccountNo, o.amount, "Bazaar refund: order #" + o.id + ", " + name,
                    "استرداد بازار: الطلب #" + o.id);
            if (x != null && x.stock != null)
                x.stock += o.quantity;
        }
        if (to.equals("completed"))
            wallet.get().bazaarPayment(state.seller(o.sellerId).accountNo, o.amount.subtract(o.feesAmount),
                    "Bazaar sale: order #" + o.id + ", " + name, "مبيعات بازار: الطلب #" + o.id);
        String text = str(req, "noteText");
        if (text != null)
            o.notes.add(note(o, str(req, "noteType"), text, account, side));
        o.status = to;
        o.actionTakenBy = str(req, "actionTakenBy");
        o.actionTakenByUserType = side;
        o.updatedAt = now();
        JsonObject data = new JsonObject();
        data.addProperty("message", "Order #" + o.id + " is " + to + ".");
        return data;
    }

    /** The buyer claims that a delivered order did not arrive: data {claim_title, claim_body} and claimImageN pictures. */
    private JsonObject claim(BazaarState.Order o, Map<String, Multipart.Part> parts, String account) {
        if (!o.status.equals("delivered"))
            throw new Refused(400, "Only a delivered order can be claimed.", "يمكن الإبلاغ عن الطلبات المسلّمة فقط.");
        Multipart.Part data = parts.get("data");
        JsonObject req = data == null ? new JsonObject() : JsonParser.parseString(data.text()).getAsJsonObject();
        o.claimTitle = str(req, "claim_title");
        o.claimBody = str(req, "claim_body");
        if (o.claimTitle == null || o.claimTitle.isBlank() || o.claimBody == null || o.claimBody.isBlank())
            throw new Refused(400, "Say what went wrong with the order.", "اذكر ما حدث للطلب.");
        o.claimPictures.clear();
        for (Map.Entry<String, Multipart.Part> e : parts.entrySet())
            if (e.getKey().startsWith("claimImage"))
                o.claimPictures.add(e.getValue().bytes);
        o.notes.add(note(o, "claim", o.claimTitle + ": " + o.claimBody, account, "buyer"));
        o.status = "claimed";
        o.actionTakenBy = account;
        o.actionTakenByUserType = "buyer";
        o.updatedAt = now();
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Your claim on order #" + o.id + " is sent.");
        return answer;
    }

    private BazaarState.Note note(BazaarState.Order o, String type, String text, String account, String side) {
        BazaarState.Note n = new BazaarState.Note();
        n.id = o.notes.size() + 1;
        n.type = type;
        n.text = text;
        n.createdBy = account;
        n.createdByUserType = side;
        n.createdAt = now();
        return n;
    }

    /** The order when this account is its buyer (or, asSeller, its seller). */
    private BazaarState.Order ownOrder(String id, String account, boolean asSeller) {
        BazaarState.Order o = state.order(intOr(id, -1));
        BazaarState.Seller seller = state.sellerOf(account);
        if (o == null || (asSeller ? seller == null || o.sellerId != seller.id : !o.buyerAccountNo.equals(account)))
            throw new Refused(404, "There is no such order.", "لا يوجد طلب بهذا الرقم.");
        return o;
    }

    private JsonObject order(BazaarState.Order o, String account, String images) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("product_id", o.productId);
        j.addProperty("quantity", o.quantity);
        j.addProperty("amount", o.amount.toPlainString());
        j.addProperty("fees_amount", o.feesAmount.toPlainString());
        j.addProperty("userAccountID", o.buyerAccountNo);
        j.addProperty("seller_id", o.sellerId);
        j.addProperty("status", o.status);
        j.addProperty("actionTakenBy", o.actionTakenBy);
        j.addProperty("actionTakenByUserType", o.actionTakenByUserType);
        j.addProperty("createdAt", o.createdAt);
        j.addProperty("updatedAt", o.updatedAt);
        BazaarState.Product x = state.product(o.productId);
        if (x != null) {
            j.add("product_details", product(x, account, images));
            BazaarState.Category c = state.category(x.categoryId);
            JsonObject fees = category(c, images).getAsJsonObject("settings");
            fees.addProperty("seller_id", String.valueOf(o.sellerId));
            fees.add("Category", category(c, images));
            j.add("category_seller_settings", fees);
        }
        JsonArray notes = new JsonArray();
        for (BazaarState.Note n : o.notes)
            notes.add(note(n, "order", o.id));
        j.add("Notes", notes);
        return j;
    }

    private static JsonObject note(BazaarState.Note n, String targetType, int targetId) {
        JsonObject k = new JsonObject();
        k.addProperty("id", n.id);
        k.addProperty("note_type", n.type);
        k.addProperty("notes", n.text);
        k.addProperty("createdBy", n.createdBy);
        k.addProperty("createdByUserType", n.createdByUserType);
        k.addProperty("target_type", targetType);
        k.addProperty("target_id", targetId);
        k.addProperty("createdAt", n.createdAt);
        k.addProperty("updatedAt", n.createdAt);
        return k;
    }

    private static JsonObject user(User u) {
        JsonObject j = new JsonObject();
        j.addProperty("firstName", u.firstName);
        j.addProperty("lastName", u.lastName);
        j.addProperty("country", u.country);
        j.addProperty("countryCode", u.phoneCode);
        j.addProperty("mobilePhone", u.mobile);
        j.addProperty("userAccountID", u.accountNo);
        j.addProperty("contact_email", u.email);
        return j;
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(TIME);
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
        if (p.length == 2 && p[0].equals("uploads") && state.uploaded(intOr(p[1], -1)) != null) {
            send(ex, 200, "image/png", state.uploaded(intOr(p[1], -1)));
            return;
        }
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

    private static byte[] body(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
