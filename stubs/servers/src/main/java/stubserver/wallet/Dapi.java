// Stand-in for the app's main wallet server: its bank top-up settings (the "dapi" part of wallet-seed.json):
// the wallet's collection accounts the app sends bank transfers to (PELNEBEXBeneficiary), the top-up limits
// and fee, and the rate of each bank currency to the wallet's USD; and the quote calculateAmount gives.
package stubserver.wallet;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Dapi {

    /** Keys as newArch PELNEBEXBeneficiaryItem reads them (account_number, iban, country_code, ...). */
    public List<Map<String, String>> beneficiaries = new ArrayList<>();
    public BigDecimal minTopUp = BigDecimal.ONE;
    public BigDecimal maxTopUp = BigDecimal.ONE;
    /** "percentage" of the amount or a "fixed" USD fee. */
    public String feesType = "fixed";
    public BigDecimal feesValue = BigDecimal.ZERO;
    /** Units of each bank currency for one USD. */
    public Map<String, BigDecimal> rates = new HashMap<>();
    public String appSecret = "";

    /** What a top-up of amountUsd paid from an account in currency costs (all values 2 decimals). */
    public static final class Quote {
        public BigDecimal amount;
        public BigDecimal amountBankCurrency;
        public BigDecimal totalFees;
        public BigDecimal totalAmountUsd;
        public BigDecimal totalAmountBankCurrency;
        public String currency;
    }

    public Quote quote(BigDecimal amountUsd, String currency) {
        BigDecimal rate = currency != null ? rates.get(currency) : null;
        if (rate == null)
            throw new ApiError(ApiError.DAPI_CURRENCY, "Top-ups from accounts in " + currency + " are not available.",
                    "الشحن من حسابات بعملة " + currency + " غير متاح.");
        Quote q = new Quote();
        q.currency = currency;
        q.amount = amountUsd.setScale(2, RoundingMode.HALF_UP);
        if (q.amount.compareTo(minTopUp) < 0 || q.amount.compareTo(maxTopUp) > 0)
            throw new ApiError(ApiError.DAPI_AMOUNT, "The amount must be between " + User.money(minTopUp) + " and "
                    + User.money(maxTopUp) + " USD.", "يجب أن يكون المبلغ بين " + User.money(minTopUp) + " و "
                    + User.money(maxTopUp) + " دولار.");
        q.totalFees = ("percentage".equals(feesType) ? q.amount.multiply(feesValue).divide(BigDecimal.valueOf(100)) : feesValue)
                .setScale(2, RoundingMode.HALF_UP);
        q.totalAmountUsd = q.amount.add(q.totalFees);
        q.amountBankCurrency = q.amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        q.totalAmountBankCurrency = q.totalAmountUsd.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        return q;
    }

    /** The collection account with this IBAN or account number, or null. */
    public Map<String, String> beneficiary(String iban, String accountNumber) {
        for (Map<String, String> b : beneficiaries)
            if ((iban != null && iban.equals(b.get("iban"))) || (accountNumber != null && accountNumber.equals(b.get("account_number"))))
                return b;
        return null;
    }

    /** pelnebexSettings of dapiConnectConfiguration (newArch DapiPelnebexSetting). */
    public JsonObject settings() {
        JsonObject o = new JsonObject();
        o.addProperty("min_topup_value", User.money(minTopUp));
        o.addProperty("max_topup_value", User.money(maxTopUp));
        o.addProperty("pelnebex_fees_type", feesType);
        o.addProperty("pelnebex_fees_value", feesValue.toPlainString());
        return o;
    }
}
