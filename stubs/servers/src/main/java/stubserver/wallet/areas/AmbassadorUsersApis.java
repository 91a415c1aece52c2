// Stand-in for the app's main wallet server: an active ambassador's work in consumer_activities
// (registerConsumerByAmbassador, verifyConsumerByAmbassador, upgradeConsumerKYCByAmbassador,
// fundConsumerWalletByAmbassador, ambassadorUsers, ambassadorHistory): opening a wallet for a new user, sending
// their identity document, funding wallets from the ambassador's own balance, the users registered and the
// fundings made. The bonuses come from the seeded ambassadorSettings.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class AmbassadorUsersApis {

    static final String NOT_AMBASSADOR = "2490301";
    static final String MOBILE_TAKEN = "2490302";
    static final String EMAIL_TAKEN = "2490303";
    static final String NOT_YOUR_USER = "2490304";
    static final String NO_DOCUMENT_FILES = "2490305";
    static final String UNKNOWN_RECEIVER = "2490306";
    static final String AMOUNT_OUTSIDE_LIMITS = "2490307";
    static final String NO_BALANCE = "2490308";

    private AmbassadorUsersApis() {
    }

    /** The caller, who must be an active ambassador. */
    private static User ambassador(Call c) {
        User u = c.user();
        if (u.ambassador == null || !"Active".equals(u.ambassador.status))
            throw new ApiError(NOT_AMBASSADOR, "Only an active ambassador can do this.", "هذه الخدمة للسفراء الفاعلين فقط.");
        return u;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static BigDecimal bonus(JsonObject s, String kind, BigDecimal amount) {
        BigDecimal value = s.get(kind + "BonusValue").getAsBigDecimal();
        return "percentage".equals(s.get(kind + "BonusType").getAsString())
                ? amount.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : value;
    }

    private static void record(User u, String type, BigDecimal amount, String en, String ar) {
        u.record("AMB" + u.accountNo + "-" + (1 + u.transactions.size()), type, amount, en, ar);
    }

    /** PhoneCode, MobNum, Email: a wallet waiting for its mobile code, referred by the ambassador; answers TmpAcontNo. */
    static Area.Reply register(Call c) {
        User amb = ambassador(c);
        String email = c.required("Email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError("2640207", "Please enter a valid e-mail address.", "يرجى إدخال بريد إلكتروني صحيح.");
        if (c.state.user(email) != null)
            throw new ApiError(EMAIL_TAKEN, "This e-mail is already registered.", "هذا البريد الإلكتروني مسجل مسبقاً.");
        String phoneCode = digits(c.required("PhoneCode")), mobile = digits(c.required("MobNum"));
        WalletState.Country country = c.state.countries().stream().filter(k -> k.phoneCode.equals(phoneCode)).findFirst().orElse(null);
        if (country == null || !mobile.matches("\\d{5,12}"))
            throw new ApiError("2640216", "Please enter a valid mobile number.", "يرجى إدخال رقم جوال صحيح.");
        if (c.state.users().stream().anyMatch(u -> u.phoneCode.equals(phoneCode) && u.mobile.equals(mobile)))
            throw new ApiError(MOBILE_TAKEN, "This mobile number already has a wallet.", "رقم الجوال هذا لديه محفظة مسبقاً.");
        User u = c.state.newUser(email, phoneCode, mobile, country);
        // No password yet: the new user sets one through "forgot password"; nobody can log in with an empty one.
        u.passwordMd5 = "";
        u.referredBy = amb.accountNo;
        u.registeredAt = Envelope.now();
        c.state.addUser(u);
        c.state.sendCode(u, phoneCode + "::" + mobile);
        JsonObject data = new JsonObject();
        data.addProperty("TmpAcontNo", u.tempAccountNo);
        return new Area.Reply(data, "The user's wallet has been created. Please verify their mobile number.",
                "تم إنشاء محفظة المستخدم. يرجى التحقق من رقم جواله.");
    }

    /** The wallet of this ambassador's users that {@code which} picks, else refused. */
    private static User referred(Call c, User amb, java.util.function.Predicate<User> which) {
        return c.state.users().stream().filter(u -> amb.accountNo.equals(u.referredBy) && which.test(u)).findFirst()
                .orElseThrow(() -> new ApiError(NOT_YOUR_USER, "This user was not registered by you.", "لم تقم بتسجيل هذا المستخدم."));
    }

    /** TmpAcontNo, the PINcode sent to PhoneCode/MobNum and the user's details: the wallet opens; answers UserAccountId. */
    static Area.Reply verify(Call c) {
        User amb = ambassador(c);
        String temp = c.required("TmpAcontNo");
        User u = referred(c, amb, x -> temp.equals(x.tempAccountNo));
        AccountRules.checkCode(c, u, digits(c.required("PhoneCode")) + "::" + digits(c.required("MobNum")), c.required("PINcode"));
        u.tempAccountNo = null;
        u.firstName = c.required("firstName");
        u.lastName = c.required("lastName");
        u.nickName = u.firstName;
        u.gender = c.param("gender");
        u.birthDate = c.param("dob");
        if (c.param("nationality") != null && !c.param("nationality").isEmpty())
            u.nationality = c.param("nationality");
        JsonObject s = c.state.settings().ambassadorSettings;
        amb.ambassador.pendingIncentives = amb.ambassador.pendingIncentives.add(bonus(s, "acquisition", BigDecimal.ZERO));
        JsonObject data = new JsonObject();
        data.addProperty("UserAccountId", u.accountNo);
        return new Area.Reply(data, "The mobile number has been verified.", "تم التحقق من رقم الجوال.");
    }

    /** UserAccountId and Documents.Document (DocType, IDNumber, ExpDate, Files): the document waits for review. */
    static Area.Reply upgradeKyc(Call c) {
        User amb = ambassador(c);
        String id = c.required("UserAccountId");
        User u = referred(c, amb, x -> id.equals(x.accountNo));
        ConsumerProfileArea.addKycDocuments(c, u, NO_DOCUMENT_FILES);
        u.kycFlag = "1";
        return new Area.Reply(new JsonObject(), "The documents have been sent for review.", "تم إرسال الوثائق للمراجعة.");
    }

    /**
     * ReceiverPhoneCode, ReceiverMobileNumber, TransferAmount: the amount (within eligibleFundAmount..maxFundAmount)
     * leaves the ambassador's wallet for the user's, and earns the funding bonus; answers the updatedBalance.
     */
    static Area.Reply fund(Call c) {
        User amb = ambassador(c);
        String code = digits(c.required("ReceiverPhoneCode")), mobile = digits(c.required("ReceiverMobileNumber"));
        User to = c.state.users().stream().filter(u -> u.phoneCode.equals(code) && u.mobile.equals(mobile) && u.tempAccountNo == null)
                .findFirst().orElse(null);
        if (to == null || to == amb)
            throw new ApiError(UNKNOWN_RECEIVER, "No wallet is registered with this mobile number.", "لا توجد محفظة مسجلة برقم الجوال هذا.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.required("TransferAmount")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        JsonObject s = c.state.settings().ambassadorSettings;
        BigDecimal min = s.get("eligibleFundAmount").getAsBigDecimal(), max = s.get("maxFundAmount").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0)
            throw new ApiError(AMOUNT_OUTSIDE_LIMITS, "The amount must be from " + User.money(min) + " to " + User.money(max) + " USD.",
                    "يجب أن يكون المبلغ من " + User.money(min) + " إلى " + User.money(max) + " دولار.");
        if (amount.compareTo(amb.balance) > 0)
            throw new ApiError(NO_BALANCE, "Your balance is not enough for this funding.", "رصيدك لا يكفي لهذا الشحن.");
        amb.balance = amb.balance.subtract(amount);
        to.balance = to.balance.add(amount);
        String name = (to.firstName + " " + to.lastName).trim();
        record(amb, "ambassador_fund", amount.negate(), "Funding of " + name + "'s wallet", "شحن محفظة " + name);
        record(to, "fund", amount, "Funded by ambassador " + amb.firstName + " " + amb.lastName, "شحن من السفير " + amb.firstName + " " + amb.lastName);
        User.AmbassadorFunding f = new User.AmbassadorFunding();
        f.id = "AF" + amb.accountNo + "-" + (1 + amb.ambassadorFundings.size());
        f.receiverAccountNo = to.accountNo;
        f.amount = amount;
        f.date = Envelope.now();
        f.incentive = bonus(s, "funding", amount);
        amb.ambassadorFundings.add(f);
        amb.ambassador.pendingIncentives = amb.ambassador.pendingIncentives.add(f.incentive);
        JsonObject data = new JsonObject();
        data.addProperty("updatedBalance", User.money(amb.balance));
        return new Area.Reply(data, "The wallet has been funded.", "تم شحن المحفظة.");
    }

    /** A funding in the shape of entities/ambassador/AmbassadorOrder and AmbassadorUserFunHistory (dates yyyy-MM-dd). */
    private static JsonObject funding(User amb, User.AmbassadorFunding f) {
        JsonObject o = new JsonObject();
        o.addProperty("ambassadorId", amb.accountNo);
        o.addProperty("receiverId", f.receiverAccountNo);
        o.addProperty("transferId", f.id);
        o.addProperty("fundAmount", User.money(f.amount));
        o.addProperty("fundStatus", "done");
        o.addProperty("fundDate", f.date.substring(0, 10));
        o.addProperty("incentiveType", "funding");
        o.addProperty("incentiveAmount", User.money(f.incentive));
        o.addProperty("incentiveStatus", f.incentiveStatus);
        return o;
    }

    /**
     * The opened wallets this ambassador registered (entities/ambassador/AmbassadorUsersDetail): kycStatus is
     * pending_kyc before a document is sent, refused when all were declined, fud_pending until the first funding, then
     * done; totalEarn is the acquisition bonus and the funding bonuses of the user.
     */
    static Area.Reply users(Call c) {
        User amb = ambassador(c);
        JsonObject s = c.state.settings().ambassadorSettings;
        JsonArray list = new JsonArray();
        for (User u : c.state.users()) {
            if (!amb.accountNo.equals(u.referredBy) || u.tempAccountNo != null)
                continue;
            JsonArray history = new JsonArray();
            BigDecimal earned = bonus(s, "acquisition", BigDecimal.ZERO);
            for (User.AmbassadorFunding f : amb.ambassadorFundings)
                if (f.receiverAccountNo.equals(u.accountNo)) {
                    history.add(funding(amb, f));
                    earned = earned.add(f.incentive);
                }
            String status = u.kycDocuments.isEmpty() ? "pending_kyc"
                    : u.kycDocuments.stream().allMatch(d -> "Declined".equals(d.status)) ? "refused"
                    : history.size() == 0 ? "fud_pending" : "done";
            JsonObject o = new JsonObject();
            o.addProperty("userAccountId", u.accountNo);
            o.addProperty("fullName", (u.firstName + " " + u.lastName).trim());
            o.addProperty("email", u.email);
            o.addProperty("mobilePhone", u.mobile);
            o.addProperty("code3", u.country);
            o.addProperty("countryCode", u.phoneCode);
            o.addProperty("kycStatus", status);
            o.addProperty("registerDate", u.registeredAt);
            o.addProperty("totalEarn", User.money(earned));
            o.addProperty("nationality", u.nationality);
            o.add("userFundHistory", history);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("ambassadorUsersDetails", list);
        return Area.Reply.of(data);
    }

    /** FromDate, ToDate (yyyy-MM-dd, both included): the ambassador's fundings of those days, with their bonuses. */
    static Area.Reply history(Call c) {
        User amb = ambassador(c);
        String from = c.required("FromDate"), to = c.required("ToDate");
        JsonArray list = new JsonArray();
        for (User.AmbassadorFunding f : amb.ambassadorFundings) {
            String day = f.date.substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0)
                list.add(funding(amb, f));
        }
        JsonObject data = new JsonObject();
        data.add("ambassadorHistory", list);
        return Area.Reply.of(data);
    }
}
