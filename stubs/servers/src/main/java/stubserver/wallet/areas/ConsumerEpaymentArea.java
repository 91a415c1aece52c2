// Stand-in for the app's main wallet server: area "consumer_epayment", EgyPay bills and recharges in Egypt
// (GetServicesListTask, GetProvidersTask, PayTask): the catalogue and the bills come from the seed, payments
// take the EGP amount and its commission from the wallet at the seed's rate.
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

public final class ConsumerEpaymentArea extends Area {

    public ConsumerEpaymentArea() {
        super("consumer_epayment");
        on("EGPAYGetServiceList", this::serviceList);
        on("EGPAYGetProviderServices", this::providerServices);
        on("EGPAYTtansaction", this::transaction);
    }

    private static User egypayUser(Call c) {
        User u = c.user();
        if (!"1".equals(u.flags.get("isAllowedEGPAY")))
            throw new ApiError(ApiError.EGYPAY_NOT_ALLOWED, "Bill payments in Egypt are not available for your account.",
                    "خدمة دفع الفواتير في مصر غير متاحة لحسابك.");
        return u;
    }

    private static JsonArray categories(Call c) {
        return c.state.settings().egypay.getAsJsonArray("categories");
    }

    /** The categories with their providers (ServicesList.data); the providers' services come with EGPAYGetProviderServices. */
    private Reply serviceList(Call c) {
        egypayUser(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : categories(c)) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            for (JsonElement p : cat.getAsJsonArray("providers"))
                p.getAsJsonObject().remove("providers_services");
            list.add(cat);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return Reply.of(data);
    }

    /** One provider with its rate and services (Providers). */
    private Reply providerServices(Call c) {
        egypayUser(c);
        String id = c.required("providerId");
        for (JsonElement e : categories(c))
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("providers"))
                if (p.getAsJsonObject().get("id").getAsString().equals(id))
                    return Reply.of(p.getAsJsonObject().deepCopy());
        throw new ApiError(ApiError.EGYPAY_UNKNOWN, "This provider is not available.", "هذا المزود غير متاح.");
    }

    /** The service of that id (Service, with its actions) and the rate of its provider. */
    private static JsonObject[] service(Call c, String serviceId) {
        for (JsonElement e : categories(c))
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("providers"))
                for (JsonElement ps : p.getAsJsonObject().getAsJsonArray("providers_services"))
                    for (JsonElement s : ps.getAsJsonObject().getAsJsonArray("services"))
                        if (s.getAsJsonObject().get("id").getAsString().equals(serviceId))
                            return new JsonObject[]{s.getAsJsonObject(), p.getAsJsonObject(), ps.getAsJsonObject()};
        throw new ApiError(ApiError.EGYPAY_UNKNOWN, "This service is not available.", "هذه الخدمة غير متاحة.");
    }

    private static JsonObject action(JsonObject service, String type) {
        for (JsonElement a : service.getAsJsonArray("action"))
            if (a.getAsJsonObject().get("type").getAsString().equals(type))
                return a.getAsJsonObject();
        throw new ApiError(ApiError.EGYPAY_UNKNOWN, "This service does not take a " + type + ".", "هذه الخدمة لا تقبل هذه العملية.");
    }

    /** The first value of serviceParams (a JSON object, or its text), e.g. the meter or mobile number. */
    private static String firstParam(Call c) {
        JsonElement p = c.request.body.get("serviceParams");
        if (p != null && p.isJsonPrimitive())
            p = JsonParser.parseString(p.getAsString());
        if (p == null || !p.isJsonObject() || p.getAsJsonObject().size() == 0)
            throw ApiError.missing("serviceParams");
        return p.getAsJsonObject().entrySet().iterator().next().getValue().getAsString().trim();
    }

    /** The action's commission in percent for this EGP amount ("one": the first; "multiple": the range it falls in). */
    private static BigDecimal commission(JsonObject action, BigDecimal amount) {
        String type = action.get("commission_type").getAsString();
        BigDecimal pct = BigDecimal.ZERO;
        for (JsonElement e : action.getAsJsonArray("commission_value_type")) {
            JsonObject v = e.getAsJsonObject();
            if (type.equals("one") || type.equals("multiple") && amount.compareTo(v.get("amount_from").getAsBigDecimal()) >= 0
                    && amount.compareTo(v.get("amount_to").getAsBigDecimal()) <= 0) {
                pct = v.get("commission").getAsBigDecimal();
                if (type.equals("one"))
                    break;
            }
        }
        return amount.multiply(pct).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /**
     * "inquiry": the bill seeded for this service and number; "payment": with an inquiryId, pays that bill, else pays
     * transactionAmount EGP (a recharge or a donation) plus its commission. The wallet pays in USD at the provider's rate.
     */
    private Reply transaction(Call c) {
        User u = egypayUser(c);
        String type = c.required("transactionType");
        JsonObject[] found = service(c, c.required("serviceId"));
        JsonObject service = found[0];
        BigDecimal rate = found[1].get("rate").getAsBigDecimal();
        String number = firstParam(c);
        String inquiryId = c.param("inquiryId");
        JsonObject bill;
        BigDecimal amount, fees;
        if (type.equals("inquiry") || inquiryId != null && !inquiryId.isEmpty()) {
            if (type.equals("inquiry")) {
                bill = null;
                for (JsonElement e : c.state.settings().egypay.getAsJsonArray("bills"))
                    if (e.getAsJsonObject().get("serviceId").getAsString().equals(service.get("id").getAsString())
                            && e.getAsJsonObject().get("number").getAsString().equals(number) && !e.getAsJsonObject().has("paid"))
                        bill = e.getAsJsonObject();
            } else {
                bill = u.egypayInquiries.get(inquiryId);
            }
            if (bill == null)
                throw new ApiError(ApiError.EGYPAY_NO_BILL, "No unpaid bill was found for " + number + ".",
                        "لا توجد فاتورة غير مدفوعة للرقم " + number + ".");
            amount = bill.get("amount").getAsBigDecimal();
            fees = bill.get("fees").getAsBigDecimal();
        } else {
            bill = null;
            JsonObject action = action(service, "payment");
            try {
                amount = new BigDecimal(c.required("transactionAmount").trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.EGYPAY_AMOUNT, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
            }
            BigDecimal min = action.get("min_value").getAsBigDecimal(), max = action.get("max_value").getAsBigDecimal();
            if (amount.compareTo(min) < 0 || max.signum() > 0 && amount.compareTo(max) > 0)
                throw new ApiError(ApiError.EGYPAY_AMOUNT, "The amount must be from " + min + " to " + max + " EGP.",
                        "يجب أن يكون المبلغ من " + min + " إلى " + max + " جنيه.");
            fees = commission(action, amount);
        }
        BigDecimal total = amount.add(fees);
        BigDecimal usd = total.divide(rate, 2, RoundingMode.HALF_UP);
        JsonObject debited = new JsonObject();
        debited.addProperty("totalFees", User.money(fees));
        debited.addProperty("USDTotalFees", User.money(fees.divide(rate, 2, RoundingMode.HALF_UP)));
        debited.addProperty("exchangeRate", rate.toPlainString());
        debited.addProperty("USDTotalAmount", usd);
        debited.addProperty("USDAmount", usd);
        debited.addProperty("transactionAmount", User.money(amount));
        debited.addProperty("serviceId", service.get("id").getAsString());
        debited.addProperty("transactionType", type);
        String id;
        String msg;
        if (type.equals("inquiry")) {
            id = "INQ" + u.accountNo + (u.egypayInquiries.size() + 1);
            u.egypayInquiries.put(id, bill);
            msg = "Bill found.";
        } else {
            if (u.balance.compareTo(usd) < 0)
                throw new ApiError(ApiError.EGYPAY_BALANCE, "Your balance is not enough for this payment.", "رصيدك لا يكفي لهذه العملية.");
            u.balance = u.balance.subtract(usd);
            if (bill != null) {
                bill.addProperty("paid", Envelope.now());
                u.egypayInquiries.remove(inquiryId);
            }
            id = "EGP" + u.accountNo + (u.transactions.size() + 1);
            u.record(id, "bill", usd.negate(), service.get("name_en").getAsString() + " " + number,
                    service.get("name_ar").getAsString() + " " + number);
            msg = "Paid.";
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("amount", User.money(amount));
        data.addProperty("total_amount", User.money(total));
        data.addProperty("service_name", found[2].get("provider_name_en").getAsString());
        data.addProperty("user_balance", User.money(u.balance));
        JsonArray shown = new JsonArray();
        JsonArray inputs = new JsonArray();
        if (bill != null) {
            shown.add(pair("Client Name", bill.get("customer").getAsString()));
            shown.add(pair("العنوان", bill.get("address").getAsString())); // the bill's address, under the key the app reads for it
        }
        inputs.add(pair(action(service, type.equals("inquiry") ? "inquiry" : "payment").getAsJsonArray("parameters").get(0)
                .getAsJsonObject().get("key").getAsString(), number));
        data.add("response", shown);
        data.add("inputs", inputs);
        JsonObject inner = new JsonObject();
        inner.addProperty("status", true);
        inner.addProperty("msg", msg);
        inner.add("data", data);
        JsonObject response = new JsonObject();
        response.addProperty("exception", false);
        response.add("debitedAmounts", debited);
        response.add("response", inner);
        JsonObject body = new JsonObject();
        body.add("response", response);
        return Reply.of(body);
    }

    private static JsonObject pair(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }
}
