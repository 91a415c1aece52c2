// Stand-in for the marketplace (Bazaar) API's data: what it holds, in memory, read from bazaar-seed.json at its start
// and on reset(): the lookups (categories, settings), the sellers (by wallet account) with their stores, the products
// with their prices, stock and placeholder colours, each account's wishlist and the orders.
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
        public int stock;
        public boolean active;
        public String status;
        public String createdAt;
        public String color;
    }

    private static final class Seed {
        Settings settings = new Settings();
        List<Category> categories = new ArrayList<>();
        List<Seller> sellers = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        Map<String, Set<Integer>> wishlists = new LinkedHashMap<>();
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

    /** The product ids on this account's wishlist. */
    public synchronized Set<Integer> wishlist(String accountNo) {
        return seed.wishlists.computeIfAbsent(accountNo, a -> new LinkedHashSet<>());
    }
}
