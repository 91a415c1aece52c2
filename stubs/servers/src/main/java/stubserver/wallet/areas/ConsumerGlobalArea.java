// Stand-in for the app's main wallet server: area "consumer_global", the calls made before log-in: the legacy
// Retrofit password reset (ResetPasswordApi), sign-up (RegisterTask) and its mobile and e-mail verification;
// LocatingNearbyVendorTask: the top-up vendors nearest to the user's position.
// GetCurrenciesTask (payfortAcceptedCurrencies): the currencies a card is saved in (PayFortApis).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class ConsumerGlobalArea extends Area {

    static final String NO_SUCH_EMAIL = "2620204";

    public ConsumerGlobalArea() {
        super("consumer_global");
        on("forgetPasswordMobile", this::forgetPassword);
        on("resendCode", this::resendResetCode);
        on("checkVerificationCode", this::checkResetCode);
        on("updatePassword", this::updatePassword);
        on("register", this::register);
        on("createMobilePINCode", this::resendMobileCode);
        on("verifyPinCode", this::verifyMobileCode);
        on("checkVerifyEmail", this::checkVerifyEmail);
        on("sendActivationLink", this::sendActivationLink);
        on("locatingNearbyVendor", this::nearbyVendors);
        on("payfortAcceptedCurrencies", PayFortApis::currencies);
    }

    // ---- forgot password (rest/consumer_global/..., ResetPasswordApi) ----

    private static User registered(Call c, String email) {
        User u = c.state.user(email);
        if (u == null)
            throw new ApiError(NO_SUCH_EMAIL, "No account is registered with this e-mail.", "لا يوجد حساب مسجل بهذا البريد الإلكتروني.");
        return u;
    }

    private static User account(Call c) {
        User u = c.state.userByAccountNo(c.required("userAccountID"));
        if (u == null)
            throw new ApiError(NO_SUCH_EMAIL, "This account was not found.", "لم يتم العثور على هذا الحساب.");
        return u;
    }

    /** Email: "sends" a reset code to it and tells the account it belongs to. */
    private Reply forgetPassword(Call c) {
        User u = registered(c, c.required("Email"));
        c.state.sendCode(u, u.email);
        JsonObject data = new JsonObject();
        data.addProperty("UserAccountId", u.accountNo);
        return new Reply(data, "A code has been sent to your e-mail.", "تم إرسال رمز إلى بريدك الإلكتروني.");
    }

    private Reply resendResetCode(Call c) {
        User u = registered(c, c.required("Email"));
        c.state.sendCode(u, u.email);
        return new Reply(new JsonObject(), "A new code has been sent to your e-mail.", "تم إرسال رمز جديد إلى بريدك الإلكتروني.");
    }

    /** PINCode of userAccountID: checked here, spent by updatePassword. */
    private Reply checkResetCode(Call c) {
        User u = account(c);
        if (!c.state.codeIs(u, u.email, c.required("PINCode")))
            throw new ApiError(AccountRules.WRONG_CODE, "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
        return Reply.of(new JsonObject());
    }

    /** NewPassword and ConfirmNewPassword in clear, with the PINCode sent to the account's e-mail. */
    private Reply updatePassword(Call c) {
        User u = account(c);
        String password = AccountRules.newPassword(c.required("NewPassword"), c.required("ConfirmNewPassword"),
                AccountRules.WEAK_PASSWORD, AccountRules.PASSWORDS_DIFFER);
        AccountRules.checkCode(c, u, u.email, c.required("PINCode"));
        u.passwordMd5 = AccountRules.md5(password);
        c.state.endSessions(u.email);
        return new Reply(new JsonObject(), "Your password has been changed. Please log in.", "تم تغيير كلمة المرور. يرجى تسجيل الدخول.");
    }

    // ---- sign-up (RegisterTask) and its mobile and e-mail verification ----

    private static ApiError refused(String code, String en, String ar) {
        return new ApiError(code, en, ar);
    }

    /**
     * A new account, not usable until its mobile (verifyPinCode) and then its e-mail (checkVerifyEmail) are
     * verified: answers its temporary account number and "sends" the SMS code.
     */
    private Reply register(Call c) {
        String email = c.required("Email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw refused("2640207", "Please enter a valid e-mail address.", "يرجى إدخال بريد إلكتروني صحيح.");
        if (c.state.user(email) != null)
            throw refused("2640208", "This e-mail is already registered.", "هذا البريد الإلكتروني مسجل مسبقاً.");
        String phoneCode = c.required("PhoneCode").replaceFirst("^\\+", ""), mobile = c.required("MobNum");
        WalletState.Country country = c.state.countries().stream().filter(k -> k.phoneCode.equals(phoneCode)).findFirst().orElse(null);
        if (country == null)
            throw refused("2640213", "This country code is not served.", "رمز الدولة هذا غير مدعوم.");
        if (!mobile.matches("\\d{5,12}"))
            throw refused("2640216", "Please enter a valid mobile number.", "يرجى إدخال رقم جوال صحيح.");
        if (c.state.users().stream().anyMatch(u -> u.phoneCode.equals(phoneCode) && u.mobile.equals(mobile)))
            throw refused("2640217", "This mobile number is already registered.", "رقم الجوال هذا مسجل مسبقاً.");
        String password = AccountRules.newPassword(AccountRules.blowfish(c, c.required("Password")),
                AccountRules.blowfish(c, c.required("ConfirmPassword")), AccountRules.WEAK_PASSWORD, AccountRules.PASSWORDS_DIFFER);
        if (!"accept".equals(c.param("TermsStatus")))
            throw refused("2640221", "Please accept the terms and conditions.", "يرجى الموافقة على الشروط والأحكام.");
        User u = c.state.newUser(email, phoneCode, mobile, country);
        u.passwordMd5 = AccountRules.md5(password);
        u.emailVerified = false;
        u.lang = c.param("Lang") != null ? c.param("Lang") : "en";
        u.newsletters = "1".equals(c.param("Newsletter")) ? "1" : "0";
        c.state.addUser(u);
        c.state.sendCode(u, phoneCode + "::" + mobile);
        JsonObject data = new JsonObject();
        data.addProperty("TmpAcontNo", u.tempAccountNo);
        return new Reply(data, "Your account has been created. Please verify your mobile number.", "تم إنشاء حسابك. يرجى التحقق من رقم جوالك.");
    }

    /** The registration named by TmpAcontNo whose mobile is still to verify. */
    private static User pending(Call c) {
        String temp = c.required("TmpAcontNo");
        return c.state.users().stream().filter(u -> temp.equals(u.tempAccountNo)).findFirst()
                .orElseThrow(() -> refused("2150212", "This registration was not found. Please sign up again.", "لم يتم العثور على هذا التسجيل. يرجى التسجيل مرة أخرى."));
    }

    /** TmpAcontNo, PhoneCode, MobNum: a new SMS code, to the (possibly corrected) mobile. */
    private Reply resendMobileCode(Call c) {
        User u = pending(c);
        String phoneCode = c.required("PhoneCode").replaceFirst("^\\+", ""), mobile = c.required("MobNum");
        if (!mobile.matches("\\d{5,12}"))
            throw refused("2110206", "Please enter a valid mobile number.", "يرجى إدخال رقم جوال صحيح.");
        c.state.sendCode(u, phoneCode + "::" + mobile);
        return new Reply(new JsonObject(), "A new code has been sent to your mobile.", "تم إرسال رمز جديد إلى جوالك.");
    }

    /** TmpAcontNo and the PINcode sent to PhoneCode/MobNum: the mobile is verified and the e-mail code goes out. */
    private Reply verifyMobileCode(Call c) {
        User u = pending(c);
        String phoneCode = c.required("PhoneCode").replaceFirst("^\\+", ""), mobile = c.required("MobNum");
        AccountRules.checkCode(c, u, phoneCode + "::" + mobile, c.required("PINcode"));
        u.phoneCode = phoneCode;
        u.mobile = mobile;
        u.tempAccountNo = null;
        c.state.sendCode(u, u.email);
        return new Reply(new JsonObject(), "Your mobile number has been verified.", "تم التحقق من رقم جوالك.");
    }

    /** PINCode: the code mailed to an account whose e-mail is not verified yet (no login session exists). */
    private Reply checkVerifyEmail(Call c) {
        String code = c.required("PINCode");
        User u = c.state.users().stream().filter(x -> !x.emailVerified && x.tempAccountNo == null
                && c.state.codeIs(x, x.email, code)).findFirst().orElse(null);
        if (u == null)
            throw refused("2630204", "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
        c.state.useCode(u, u.email, code);
        u.emailVerified = true;
        return new Reply(new JsonObject(), "Your e-mail has been verified.", "تم التحقق من بريدك الإلكتروني.");
    }

    /** UsrAcontNo: the account (the app sends its e-mail here) whose e-mail code is mailed again. */
    private Reply sendActivationLink(Call c) {
        String who = c.required("UsrAcontNo");
        User u = c.state.user(who) != null ? c.state.user(who) : c.state.userByAccountNo(who);
        if (u == null || u.emailVerified)
            throw refused("2630209", "There is no e-mail to verify for this account.", "لا يوجد بريد إلكتروني للتحقق منه لهذا الحساب.");
        c.state.sendCode(u, u.email);
        return new Reply(new JsonObject(), "A new code has been sent to your e-mail.", "تم إرسال رمز جديد إلى بريدك الإلكتروني.");
    }

    // ---- nearby vendors (LocatingNearbyVendorTask) ----

    /**
     * The vendors of CountryCode3 within the settings' vendorRadiusKm of Latitude/Longitude, nearest first
     * (entities/Marker keys; none when no vendor is that near), Limit of them from Offset when the app sends those.
     */
    private Reply nearbyVendors(Call c) {
        c.user();
        String country = c.required("CountryCode3");
        double lat, lng;
        try {
            lat = Double.parseDouble(c.required("Latitude"));
            lng = Double.parseDouble(c.required("Longitude"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.NO_POSITION, "Your position is not known. Please turn on location and try again.",
                    "موقعك غير معروف. يرجى تشغيل الموقع والمحاولة مرة أخرى.");
        }
        double radius = c.state.settings().vendorRadiusKm;
        List<WalletState.Vendor> near = c.state.vendors().stream().filter(v -> v.countryCode3.equals(country))
                .filter(v -> distanceKm(lat, lng, v.latitude, v.longitude) <= radius)
                .sorted(Comparator.comparingDouble(v -> distanceKm(lat, lng, v.latitude, v.longitude)))
                .collect(Collectors.toList());
        int offset = c.param("Offset") != null ? Integer.parseInt(c.param("Offset")) : 0;
        int limit = c.param("Limit") != null ? Integer.parseInt(c.param("Limit")) : near.size();
        boolean ar = "ar".equals(c.param("Lang"));
        JsonArray markers = new JsonArray();
        for (WalletState.Vendor v : near.subList(Math.min(offset, near.size()), Math.min(offset + limit, near.size()))) {
            WalletState.Country k = c.state.country(v.countryCode3);
            JsonObject o = new JsonObject();
            o.addProperty("Id", v.id);
            o.addProperty("VendorId", v.vendorId);
            o.addProperty("Name", ar ? v.nameAr : v.nameEn);
            o.addProperty("City", ar ? v.cityAr : v.cityEn);
            o.addProperty("Country", k == null ? v.countryCode3 : ar ? k.nameAr : k.nameEn);
            o.addProperty("Phone", v.phone);
            o.addProperty("Hours1", v.hours);
            o.addProperty("Latitude", String.valueOf(v.latitude));
            o.addProperty("Longitude", String.valueOf(v.longitude));
            o.addProperty("Distance", String.format(Locale.US, "%.1f", distanceKm(lat, lng, v.latitude, v.longitude)));
            o.addProperty("Rate", String.valueOf(v.rate));
            o.addProperty("TotalRate", String.valueOf(v.ratings));
            o.addProperty("Pin", v.pin);
            markers.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("Marker", markers);
        JsonObject data = new JsonObject();
        data.add("Markers", list);
        return Reply.of(data);
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
