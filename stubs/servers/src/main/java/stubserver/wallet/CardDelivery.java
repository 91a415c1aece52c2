// Stand-in for the app's main wallet server: PELNEBEX card (coupon) delivery, the delivery companies and the card
// values of "topUp"."cardDelivery" in wallet-seed.json, and the orders the app places (vendor_globale).
package stubserver.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CardDelivery {

    /** A delivery company of a country (entities/Vendor). */
    public static final class Company {
        public String resellerId;
        public String firstName;
        public String lastName;
        public String mobile;
        public String email;
        public String code3;
        public String descriptionEn;
        public String descriptionAr;
    }

    /** The card values delivered in a country. */
    public static final class CardValues {
        public String code3;
        public List<BigDecimal> values = new ArrayList<>();
    }

    /** So many cards of one value. */
    public static final class Line {
        public BigDecimal value;
        public int quantity;
    }

    public static final class Order {
        public int id;
        public String accountNo;
        public String companyId;
        public String code3;
        public String firstName;
        public String lastName;
        public String email;
        public String mobile;
        public String address;
        public List<Line> lines = new ArrayList<>();
        /** new: waiting for the company to deliver. */
        public String status = "new";
    }

    public List<Company> companies = new ArrayList<>();
    public List<CardValues> cardValues = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    public List<Company> companies(String code3) {
        return companies.stream().filter(c -> c.code3.equals(code3)).toList();
    }

    /** The card values delivered in the country (empty when none). */
    public List<BigDecimal> values(String code3) {
        return cardValues.stream().filter(v -> v.code3.equals(code3)).findFirst().map(v -> v.values).orElse(List.of());
    }
}
