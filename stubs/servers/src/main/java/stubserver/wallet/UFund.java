// Stand-in for the app's main wallet server: kiosk and cash top-up orders (UFund) paid at a kiosk
// (WeAccept) or by a Fawry reference, seeded from "topUp"."uFund" of wallet-seed.json. An order only
// waits to be paid outside the app; nothing here pays it.
package stubserver.wallet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class UFund {

    /** WeAccept limits and charges (entities/we_accept/WeacceptSettings): USD amounts, percentages, EGP per USD. */
    public static final class Settings {
        public BigDecimal minAmount;
        public BigDecimal maxAmount;
        public BigDecimal commission;
        public BigDecimal vat;
        public BigDecimal systemRate;
        /** Above this amount the order may be delivered in cash (and must be at least this). */
        public BigDecimal deliveryStartingPoint;
    }

    public static final class City {
        public String id;
        /** Code3 of the country the city is in. */
        public String country;
        public String nameEn;
        public String nameAr;
        /** Delivery fee in EGP. */
        public BigDecimal fee;
    }

    /** Fawry's charges (consumer_gocardi_fawry/getSettings). */
    public static final class FawrySettings {
        public BigDecimal minTopup;
        public BigDecimal maxTopup;
        public String orderPendingHours;
        public BigDecimal conversionRate;
        public BigDecimal feesPercentage;
        public BigDecimal fixedFeesEgp;
        public BigDecimal vatPercentage;
        public BigDecimal serviceFeesPercentage;
    }

    public static final class Order {
        public String id;
        public String accountNo;
        /** "weaccept" or "fawry". */
        public String provider;
        /** kiosk, cash or fawry. */
        public String type;
        public String billReference;
        public String phone;
        public String cityId;
        public String address;
        public BigDecimal amountUsd;
        public BigDecimal amountEgp;
        public BigDecimal feesEgp;
        public BigDecimal deliveryFeeEgp = BigDecimal.ZERO;
        public BigDecimal totalEgp;
        /** quoted (Fawry, before its reference), pending, cancelled. */
        public String status;
        public String createdDate;
    }

    public Settings weaccept = new Settings();
    public List<City> cities = new ArrayList<>();
    public FawrySettings fawry = new FawrySettings();
    public List<Order> orders = new ArrayList<>();

    public List<City> cities(String country) {
        return cities.stream().filter(c -> c.country.equals(country)).collect(Collectors.toList());
    }

    public City city(String id) {
        return cities.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    public List<Order> pending(String accountNo) {
        return orders.stream().filter(o -> o.accountNo.equals(accountNo) && "pending".equals(o.status)).collect(Collectors.toList());
    }

    public Order order(String accountNo, String provider, String idOrReference) {
        return orders.stream().filter(o -> o.accountNo.equals(accountNo) && o.provider.equals(provider)
                && (idOrReference.equals(o.id) || idOrReference.equals(o.billReference))).findFirst().orElse(null);
    }

    /** A new order of this user, numbered after the ones already made. */
    public Order newOrder(String accountNo, String provider, String type, BigDecimal amountUsd) {
        Order o = new Order();
        o.id = String.valueOf(5001 + orders.size());
        o.accountNo = accountNo;
        o.provider = provider;
        o.type = type;
        o.amountUsd = amountUsd.setScale(2, RoundingMode.HALF_UP);
        o.createdDate = Envelope.now();
        orders.add(o);
        return o;
    }

    /** A payment reference of 10 digits, from the order's id and time. */
    public static String reference(Order o) {
        return String.format("%04d%06d", Integer.parseInt(o.id) % 10000, Math.abs(o.createdDate.hashCode()) % 1_000_000);
    }

    public static BigDecimal percent(BigDecimal amount, BigDecimal percentage) {
        return amount.multiply(percentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }
}
