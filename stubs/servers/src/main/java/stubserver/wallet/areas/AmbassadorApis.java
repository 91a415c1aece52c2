// Stand-in for the app's main wallet server: the ambassador program of consumer_activities (getAmbassadorQA,
// becomeAmbassador) that AmbassadorTourActivity's steps call. The program's settings and questions are seeded.
package stubserver.wallet.areas;

import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.util.Base64;

final class AmbassadorApis {

    static final String NOT_ALLOWED = "2490201";
    static final String ALREADY_APPLIED = "2490202";
    static final String NO_SELFIE = "2490203";
    static final String NO_BALANCE = "2490204";

    private AmbassadorApis() {
    }

    /** One bonus of the settings in words: "2.00 USD" for a fixed one, "1 %" for a percentage. */
    private static String bonus(JsonObject s, String kind) {
        String value = s.get(kind + "BonusValue").getAsString();
        return "percentage".equals(s.get(kind + "BonusType").getAsString()) ? value + " %" : value + " USD";
    }

    /** The program's settings, its terms in words (from the settings) and the questions of the tour. */
    static Area.Reply questions(Call c) {
        c.user();
        JsonObject s = c.state.settings().ambassadorSettings;
        JsonObject data = new JsonObject();
        data.addProperty("programSettingsStr_en", "<p>As an ambassador you open wallets for new users and fund them.</p>"
                + "<p>You earn <b>" + bonus(s, "acquisition") + "</b> for each user you register and <b>" + bonus(s, "funding")
                + "</b> of each funding from " + s.get("eligibleFundAmount").getAsString() + " USD, up to "
                + s.get("maxFundAmount").getAsString() + " USD a funding.</p><p>Joining costs " + s.get("service_fees").getAsString()
                + " USD.</p>");
        data.addProperty("programSettingsStr_ar", "<p>بصفتك سفيراً تفتح محافظ لمستخدمين جدد وتشحنها.</p>"
                + "<p>تربح <b>" + bonus(s, "acquisition") + "</b> عن كل مستخدم تسجله و<b>" + bonus(s, "funding")
                + "</b> من كل شحن من " + s.get("eligibleFundAmount").getAsString() + " دولار، حتى "
                + s.get("maxFundAmount").getAsString() + " دولار للشحنة.</p><p>رسوم الانضمام " + s.get("service_fees").getAsString()
                + " دولار.</p>");
        data.add("ambassadorQuestions", c.state.settings().ambassadorQuestions.deepCopy());
        data.add("programSettings", s.deepCopy());
        return Area.Reply.of(data);
    }

    /** A KYC-verified user who has not applied sends a selfie; the joining fee leaves the wallet and the request waits. */
    static Area.Reply become(Call c) {
        User u = c.user();
        if (!"done".equals(u.kycFlag))
            throw new ApiError(NOT_ALLOWED, "Verify your identity before you apply.", "وثّق هويتك قبل أن تتقدم بالطلب.");
        if (u.ambassador != null && !"new".equals(u.ambassador.status))
            throw new ApiError(ALREADY_APPLIED, "You have already applied to the ambassador program.", "لقد تقدمت بطلب إلى برنامج السفراء من قبل.");
        byte[] selfie;
        try {
            selfie = Base64.getMimeDecoder().decode(c.param("selfieFile") == null ? "" : c.param("selfieFile"));
        } catch (IllegalArgumentException e) {
            selfie = new byte[0];
        }
        if (selfie.length == 0)
            throw new ApiError(NO_SELFIE, "Please add your selfie.", "يرجى إضافة صورتك الشخصية.");
        BigDecimal fee = c.state.settings().ambassadorSettings.get("service_fees").getAsBigDecimal();
        if (fee.compareTo(u.balance) > 0)
            throw new ApiError(NO_BALANCE, "Your balance is not enough for the joining fee.", "رصيدك لا يكفي لرسوم الانضمام.");
        u.balance = u.balance.subtract(fee);
        u.record("AMB" + (1 + u.transactions.size()), "ambassador_fee", fee.negate(), "Ambassador program joining fee",
                "رسوم الانضمام إلى برنامج السفراء");
        if (u.ambassador == null) u.ambassador = new User.Ambassador();
        u.ambassador.status = "Pending";
        u.ambassador.selfieBytes = selfie.length;
        u.ambassador.requests++;
        return Area.Reply.of(new JsonObject());
    }
}
