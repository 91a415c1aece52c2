// Stand-in for the app's main wallet server: area "consumer_paykii", bill payments abroad (GetPayKiiCountriesTask,
// GetPayKiiServicesList, GetPayKiiBillers, GetBillerSku, GetBillerSkuIO, InquireTask, PayKiiPayTask): the catalogue and
// the bills come from the seed; a payment takes the bill in USD at the seed's rate, plus the fee, from the wallet.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ConsumerPaykiiArea extends Area {

    public ConsumerPaykiiArea() {
        super("consumer_paykii");
        on("getPayKiiCountries", c -> list(c, "countries", "countries", o -> true));
        on("getPaykiiBillerCategories", c -> list(c, "categories", "billerCategories",
                o -> o.get("countryCode").getAsString().equals(c.required("CountryCode"))));
        on("getPayKiiBillers", c -> list(c, "billers", "billers",
                o -> o.get("billerCountryCode").getAsString().equals(c.required("CountryCode"))
                        && o.get("category").getAsString().equals(c.required("BillerCategory"))));
        on("getPayKiiBillerSkus", c -> list(c, "skus", "billerSkus", o -> o.get("billerId").getAsString().equals(c.required("BillerId"))));
        on("getPayKiiBillerSkuIO", c -> list(c, "skuInputs", "billerSkuIO",
                o -> o.get("billerId").getAsString().equals(c.required("BillerId")) && o.get("skuId").getAsString().equals(c.required("SkuId"))));
        on("getPayKiiAmountInquiry", this::inquiry);
        on("processPaykiiPayment", this::pay);
    }

    private static JsonObject paykii(Call c) {
        if (!"1".equals(c.user().flags.get("isAllowedPaykii")))
            throw new ApiError(ApiError.PAYKII_NOT_ALLOWED, "Bill payments are not available for your account.",
                    "خدمة دفع الفواتير غير متاحة لحسابك.");
        return c.state.settings().paykii;
    }

    /** The seed's list of that name, filtered by the request, under the key the app reads. */
    private static Reply list(Call c, String seedName, String key, Predicate<JsonObject> wanted) {
        JsonArray out = new JsonArray();
        for (JsonElement e : paykii(c).getAsJsonArray(seedName))
            if (wanted.test(e.getAsJsonObject()))
                out.add(e.deepCopy());
        JsonObject data = new JsonObject();
        data.add(key, out);
        return Reply.of(data);
    }

    private static JsonObject find(JsonObject paykii, String list, String billerId, String skuId) {
        for (JsonElement e : paykii.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("billerId").getAsString().equals(billerId) && (skuId == null || o.get("skuId").getAsString().equals(skuId)))
                return o;
        }
        throw new ApiError(ApiError.PAYKII_UNKNOWN, "This biller is not available.", "هذه الجهة غير متاحة.");
    }

    /** The Inputs ("1", "2", ... in SKU order) checked against the SKU's inputs: present, of their length and type. */
    private static List<String> inputs(Call c, JsonObject paykii, String billerId, String skuId) {
        JsonElement p = c.request.body.get("Inputs");
        if (p != null && p.isJsonPrimitive())
            p = JsonParser.parseString(p.getAsString());
        JsonObject given = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        List<String> values = new ArrayList<>();
        int n = 0;
        for (JsonElement e : paykii.getAsJsonArray("skuInputs")) {
            JsonObject io = e.getAsJsonObject();
            if (!io.get("billerId").getAsString().equals(billerId) || !io.get("skuId").getAsString().equals(skuId))
                continue;
            n++;
            String v = given.has(String.valueOf(n)) ? given.get(String.valueOf(n)).getAsString().trim() : "";
            if (v.length() < io.get("minLength").getAsInt() || v.length() > io.get("maxLength").getAsInt()
                    || io.get("dataType").getAsString().equals("Numeric") && !v.matches("\\d+"))
                throw new ApiError(ApiError.PAYKII_INPUT, io.get("enName").getAsString() + ": " + io.get("enDesc").getAsString() + ".",
                        io.get("arName").getAsString() + ": " + io.get("arDesc").getAsString() + ".");
            values.add(v);
        }
        return values;
    }

    /** The bill due for these inputs, with its amounts in the bill's currency and in USD (InquiryResult, under amountInquiry). */
    private Reply inquiry(Call c) {
        JsonObject paykii = paykii(c);
        User u = c.user();
        String billerId = c.required("BillerId"), skuId = c.required("SkuId");
        JsonObject sku = find(paykii, "skus", billerId, skuId);
        List<String> values = inputs(c, paykii, billerId, skuId);
        JsonObject bill = null;
        for (JsonElement e : paykii.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("billerId").getAsString().equals(billerId) && b.get("skuId").getAsString().equals(skuId) && !b.has("paid")
                    && b.get("inputs").toString().equals(new com.google.gson.Gson().toJson(values)))
                bill = b;
        }
        if (bill == null)
            throw new ApiError(ApiError.PAYKII_NO_BILL, "No bill is due for " + String.join(", ", values) + ".",
                    "لا توجد فاتورة مستحقة للرقم " + String.join("، ", values) + ".");
        String currency = sku.get("currency").getAsString();
        BigDecimal rate = paykii.getAsJsonObject("rates").get(currency).getAsBigDecimal();
        BigDecimal amount = bill.get("amount").getAsBigDecimal();
        BigDecimal usd = amount.divide(rate, 2, RoundingMode.HALF_UP);
        BigDecimal fee = paykii.get("feeUsd").getAsBigDecimal();
        String id = "PK" + u.accountNo + (u.paykiiInquiries.size() + 1);
        u.paykiiInquiries.put(billerId + "|" + skuId + "|" + values, bill);
        JsonObject r = new JsonObject();
        r.addProperty("ResponseCode", "000");
        r.addProperty("ResponseMessage", "Bill found");
        r.addProperty("CustomerName", bill.get("customer").getAsString());
        r.addProperty("BillAmountDue", User.money(amount));
        r.addProperty("BillAmountDueUSD", User.money(usd));
        r.addProperty("BillAmountDueUSDFees", User.money(usd.add(fee)));
        r.addProperty("TotalFees", User.money(fee));
        r.addProperty("BillDueDate", bill.get("dueDate").getAsString());
        r.addProperty("BillsDue", 1);
        r.addProperty("TotalAmountDue", User.money(amount));
        r.addProperty("BaseCurrency", "USD");
        r.addProperty("SettlementCurrency", currency);
        r.addProperty("FXRate", rate.toPlainString());
        r.addProperty("partialPayment", !"0".equals(sku.get("partialPaymentAllowed").getAsString()));
        r.addProperty("excessPayment", !"0".equals(sku.get("excessPaymentAllowed").getAsString()));
        r.addProperty("PayKiiTransactionID", id);
        r.addProperty("EntityTransactionID", id);
        r.addProperty("ResponseDateTime", Envelope.now());
        r.addProperty("skuAmount", sku.get("amount").getAsString());
        JsonObject data = new JsonObject();
        data.add("amountInquiry", r);
        return Reply.of(data);
    }

    /** Pays the inquired bill (all of it, or Amount of it in its currency where the SKU allows a part) from the wallet in USD. */
    private Reply pay(Call c) {
        JsonObject paykii = paykii(c);
        User u = c.user();
        String billerId = c.required("BillerId"), skuId = c.required("SkuId");
        JsonObject sku = find(paykii, "skus", billerId, skuId);
        List<String> values = inputs(c, paykii, billerId, skuId);
        JsonObject bill = u.paykiiInquiries.get(billerId + "|" + skuId + "|" + values);
        if (bill == null || bill.has("paid"))
            throw new ApiError(ApiError.PAYKII_NO_BILL, "No bill is due for " + String.join(", ", values) + ".",
                    "لا توجد فاتورة مستحقة للرقم " + String.join("، ", values) + ".");
        BigDecimal due = bill.get("amount").getAsBigDecimal();
        BigDecimal amount = due;
        String part = c.param("Amount");
        if (part != null && !part.isEmpty() && !"0".equals(sku.get("partialPaymentAllowed").getAsString())) {
            try {
                amount = new BigDecimal(part.trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.PAYKII_INPUT, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
            }
            if (amount.signum() <= 0 || amount.compareTo(due) > 0)
                throw new ApiError(ApiError.PAYKII_INPUT, "The amount must be more than 0 and at most " + User.money(due) + ".",
                        "يجب أن يكون المبلغ أكبر من 0 وبحد أقصى " + User.money(due) + ".");
        }
        BigDecimal rate = paykii.getAsJsonObject("rates").get(sku.get("currency").getAsString()).getAsBigDecimal();
        BigDecimal usd = amount.divide(rate, 2, RoundingMode.HALF_UP).add(paykii.get("feeUsd").getAsBigDecimal());
        if (u.balance.compareTo(usd) < 0)
            throw new ApiError(ApiError.PAYKII_BALANCE, "Your balance is not enough for this payment.", "رصيدك لا يكفي لهذه العملية.");
        u.balance = u.balance.subtract(usd);
        BigDecimal left = due.subtract(amount);
        if (left.signum() == 0) {
            bill.addProperty("paid", Envelope.now());
            u.paykiiInquiries.values().remove(bill);
        } else {
            bill.addProperty("amount", User.money(left));
        }
        u.record("PKP" + u.accountNo + (u.transactions.size() + 1), "bill", usd.negate(),
                sku.get("enDesc").getAsString() + " " + String.join(", ", values), sku.get("arDesc").getAsString() + " " + String.join("، ", values));
        JsonObject data = new JsonObject();
        data.addProperty("userBalance", User.money(u.balance));
        return new Reply(data, "Your bill was paid.", "تم دفع فاتورتك.");
    }
}
