// Stand-in for the GoCardi store API: what it holds, in memory, read from gocardi-seed.json at its start
// (its categories and the brands it sells, the featured ones making the dashboard's brands row).
package stubserver.gocardi;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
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
    }

    private static final class Seed {
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
    }

    private final Seed seed;

    public GoCardiState() {
        InputStream in = GoCardiState.class.getResourceAsStream("/gocardi-seed.json");
        if (in == null)
            throw new IllegalStateException("gocardi-seed.json not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("GoCardi seed unreadable", e);
        }
    }

    /** The brands whose featured flag is that one (all brands for null), by rank. */
    public synchronized List<Brand> brands(Boolean featured) {
        return seed.brands.stream().filter(b -> featured == null || b.featured == featured)
                .sorted(Comparator.comparingInt(b -> b.rank)).collect(Collectors.toList());
    }

    public synchronized Category category(int id) {
        return seed.categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }
}
