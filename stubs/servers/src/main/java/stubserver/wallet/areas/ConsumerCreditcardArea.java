// Stand-in for the app's main wallet server: area "consumer_creditcard", the MyFatoorah card top-up
// (MyFatoorahInitiatePaymentTask, MyFatoorahExecutePaymentTask) and the PayFort saved card (PayFortApis).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.MyFatoorah;
import stubserver.wallet.MyFatoorahPage;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ConsumerCreditcardArea extends Area {

    static final String AMOUNT = "2430241";
    static final String METHOD = "2430242";

    public ConsumerCreditcardArea() {
        super("consumer_creditcard");
        on("MyFatoorahInitiatePayment", this::initiate);
        on("MyFatoorahExecutePayment", this::execute);
        on("getConsumerCCInfoFort", PayFortApis::cardInfo);
        on("deleteConsumerCC", PayFortApis::deleteCard);
        on("createSDKTokenFort", PayFortApis::sdkToken);
        on("saveccFortMobile", PayFortApis::saveCard);
        on("ccVerifyAmount", PayFortApis::verifyCard);
        on("ccTopUpCaptureFort", PayFortApis::capture);
        on("ccTopUpCapture3DCompleteFort", PayFortApis::complete);
    }

    /** topUpAmount (0 before the user typed one): the methods with what each charges, the limits and the fees. */
    private Reply initiate(Call c) {
        c.user();
        MyFatoorah m = c.state.topUp().myFatoorah;
        BigDecimal amount = amount(c.required("topUpAmount"), m, true);
        BigDecimal fees = fees(amount, m);
        JsonArray methods = new JsonArray();
        for (MyFatoorah.Method x : m.methods) {
            JsonObject o = new JsonObject();
            o.addProperty("PaymentMethodId", x.id);
            o.addProperty("PaymentMethodEn", x.nameEn);
            o.addProperty("PaymentMethodAr", x.nameAr);
            o.addProperty("PaymentMethodCode", x.code);
            o.addProperty("ImageUrl", "");
            o.addProperty("TotalAmount", amount.add(fees));
            o.addProperty("ServiceCharge", fees);
            o.addProperty("IsDirectPayment", false);
            o.addProperty("CurrencyIso", "USD");
            methods.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("payment_methods", methods);
        data.addProperty("CurrencyIso", "USD");
        data.addProperty("InvoiceAmount", amount.add(fees));
        data.addProperty("topUpAmount", User.money(amount));
        data.addProperty("topupFees", User.money(fees));
        data.addProperty("topUpChargeAmount", User.money(amount.add(fees)));
        data.addProperty("MinAmount", User.money(m.minAmount));
        data.addProperty("MaxAmount", User.money(m.maxAmount));
        return plainMessage(c, data);
    }

    /** Opens an invoice on the gateway and hands the app its payment page. */
    private Reply execute(Call c) {
        User u = c.user();
        MyFatoorah m = c.state.topUp().myFatoorah;
        BigDecimal amount = amount(c.required("topUpAmount"), m, false);
        int methodId;
        try {
            methodId = Integer.parseInt(c.required("PaymentMethodId"));
        } catch (NumberFormatException e) {
            methodId = -1;
        }
        int chosen = methodId;
        if (m.methods.stream().noneMatch(x -> x.id == chosen))
            throw new ApiError(METHOD, "Please choose a payment method.", "يرجى اختيار طريقة الدفع.");
        MyFatoorah.Invoice inv = new MyFatoorah.Invoice();
        inv.id = 90001 + m.invoices.size();
        inv.accountNo = u.accountNo;
        inv.loginSession = c.param("LoginSession");
        inv.methodId = methodId;
        inv.amount = amount;
        inv.fees = fees(amount, m);
        inv.receiptUrl = c.required("receiptUrl");
        inv.errorUrl = c.required("errorUrl");
        m.invoices.add(inv);
        JsonObject link = new JsonObject();
        link.addProperty("IsDirectPayment", false);
        link.addProperty("InvoiceId", inv.id);
        link.addProperty("CustomerReference", u.accountNo);
        link.addProperty("PaymentURL", c.config.pagesUrl + MyFatoorahPage.PATH + inv.id);
        JsonObject data = new JsonObject();
        data.add("payment_link", link);
        return plainMessage(c, data);
    }

    /** These answers carry ResMsg as plain text in the asker's language (InitMyFatoorah and
     *  MyFatoorahExecutePaymentResponse read it as a String; APIResponse takes either form). */
    private static Reply plainMessage(Call c, JsonObject data) {
        Reply r = Reply.of(data);
        data.addProperty("ResMsg", "ar".equals(c.param("Lang")) ? r.ar : r.en);
        return r;
    }

    private static BigDecimal fees(BigDecimal amount, MyFatoorah m) {
        return amount.multiply(m.feePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(String text, MyFatoorah m, boolean zeroAllowed) {
        BigDecimal a;
        try {
            a = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            a = BigDecimal.valueOf(-1);
        }
        if ((zeroAllowed && a.signum() == 0) || (a.compareTo(m.minAmount) >= 0 && a.compareTo(m.maxAmount) <= 0))
            return a.setScale(2, RoundingMode.HALF_UP);
        throw new ApiError(AMOUNT, "The amount must be between " + User.money(m.minAmount) + " and " + User.money(m.maxAmount) + " USD.",
                "يجب أن يكون المبلغ بين " + User.money(m.minAmount) + " و " + User.money(m.maxAmount) + " دولار.");
    }
}
