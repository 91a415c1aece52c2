// Stand-in for the app's main wallet server: area "consumer_profile" (LoginTask, GetConsumerProfileInfoTask).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.List;
import java.util.Map;

public final class ConsumerProfileArea extends Area {

    public ConsumerProfileArea() {
        super("consumer_profile");
        on("login", this::login);
        on("getConsumerProfileInfo", this::profileInfo);
    }

    /** Email (or mobile) and Password = Utility.md5 of what the user typed; opens a login session. */
    private Reply login(Call c) {
        User user = c.state.userByLogin(c.required("Email"));
        if (user == null || !user.passwordMd5.equalsIgnoreCase(c.required("Password")))
            throw new ApiError(ApiError.WRONG_CREDENTIALS, "The e-mail or password you entered is incorrect.",
                    "البريد الإلكتروني أو كلمة المرور غير صحيحة.");
        if (!user.emailVerified)
            throw new ApiError(ApiError.VERIFY_EMAIL, "Please verify your e-mail address to continue.",
                    "يرجى تأكيد بريدك الإلكتروني للمتابعة.");
        WalletState.Session session = c.state.openSession(user);
        session.fcmToken = c.param("FCMToken");
        user.lastLoginIp = c.request.headerValue("Reference") != null ? c.request.headerValue("Reference") : c.remoteIp;
        JsonObject account = account(c.state, user, session);
        account.addProperty("FirstLogin", user.lastLoginDate == null ? "1" : "0");
        user.lastLoginDate = Envelope.now();
        return new Reply(account, "Welcome back, " + user.firstName, "مرحباً بعودتك، " + user.firstName);
    }

    /** The account in the shape entities/Account reads (Gson, @SerializedName keys). */
    static JsonObject account(WalletState state, User u, WalletState.Session session) {
        JsonObject a = new JsonObject();
        a.addProperty("UsrAcontNo", u.accountNo);
        a.addProperty("LoginSession", session.id);
        a.addProperty("NextAction", u.nextAction);
        a.addProperty("FirstName", u.firstName);
        a.addProperty("LastName", u.lastName);
        a.addProperty("NickName", u.nickName);
        a.addProperty("Email", u.email);
        a.addProperty("ActiveEmail", u.emailVerified ? "1" : "0");
        a.addProperty("Mobile", u.phoneCode + u.mobile);
        a.addProperty("countryCode", u.phoneCode);
        a.addProperty("mobilePhone", u.mobile);
        boolean mobileStep = u.nextAction.equals("verify_mobile") || u.nextAction.equals("mobile_send_code");
        a.addProperty("TempMobile", mobileStep ? u.phoneCode + "::" + u.mobile : "");
        WalletState.Country country = state.country(u.country);
        a.addProperty("Country", country != null ? country.nameEn : u.country);
        a.addProperty("Code3", u.country);
        a.addProperty("code2", country != null ? country.code2 : null);
        a.addProperty("Nationality", u.nationality);
        a.addProperty("Address", u.address);
        a.addProperty("ProfileLang", u.lang);
        a.addProperty("KycFlag", u.kycFlag);
        a.addProperty("AdvancedKycFlag", u.advancedKycFlag);
        a.addProperty("juniorFlag", u.juniorFlag);
        a.addProperty("CompleteProfile", completeProfile(u));
        a.addProperty("LastLoginDate", u.lastLoginDate);
        a.addProperty("TermsStatus", u.nextAction.equals("terms_and_condition") ? "0" : "1");
        a.addProperty("PrivacyStatus", u.nextAction.equals("terms_and_condition") ? "0" : "1");
        a.addProperty("PassFlag", u.nextAction.equals("change_password") ? "0" : "1");

        JsonObject info = new JsonObject();
        info.addProperty("Balance", User.money(u.balance));
        info.addProperty("Currency", u.currency);
        a.add("AccountInfo", info);
        JsonArray wallets = new JsonArray();
        for (User.SubWallet w : u.subWallets) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("enName", w.enName);
            o.addProperty("arName", w.arName);
            o.addProperty("balance", User.money(w.balance));
            wallets.add(o);
        }
        a.add("userSubWallets", wallets);
        a.addProperty("isAllowedCoins", u.coins.allowed ? "1" : "0");
        a.addProperty("coinsBalance", User.money(u.coins.balance));
        a.addProperty("availableCoinsBalance", User.money(u.coins.available));
        a.addProperty("coinsType", u.coins.types);

        a.add("UsersAllowedServices", services(state, u.services));
        a.add("userAllowedRamadanServices", services(state, u.ramadanServices));
        a.addProperty("unseenCount", u.unseenCount());
        a.addProperty("NewMsgCount", u.unseenCount());
        a.addProperty("goCardiToken", session.goCardiToken);
        a.addProperty("bazaarToken", session.bazaarToken);
        a.addProperty("userHasDapiTrans", u.transactions.stream().anyMatch(t -> "dapi".equals(t.type)) ? "1" : "0");
        for (Map.Entry<String, String> f : u.flags.entrySet())
            a.addProperty(f.getKey(), f.getValue());
        a.add("P2PLimits", state.settings().p2pLimits);
        a.add("P2PLimitsCross", state.settings().p2pLimitsCross);
        a.addProperty("HasPendingP2PTrn", u.pendingP2p() != null ? "1" : "0");
        if (state.settings().fetchr.has(u.country))
            a.add("fetchrInfo", ConsumerActivitiesArea.fetchrInfo(state, u, country));
        return a;
    }

    /** The service tiles, keyed as entities/UserServices reads them. */
    private static JsonArray services(WalletState state, List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            WalletState.Service s = state.service(id);
            JsonObject o = new JsonObject();
            o.addProperty("ServiceId", id);
            o.addProperty("ServiceNameEn", s != null ? s.nameEn : "");
            o.addProperty("ServiceNameAr", s != null ? s.nameAr : "");
            o.addProperty("ShowNewFlag", s != null && s.isNew ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    private static String completeProfile(User u) {
        return notEmpty(u.firstName) && notEmpty(u.lastName) && notEmpty(u.birthDate) && notEmpty(u.address)
                && notEmpty(u.city) && notEmpty(u.nationality) ? "1" : "0";
    }

    /** The profile in the shape ProfileInfo.parseObject reads: {value, status} per field, status "1" = editable. */
    private Reply profileInfo(Call c) {
        User u = c.user();
        String editable = u.kycFlag.equals("done") ? "0" : "1";
        JsonObject p = new JsonObject();
        p.addProperty("tabForceToView", u.nextAction.equals("account_information") ? "0"
                : u.nextAction.equals("personal_information") ? "1" : "");
        p.addProperty("disableTabs", "");
        p.addProperty("needSecretAnswer", u.nextAction.equals("secret_qa") ? "1" : "0");
        p.addProperty("oldMobileChanged", "0");
        p.addProperty("oldEmailChanged", "0");
        p.add("secretQ", u.secretQuestionId != null ? new JsonPrimitive(u.secretQuestionId) : JsonNull.INSTANCE);
        p.add("secretA", u.secretAnswer != null ? new JsonPrimitive(u.secretAnswer) : JsonNull.INSTANCE);
        p.addProperty("newsletters", u.newsletters);
        p.addProperty("lang", u.lang);
        p.addProperty("completeProfile", completeProfile(u));
        p.addProperty("KYCFlag", u.kycFlag);
        p.addProperty("accountLoginVerified", "1");
        p.addProperty("KycDocExpired", "0");
        p.add("userName", field(u.userName, "0"));
        p.add("email", field(u.email, "0"));
        JsonObject mobile = new JsonObject();
        mobile.addProperty("mobileValue", u.mobile);
        mobile.addProperty("countryCodeValue", u.phoneCode);
        mobile.addProperty("status", "0");
        p.add("mobile", mobile);
        p.add("firstName", field(u.firstName, editable));
        p.add("middleName", field(u.middleName, editable));
        p.add("lastName", field(u.lastName, editable));
        p.add("gender", field(u.gender, editable));
        p.add("nationalty", field(u.nationality, editable));
        p.add("countryOfResidence", field(u.country, editable));
        p.add("cityOfResidence", field(u.city, editable));
        p.add("address", field(u.address, editable));
        JsonObject dob = new JsonObject();
        LocalDate birth = notEmpty(u.birthDate) ? LocalDate.parse(u.birthDate) : null;
        HijrahDate hijri = birth != null ? HijrahDate.from(birth) : null;
        dob.addProperty("dayValue", birth != null ? String.valueOf(birth.getDayOfMonth()) : "");
        dob.addProperty("monthValue", birth != null ? String.valueOf(birth.getMonthValue()) : "");
        dob.addProperty("yearValue", birth != null ? String.valueOf(birth.getYear()) : "");
        dob.addProperty("dayHijriValue", hijri != null ? String.valueOf(hijri.get(ChronoField.DAY_OF_MONTH)) : "");
        dob.addProperty("monthHijriValue", hijri != null ? String.valueOf(hijri.get(ChronoField.MONTH_OF_YEAR)) : "");
        dob.addProperty("yearHijriValue", hijri != null ? String.valueOf(hijri.get(ChronoField.YEAR)) : "");
        dob.addProperty("status", editable);
        p.add("dob", dob);
        JsonObject junior = new JsonObject();
        junior.addProperty("status", u.juniorFlag);
        p.add("juniorFlag", junior);
        return Reply.of(p);
    }

    private static JsonObject field(String value, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("status", status);
        return o;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
