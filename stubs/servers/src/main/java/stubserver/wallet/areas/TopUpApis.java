// Stand-in for the app's main wallet server: the top-up apis of the areas that other jobs share
// (consumer_activities: addRefillCoupon, addPromoCode, cancelPromoCode) and the top-up part of the
// login account (active promo code).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.MepsPage;
import stubserver.wallet.PayFort;
import stubserver.wallet.TopUp;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.time.LocalDateTime;

final class TopUpApis {

    static final String UNKNOWN_COUPON = "2430201";
    static final String USED_COUPON = "2430202";
    static final String UNKNOWN_PROMO = "2430211";
    static final String USED_PROMO = "2430212";
    static final String EXPIRED_PROMO = "2430213";
    static final String PROMO_ACTIVE = "2430214";
    static final String NO_ACTIVE_PROMO = "2430215";

    private TopUpApis() {
    }

    /** The top-up fields of entities/Account, computed from the user's state. */
    static void addToAccount(WalletState state, User u, JsonObject a) {
        TopUp.PromoCampaign active = state.topUp().activePromo(u);
        if (active != null) {
            JsonArray codes = new JsonArray();
            codes.add(promoJson(active, u));
            a.add("promoCodes", codes);
        }
        UFundApis.addToAccount(state, u, a);
        if (u.cardGateway != null) {
            JsonObject limits = new JsonObject();
            limits.addProperty("AllowCountryCC", "1");
            limits.addProperty("AllowSpendCC", "1");
            a.add("CreditCardLimitation", limits);
            JsonObject info = new JsonObject();
            // the card the user saved through the gateway, else one of the cards the user's top-ups were paid by
            PayFort.Card saved = state.topUp().payFort.card(u.accountNo);
            User.Card held = u.cards.stream().filter(k -> !k.status.equals("deleted")).findFirst().orElse(null);
            info.addProperty("UserHaveCreditCard", saved != null || held != null ? "1" : "0");
            info.addProperty("CreditCardIntegrationType", u.cardGateway);
            info.addProperty("CreditCardStatus", saved != null ? saved.status : held != null ? held.status : "");
            a.add("CreditCardInfo", info);
            a.addProperty("NewSessionId", MepsPage.sessionId(a.get("LoginSession").getAsString()));
        }
    }

    /** CouponNumber = Utility.md5 of the typed number; credits an unused coupon's value once. */
    static Area.Reply addRefillCoupon(Call c) {
        User u = c.user();
        TopUp.Coupon coupon = c.state.topUp().couponByMd5(c.required("CouponNumber"));
        if (coupon == null)
            throw new ApiError(UNKNOWN_COUPON, "This coupon number is not valid.", "رقم القسيمة غير صحيح.");
        if (coupon.usedBy != null)
            throw new ApiError(USED_COUPON, "This coupon has already been used.", "تم استخدام هذه القسيمة من قبل.");
        coupon.usedBy = u.accountNo;
        TopUp.credit(u, coupon.value, "C" + coupon.number.substring(coupon.number.length() - 4),
                "Refill coupon top-up", "شحن بقسيمة");
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(u.balance));
        return new Area.Reply(data, "Your wallet was topped up by " + User.money(coupon.value) + " " + u.currency + ".",
                "تم شحن محفظتك بمبلغ " + User.money(coupon.value) + " " + u.currency + ".");
    }

    /** promoCode: a campaign the user has not used, within its dates; on-spot credits now, others stay active. */
    static Area.Reply addPromoCode(Call c) {
        User u = c.user();
        TopUp.PromoCampaign p = c.state.topUp().promo(c.required("promoCode"));
        if (p == null)
            throw new ApiError(UNKNOWN_PROMO, "This promo code is not valid.", "رمز العرض غير صحيح.");
        if (p.usedBy.contains(u.accountNo))
            throw new ApiError(USED_PROMO, "You have already used this promo code.", "لقد استخدمت رمز العرض هذا من قبل.");
        if (p.endDate != null && LocalDateTime.parse(p.endDate, Envelope.TIME).isBefore(LocalDateTime.now()))
            throw new ApiError(EXPIRED_PROMO, "This promo code has expired.", "انتهت صلاحية رمز العرض.");
        boolean onSpot = "fixed".equals(p.campaignType) && "on_spot".equals(p.fixedType);
        if (!onSpot && u.activePromoCode != null)
            throw new ApiError(PROMO_ACTIVE, "You already have an active promo code.", "لديك رمز عرض فعال بالفعل.");
        p.usedBy.add(u.accountNo);
        if (onSpot)
            TopUp.credit(u, p.value, "P" + p.code, "Promo code " + p.code, "رمز العرض " + p.code);
        else
            u.activePromoCode = p.code;
        JsonObject data = new JsonObject();
        data.add("promoCodes", promoJson(p, u));
        data.addProperty("accountBalance", User.money(u.balance));
        return new Area.Reply(data, "Your promo code was applied.", "تم تطبيق رمز العرض.");
    }

    /** promoCode: ends the user's active code. */
    static Area.Reply cancelPromoCode(Call c) {
        User u = c.user();
        String code = c.required("promoCode");
        if (u.activePromoCode == null || !u.activePromoCode.equalsIgnoreCase(code))
            throw new ApiError(NO_ACTIVE_PROMO, "This promo code is not active on your account.", "رمز العرض هذا غير فعال في حسابك.");
        u.activePromoCode = null;
        return new Area.Reply(new JsonObject(), "Your promo code was cancelled.", "تم إلغاء رمز العرض.");
    }

    private static JsonObject promoJson(TopUp.PromoCampaign p, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("code", p.code);
        o.addProperty("campaignType", p.campaignType);
        o.addProperty("fixedType", p.fixedType);
        o.addProperty("description", "ar".equals(u.lang) ? p.descriptionAr : p.descriptionEn);
        o.addProperty("end_date", p.endDate);
        o.addProperty("countUsageUserTransactions", String.valueOf(u.transactions.stream()
                .filter(t -> "fund".equals(t.type)).count()));
        return o;
    }
}
