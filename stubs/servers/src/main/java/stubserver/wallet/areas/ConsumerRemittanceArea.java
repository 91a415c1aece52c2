// Stand-in for the app's main wallet server: area "consumer_remittance", cash transfers abroad (GetCountry, GetCities,
// GetBranches, GetTransferPurposeCodes, InitiateRemitTransfer, RemitTransferResendOTP, RemitTransferVerifyOTP,
// RemitTransferCancel, GetHistory). Countries, cities, branches, purposes and rates come from the seed's "remittance";
// an order waits for its one-time code (kept on the order, as the SMS would bring it), then the amount and its fee
// leave the wallet; cancelling a sent order gives them back. InitiateRemitTransfer signs its session fields only.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;

public final class ConsumerRemittanceArea extends Area {

    public static final String NO_ORDER = "22900201";
    public static final String AMOUNT = "22900202";
    public static final String BALANCE = "22900203";
    public static final String UNKNOWN_BRANCH = "22900204";
    public static final String WRONG_CODE = "22930207";
    /** RemittanceVerificationActivity leaves for the history on this one (too many wrong codes: the order is cancelled). */
    public static final String TOO_MANY_TRIES = "22930208";
    /** RemittanceVerificationActivity hides its resend link on this one. */
    public static final String NO_MORE_RESENDS = "22920209";

    private static final SecureRandom RANDOM = new SecureRandom();

    public ConsumerRemittanceArea() {
        super("consumer_remittance");
        on("getRemitCountries", this::countries);
        on("getRemitCountryCities", c -> {
            JsonElement cities = remit(c).getAsJsonObject("cities").get(c.required("countryCode2"));
            JsonObject data = new JsonObject();
            data.add("Cities", cities != null ? cities.deepCopy() : new JsonArray());
            return Reply.of(data);
        });
        on("getRemitBranchesByCity", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : remit(c).getAsJsonArray("branches"))
                if (e.getAsJsonObject().get("CountryCode").getAsString().equals(c.required("countryCode2"))
                        && e.getAsJsonObject().get("City").getAsString().equals(c.required("cityName")))
                    out.add(e.deepCopy());
            JsonObject data = new JsonObject();
            data.add("CityBranches", out);
            return Reply.of(data);
        });
        on("getRemitTransferPurposeCodes", c -> {
            JsonObject data = new JsonObject();
            data.add("PurposeCodes", remit(c).getAsJsonArray("purposeCodes").deepCopy());
            return Reply.of(data);
        });
        on("initiateRemitTransfer", this::initiate);
        signsOnly("initiateRemitTransfer", "LoginSession", "UsrAcontNo", "userAccountId", "area", "Lang");
        on("remitTransferResendOTP", this::resend);
        on("remitTransferVerifyOTP", this::verify);
        on("remitTransferCancel", this::cancel);
        on("remitTransferHistory", this::history);
    }

    private static JsonObject remit(Call c) {
        return c.state.settings().remittance;
    }

    private static boolean arabic(Call c) {
        return "ar".equals(c.param("Lang"));
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().get(key).getAsString().equals(value))
                return e.getAsJsonObject();
        return null;
    }

    /** The countries with their limits and fee, named in the asked language. */
    private Reply countries(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : remit(c).getAsJsonArray("countries")) {
            JsonObject country = e.getAsJsonObject().deepCopy();
            if (arabic(c))
                country.add("CountryName", country.get("CountryNameAr"));
            country.remove("CountryNameAr");
            out.add(country);
        }
        JsonObject data = new JsonObject();
        data.add("Countries", out);
        return Reply.of(data);
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new ApiError(AMOUNT, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        }
    }

    /**
     * Opens an order waiting for its code: the amount (in USD or in the branch's currency) within the country's limits
     * in USD, the country's fee on top, and the balance enough for both.
     */
    private Reply initiate(Call c) {
        User u = c.user();
        JsonObject remit = remit(c);
        JsonObject branch = find(remit.getAsJsonArray("branches"), "BranchCode", c.required("payoutBranchCode"));
        if (branch == null || !branch.get("CountryCode").getAsString().equals(c.required("receiverCountryCode2")))
            throw new ApiError(UNKNOWN_BRANCH, "This branch is not available.", "هذا الفرع غير متاح.");
        JsonObject country = find(remit.getAsJsonArray("countries"), "Code2", branch.get("CountryCode").getAsString());
        JsonObject settings = country.getAsJsonObject("RemitSettings");
        String currency = branch.get("CurrencyCode").getAsString();
        BigDecimal rate = remit.getAsJsonObject("rates").get(currency).getAsBigDecimal();
        BigDecimal typed = money(c.required("payoutAmount"));
        boolean inUsd = "USD".equals(c.required("userSelectedCurrencyCode"));
        BigDecimal usd = inUsd ? typed : typed.divide(rate, 2, RoundingMode.HALF_UP);
        BigDecimal received = inUsd ? typed.multiply(rate).setScale(2, RoundingMode.HALF_UP) : typed;
        BigDecimal min = settings.get("min_amount").getAsBigDecimal(), max = settings.get("max_amount").getAsBigDecimal();
        if (usd.compareTo(min) < 0 || usd.compareTo(max) > 0)
            throw new ApiError(AMOUNT, "The amount must be between " + min + " and " + max + " USD.",
                    "يجب أن يكون المبلغ بين " + min + " و " + max + " دولار.");
        BigDecimal feeValue = settings.get("fee_value").getAsBigDecimal();
        BigDecimal fee = "percentage".equals(settings.get("fees_type").getAsString())
                ? usd.multiply(feeValue).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : feeValue.setScale(2);
        if (u.balance.compareTo(usd.add(fee)) < 0)
            throw new ApiError(BALANCE, "Your balance is not enough for this transfer and its fee.", "رصيدك لا يكفي لهذا التحويل ورسومه.");
        JsonObject purpose = find(remit.getAsJsonArray("purposeCodes"), "id", c.required("purposeCodeId"));
        if (purpose == null)
            throw ApiError.missing("purposeCodeId");

        User.RemitOrder order = new User.RemitOrder();
        order.id = String.valueOf(1 + c.state.users().stream().mapToInt(x -> x.remitOrders.size()).sum());
        order.usd = usd;
        order.fee = fee;
        JsonObject o = order.details;
        o.addProperty("id", order.id);
        o.addProperty("userAccountID", u.accountNo);
        for (String key : new String[]{"payoutBranchCode", "receiverFirstName", "receiverMiddleName", "receiverFourthName",
                "receiverLastName", "receiverAddress", "receiverNationality", "receiverMessage", "receiverCountryCode2",
                "receiverCityName", "transferToMySelfFlag", "userSelectedCurrencyCode"})
            o.addProperty(key, c.param(key) != null ? c.param(key) : "");
        o.addProperty("telephone".equals(c.param("receiverNumberType")) ? "receiverTelephoneNo" : "receiverMobileNo", c.required("receiverNumber"));
        o.addProperty("payoutAmount", User.money(received));
        o.addProperty("payoutCurrencyCode", currency);
        o.addProperty("payinAmount", User.money(usd));
        o.addProperty("payinCurrencyCode", "USD");
        o.addProperty("customerRate", rate.toPlainString());
        o.addProperty("userCurrencyCode", c.required("userSelectedCurrencyCode"));
        o.addProperty("userRemitAmount", User.money(typed));
        o.addProperty("remitFeesType", settings.get("fees_type").getAsString());
        o.addProperty("remit_purpose_code_id", purpose.get("id").getAsString());
        o.add("remit_purpose_details", purpose.deepCopy());
        o.addProperty("senderFirstName", u.firstName);
        o.addProperty("senderLastName", u.lastName);
        o.addProperty("senderMobileNo", u.phoneCode + u.mobile);
        o.addProperty("senderEmail", u.email);
        JsonObject countryName = new JsonObject();
        countryName.add("en_name", country.get("CountryName"));
        countryName.add("ar_name", country.get("CountryNameAr"));
        o.add("receiverCountryName", countryName);
        JsonObject nationality = new JsonObject();
        nationality.addProperty("en_name", nationality(c, o.get("receiverNationality").getAsString(), false));
        nationality.addProperty("ar_name", nationality(c, o.get("receiverNationality").getAsString(), true));
        o.add("receiverNationalityName", nationality);
        o.addProperty("TransactionFees", User.money(fee));
        o.addProperty("TotalTransactionAmountIncludingFees", User.money(usd.add(fee)));
        o.addProperty("TotalReceivedAmount", User.money(received) + " " + currency);
        JsonArray branches = new JsonArray();
        branches.add(branch.deepCopy());
        o.add("branchDetails", branches);
        o.addProperty("create_ts", Envelope.now());
        order.status(1, "Waiting for your code", "بانتظار الرمز");
        u.remitOrders.add(order);
        JsonObject data = new JsonObject();
        data.add("RemitOrderDetails", o.deepCopy());
        return Reply.of(data);
    }

    /** The nationality's name (the wallet's country list, by code2 or code3), or the code itself. */
    private static String nationality(Call c, String code, boolean arabic) {
        return c.state.countries().stream().filter(k -> code.equals(k.code2) || code.equals(k.code3))
                .map(k -> arabic ? k.nameAr : k.nameEn).findFirst().orElse(code);
    }

    private static User.RemitOrder order(Call c, int... statuses) {
        String id = c.required("orderId");
        for (User.RemitOrder o : c.user().remitOrders)
            if (o.id.equals(id))
                for (int s : statuses)
                    if (o.status == s)
                        return o;
        throw new ApiError(NO_ORDER, "This transfer can no longer be changed.", "لم يعد بالإمكان تعديل هذا التحويل.");
    }

    private static int setting(Call c, User.RemitOrder o, String name) {
        String code2 = o.details.get("receiverCountryCode2").getAsString();
        return find(remit(c).getAsJsonArray("countries"), "Code2", code2).getAsJsonObject("RemitSettings").get(name).getAsInt();
    }

    /** Sends the order's code (the first time when the code screen opens), as often as the country allows. */
    private Reply resend(Call c) {
        User.RemitOrder o = order(c, 1);
        if (o.code != null && o.resends >= setting(c, o, "resend_OTP_attempt"))
            throw new ApiError(NO_MORE_RESENDS, "You cannot ask for another code for this transfer.",
                    "لا يمكنك طلب رمز آخر لهذا التحويل.");
        if (o.code != null)
            o.resends++;
        o.code = String.format("%04d", RANDOM.nextInt(10000));
        o.details.addProperty("resendOTPCounter", String.valueOf(o.resends));
        return new Reply(new JsonObject(), "A code was sent to your mobile number.", "تم إرسال رمز إلى رقم هاتفك.");
    }

    /** With the right code the amount and its fee leave the wallet and the order is sent; too many wrong codes cancel it. */
    private Reply verify(Call c) {
        User u = c.user();
        User.RemitOrder o = order(c, 1);
        if (o.code == null || !o.code.equals(c.required("otpCode"))) {
            if (++o.wrongCodes >= setting(c, o, "verify_OTP_attempt")) {
                o.status(4, "Cancelled", "ملغى");
                throw new ApiError(TOO_MANY_TRIES, "Too many wrong codes: this transfer was cancelled.",
                        "رموز خاطئة كثيرة: تم إلغاء هذا التحويل.");
            }
            throw new ApiError(WRONG_CODE, "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
        }
        BigDecimal total = o.usd.add(o.fee);
        if (u.balance.compareTo(total) < 0)
            throw new ApiError(BALANCE, "Your balance is not enough for this transfer and its fee.", "رصيدك لا يكفي لهذا التحويل ورسومه.");
        u.balance = u.balance.subtract(total);
        o.code = null;
        o.details.addProperty("remitTransactionCode", "RT" + u.accountNo + o.id);
        o.status(6, "Sent, ready for pickup", "أُرسلت، جاهزة للاستلام");
        u.transactions.add(transaction(o, "remittance", total.negate(), "Transfer abroad to ", "تحويل إلى الخارج إلى "));
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(u.balance));
        return new Reply(data, "Your transfer was sent.", "تم إرسال تحويلك.");
    }

    private static User.Transaction transaction(User.RemitOrder o, String type, BigDecimal amount, String en, String ar) {
        String name = o.details.get("receiverFirstName").getAsString() + " " + o.details.get("receiverLastName").getAsString();
        return User.transaction("RT" + o.details.get("userAccountID").getAsString() + o.id + (amount.signum() < 0 ? "" : "-BACK"),
                type, amount, en + name, ar + name);
    }

    /** Cancels an order that waits for its code, or one sent and not picked up yet (its money goes back to the wallet). */
    private Reply cancel(Call c) {
        User u = c.user();
        User.RemitOrder o = order(c, 1, 6);
        if (o.status == 6) {
            BigDecimal total = o.usd.add(o.fee);
            u.balance = u.balance.add(total);
            u.transactions.add(transaction(o, "remittance_refund", total, "Cancelled transfer to ", "تحويل ملغى إلى "));
        }
        o.code = null;
        o.status(4, "Cancelled", "ملغى");
        return new Reply(new JsonObject(), "The transfer was cancelled.", "تم إلغاء التحويل.");
    }

    /** The user's orders, newest first, Limit of them from Offset. */
    private Reply history(Call c) {
        User u = c.user();
        int offset = Integer.parseInt(c.required("Offset")), limit = Integer.parseInt(c.required("Limit"));
        JsonArray out = new JsonArray();
        for (int i = u.remitOrders.size() - 1 - offset; i >= 0 && out.size() < limit; i--)
            out.add(u.remitOrders.get(i).details.deepCopy());
        JsonObject data = new JsonObject();
        data.add("RemitOrdersDetails", out);
        return Reply.of(data);
    }
}
