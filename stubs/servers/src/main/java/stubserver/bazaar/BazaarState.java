// Stand-in for the marketplace (Bazaar) API's data: what it holds, in memory, read from bazaar-seed.json at its start
// and on reset(): the lookups (categories, settings), the sellers (by wallet account) with their stores, the products
// with their prices, stock and placeholder colours, each account's wishlist and the orders with their notes and claims.
package stubserver.bazaar;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BazaarState {

    public static final class Settings {
        public int id;
        public int numOfDaysValidPendingOrder;
        public int numOfProductsForNewSeller;
    }

    public static final class Category {
        public int id;
        public String nameEn;
        public String nameAr;
        /** The colour of its placeholder picture, "#rrggbb". */
        public String color;
        /** Its products' lowest and highest prices, and the marketplace's fee on them ("percentage" or "fixed"). */
        public BigDecimal minValue;
        public BigDecimal maxValue;
        public String feesType;
        public BigDecimal feesValue;
    }

    public static final class Seller {
        public int id;
        public String accountNo;
        public String nameEn;
        public String nameAr;
        public boolean active;
        /** Its new products go on sale at once; others wait for the marketplace's review. */
        public boolean whitelisted;
        /** "approved", "pending" while the marketplace reviews the request to sell, or "rejected" when it refused it. */
        public String status = "approved";
        /** The marketplace's notes on the request to sell, the latest first (a refusal's reason). */
        public List<Note> notes = new ArrayList<>();
        public String createdAt;
        /** The selfie sent with the request to sell. */
        public byte[] selfie;
    }

    public static final class Store {
        public int id;
        public int sellerId;
        public String nameEn;
        public String nameAr;
        public String address;
        public String mobileCountryCode;
        public String mobile;
        public boolean active;
        public String color;
        /** The uploaded logo's picture id, or null for the placeholder colour. */
        public Integer logo;
    }

    public static final class Product {
        public int id;
        public int storeId;
        public int categoryId;
        public String nameEn;
        public String nameAr;
        public String descriptionEn;
        public String descriptionAr;
        public BigDecimal price;
        /** How many are left; null when the seller sells it without counting (is_quantities). */
        public Integer stock;
        public boolean active;
        public String status;
        public String createdAt;
        public String updatedAt;
        public String color;
        /** The ids of its uploaded pictures, in order; none for a seeded product, which shows its colour. */
        public List<Integer> pictures = new ArrayList<>();
    }

    /** A buyer's order of a product: what was paid, what the marketplace keeps, where it stands and its notes. */
    public static final class Order {
        public int id;
        public int productId;
        public int quantity;
        public String buyerAccountNo;
        public int sellerId;
        /** What the buyer paid (price times quantity) and the marketplace's fee on it, kept from the seller. */
        public BigDecimal amount;
        public BigDecimal feesAmount;
        /** paid, processing, delivered, completed, cancelled or claimed. */
        public String status;
        public String actionTakenBy;
        public String actionTakenByUserType;
        public String createdAt;
        public String updatedAt;
        public List<Note> notes = new ArrayList<>();
        /** The buyer's claim, when the order did not arrive, with the pictures sent with it. */
        public String claimTitle;
        public String claimBody;
        public List<byte[]> claimPictures = new ArrayList<>();
    }

    public static final class Note {
        public int id;
        public String type;
        public String text;
        public String createdBy;
        public String createdByUserType;
        public String createdAt;
    }

    private static final class Seed {
        Settings settings = new Settings();
        List<Category> categories = new ArrayList<>();
        List<Seller> sellers = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        Map<String, Set<Integer>> wishlists = new LinkedHashMap<>();
        List<Order> orders = new ArrayList<>();
        /** The uploaded pictures (products, logos), by id. */
        Map<Integer, byte[]> uploads = new LinkedHashMap<>();
        List<Question> quiz = new ArrayList<>();
    }

    /** A question of the quiz that a new seller answers, with its choices. */
    public static final class Question {
        public int id;
        public String en;
        public String ar;
        public List<Choice> choices = new ArrayList<>();
    }

    public static final class Choice {
        public int id;
        public String en;
        public String ar;
        public boolean correct;
    }

    private Seed seed;

    public BazaarState() {
        reset();
    }

    /** Back to the seed. */
    public synchronized void reset() {
        try (InputStream in = BazaarState.class.getResourceAsStream("/bazaar-seed.json")) {
            if (in == null)
                throw new IOException("bazaar-seed.json not on the class path");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                seed = new Gson().fromJson(r, Seed.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("bazaar seed unreadable", e);
        }
    }

    public synchronized Settings settings() {
        return seed.settings;
    }

    public synchronized List<Category> categories() {
        return new ArrayList<>(seed.categories);
    }

    public synchronized Category category(int id) {
        return seed.categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public synchronized Seller seller(int id) {
        return seed.sellers.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    /** The seller that this wallet account is, or null. */
    public synchronized Seller sellerOf(String accountNo) {
        return seed.sellers.stream().filter(s -> s.accountNo.equals(accountNo)).findFirst().orElse(null);
    }

    public synchronized Store store(int id) {
        return seed.stores.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    public synchronized List<Store> storesOf(int sellerId) {
        List<Store> list = new ArrayList<>(seed.stores);
        list.removeIf(s -> s.sellerId != sellerId);
        return list;
    }

    public synchronized List<Product> products() {
        return new ArrayList<>(seed.products);
    }

    public synchronized Product product(int id) {
        return seed.products.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(seed.orders);
    }

    public synchronized Order order(int id) {
        return seed.orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    /** Keeps a new order under the next free id. */
    public synchronized Order addOrder(Order order) {
        order.id = 1 + seed.orders.stream().mapToInt(o -> o.id).max().orElse(0);
        seed.orders.add(order);
        return order;
    }

    /** Keeps an uploaded picture, returning its id. */
    public synchronized int upload(byte[] bytes) {
        int id = 1 + seed.uploads.keySet().stream().mapToInt(i -> i).max().orElse(1000);
        seed.uploads.put(id, bytes);
        return id;
    }

    public synchronized byte[] uploaded(int id) {
        return seed.uploads.get(id);
    }

    public synchronized Seller addSeller(Seller seller) {
        seller.id = 1 + seed.sellers.stream().mapToInt(x -> x.id).max().orElse(0);
        seed.sellers.add(seller);
        return seller;
    }

    /** Forgets a refused request to sell, the seller and its stores, when the account asks again. */
    public synchronized void removeSeller(Seller seller) {
        seed.sellers.remove(seller);
        seed.stores.removeIf(s -> s.sellerId == seller.id);
    }

    public synchronized Store addStore(Store store) {
        store.id = 1 + seed.stores.stream().mapToInt(x -> x.id).max().orElse(0);
        seed.stores.add(store);
        return store;
    }

    public synchronized Product addProduct(Product product) {
        product.id = 1 + seed.products.stream().mapToInt(x -> x.id).max().orElse(0);
        seed.products.add(product);
        return product;
    }

    public synchronized List<Question> quiz() {
        return seed.quiz;
    }

    /** The product ids on this account's wishlist. */
    public synchronized Set<Integer> wishlist(String accountNo) {
        return seed.wishlists.computeIfAbsent(accountNo, a -> new LinkedHashSet<>());
    }
}
