// Stand-in for the GoCardi store API: what it holds, in memory, read from gocardi-seed.json at its start
// (its categories and the brands it sells, the featured ones making the dashboard's brands row; each brand's
// countries with their denominations and the stock of voucher codes of each) plus the checked orders awaiting
// payment and the orders paid.
package stubserver.gocardi;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class GoCardiState {

    public static final class Category {
        public int id;
        public String nameEn;
        public String nameAr;
    }

    public static final class Brand {
        public int id;
        public String nameEn;
        public String nameAr;
        public int rank;
        public int categoryId;
        public boolean featured;
        public String descriptionEn;
        public String descriptionAr;
        public String termsEn;
        public String termsAr;
        /** The colour of its placeholder picture, "#rrggbb". */
        public String color;
        public List<Country> countries = new ArrayList<>();
    }

    public static final class Country {
        public int id;
        public String nameEn;
        public String nameAr;
        public List<Denomination> denominations = new ArrayList<>();
    }

    public static final class Denomination {
        public int id;
        public String name;
        public BigDecimal price;
        /** The voucher codes still in stock, handed out first to last. */
        public List<String> codes = new ArrayList<>();
    }

    /** One bought line of an order: the denomination, how many, at what price each, and the codes handed out. */
    public static final class Line {
        public Brand brand;
        public Denomination denomination;
        public int quantity;
        public List<String> codes = new ArrayList<>();
    }

    /** An order: checked by payment-token (token set, not paid yet), then paid by payment. */
    public static final class Order {
        public int id;
        public String token;
        public String tokenEncryption;
        public String accountNo;
        public String walletTransaction;
        public String createdAt;
        public BigDecimal total = BigDecimal.ZERO;
        public List<Line> lines = new ArrayList<>();
    }

    private static final class Seed {
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
    }

    private Seed seed;
    private final Map<String, Order> checked = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();

    public GoCardiState() {
        reset();
    }

    /** Back to the seed: the stock as the file has it, no orders. */
    public synchronized void reset() {
        InputStream in = GoCardiState.class.getResourceAsStream("/gocardi-seed.json");
        if (in == null)
            throw new IllegalStateException("gocardi-seed.json not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("GoCardi seed unreadable", e);
        }
        checked.clear();
        orders.clear();
    }

    /** The brands whose featured flag is that one (all brands for null), by rank. */
    public synchronized List<Brand> brands(Boolean featured) {
        return seed.brands.stream().filter(b -> featured == null || b.featured == featured)
                .sorted(Comparator.comparingInt(b -> b.rank)).collect(Collectors.toList());
    }

    public synchronized Brand brand(int id) {
        return seed.brands.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    public synchronized List<Category> categories() {
        return new ArrayList<>(seed.categories);
    }

    public synchronized Category category(int id) {
        return seed.categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public synchronized Denomination denomination(int id) {
        return seed.brands.stream().flatMap(b -> b.countries.stream()).flatMap(c -> c.denominations.stream())
                .filter(d -> d.id == id).findFirst().orElse(null);
    }

    /** Keeps a checked order until its payment. */
    public synchronized void check(Order order) {
        checked.put(order.token, order);
    }

    /** The checked order of that token awaiting payment, or null. */
    public synchronized Order checked(String token) {
        return token == null ? null : checked.get(token);
    }

    /** Records a paid order under the next order id (each checked order is paid once). */
    public synchronized Order record(Order order) {
        checked.remove(order.token);
        order.id = 1 + orders.stream().mapToInt(o -> o.id).max().orElse(0);
        orders.add(order);
        return order;
    }

    /** The paid orders of a wallet account, newest first. */
    public synchronized List<Order> orders(String accountNo) {
        List<Order> list = orders.stream().filter(o -> o.accountNo.equals(accountNo)).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }
}
