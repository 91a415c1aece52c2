// Stand-in for the app's main wallet server: what the top-up jobs change (refill coupons, promo codes,
// kiosk and cash orders, carrier billing, card delivery orders, saved cards),
// seeded from the "topUp" part of wallet-seed.json. A top-up credits the user's balance and adds a "fund"
// transaction.
package stubserver.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TopUp {

    /** A prepaid refill coupon: the app sends Utility.md5 of its number; it credits its value once. */
    public static final class Coupon {
        public String number;
        public BigDecimal value;
        /** The account that used it, or null while unused. */
        public String usedBy;
    }

    /** A promo-code campaign (entities/PromoCode). "fixed"+"on_spot" credits its value at once; others stay active on the account. */
    public static final class PromoCampaign {
        public String code;
        public String campaignType;
        public String fixedType;
        public String descriptionEn;
        public String descriptionAr;
        public BigDecimal value = BigDecimal.ZERO;
        public String endDate;
        /** Accounts that applied it; each may once. */
        public List<String> usedBy = new ArrayList<>();
    }

    public List<Coupon> coupons = new ArrayList<>();
    public List<PromoCampaign> promoCodes = new ArrayList<>();
    public UFund uFund = new UFund();
    public Mondia mondia = new Mondia();
    public MyFatoorah myFatoorah = new MyFatoorah();
    public CardDelivery cardDelivery = new CardDelivery();
    public PayFort payFort = new PayFort();
    private transient boolean cardsPaid;

    /** Whether the card gateways (the MEPS, MyFatoorah and 3-D Secure pages) pay the card payments (false: each is declined). For tests only. */
    public void cardsPaid(boolean paid) {
        cardsPaid = paid;
    }

    public boolean cardsPaid() {
        return cardsPaid;
    }

    public Coupon couponByMd5(String md5) {
        return coupons.stream().filter(c -> Envelope.md5(c.number).equalsIgnoreCase(md5)).findFirst().orElse(null);
    }

    public PromoCampaign promo(String code) {
        return promoCodes.stream().filter(p -> p.code.equalsIgnoreCase(code.trim())).findFirst().orElse(null);
    }

    /** The user's active promo code (applied, not on-spot, not cancelled), or null. */
    public PromoCampaign activePromo(User u) {
        return promoCodes.stream().filter(p -> u.activePromoCode != null && p.code.equals(u.activePromoCode)).findFirst().orElse(null);
    }

    /** Credits a top-up to the user's wallet balance and records it. */
    public static void credit(User u, BigDecimal amount, String id, String descriptionEn, String descriptionAr) {
        u.balance = u.balance.add(amount);
        u.record(id, "fund", amount, descriptionEn, descriptionAr);
    }
}
