// Stand-in for the app's main wallet server: area "consumer_dapi" (newArch DapiApi: dapiConnectConfiguration,
// calculateAmount, getUserTransactions), the wallet's side of bank top-ups through the bank-connection host.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Dapi;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConsumerDapiArea extends Area {

    public ConsumerDapiArea() {
        super("consumer_dapi");
        on("dapiConnectConfiguration", this::configuration);
        on("calculateAmount", this::calculateAmount);
        on("getUserTransactions", this::transactions);
    }

    /**
     * The bank host (dapiHost, without a scheme) and the app's key there, the collection accounts in
     * the countries asked for (countryCode2; all when none) and the top-up settings.
     */
    private Reply configuration(Call c) {
        c.user();
        Dapi dapi = c.state.dapi();
        Set<String> countries = new HashSet<>();
        JsonElement asked = c.request.body.get("countryCode2");
        if (asked != null && asked.isJsonArray())
            asked.getAsJsonArray().forEach(e -> countries.add(e.getAsString()));
        JsonArray beneficiaries = new JsonArray();
        for (Map<String, String> b : dapi.beneficiaries) {
            if (!countries.isEmpty() && !countries.contains(b.get("country_code")))
                continue;
            JsonObject o = new JsonObject();
            b.forEach(o::addProperty);
            beneficiaries.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("PELNEBEXBeneficiary", beneficiaries);
        data.addProperty("dapiAppKey", c.config.dapiAppKey);
        data.addProperty("dapiAppSecret", dapi.appSecret);
        data.addProperty("dapiHost", c.config.dapiHost);
        data.add("pelnebexSettings", dapi.settings());
        return Reply.of(data);
    }

    /** amount (USD) and currency (the bank account's) to the quote under "response" (newArch CalculateAmountData). */
    private Reply calculateAmount(Call c) {
        c.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.required("amount"));
        } catch (NumberFormatException e) {
            throw ApiError.missing("amount");
        }
        Dapi.Quote q = c.state.dapi().quote(amount, c.required("currency"));
        JsonObject response = new JsonObject();
        response.addProperty("amount", User.money(q.amount));
        response.addProperty("amount_bank_currency", User.money(q.amountBankCurrency));
        response.addProperty("total_fees", User.money(q.totalFees));
        response.addProperty("total_amount_bank_currency", User.money(q.totalAmountBankCurrency));
        response.addProperty("total_amount_usd", User.money(q.totalAmountUsd));
        JsonObject data = new JsonObject();
        data.add("response", response);
        return Reply.of(data);
    }

    /** The user's bank top-ups requested between fromDate and toDate (yyyy-MM-dd, each optional), newest first. */
    private Reply transactions(Call c) {
        User u = c.user();
        LocalDate from = date(c.param("fromDate")), to = date(c.param("toDate"));
        JsonArray list = new JsonArray();
        for (int i = u.dapiOrders.size() - 1; i >= 0; i--) {
            User.DapiOrder o = u.dapiOrders.get(i);
            LocalDate day = LocalDate.parse(o.requestDate.substring(0, 10));
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to)))
                continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", o.id);
            item.addProperty("requestNumber", o.requestNumber);
            item.addProperty("transactionAmount", User.money(o.amountUsd));
            item.addProperty("feesUSD", User.money(o.feesUsd));
            item.addProperty("totalUSD", User.money(o.totalUsd));
            item.addProperty("amountBankCurrency", User.money(o.amountBankCurrency));
            item.addProperty("totalAmountBankCurrency", User.money(o.totalAmountBankCurrency));
            item.addProperty("requestDate", o.requestDate);
            item.addProperty("bankName", o.bankName);
            item.addProperty("currency", o.currency);
            item.addProperty("status", o.statusEn);
            item.addProperty("status_ar", o.statusAr);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("userOrders", list);
        return Reply.of(data);
    }

    /** A yyyy-MM-dd date, or null when absent or not a date (the app sends its date labels as they read). */
    private static LocalDate date(String s) {
        try {
            return s == null || s.isEmpty() ? null : LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
