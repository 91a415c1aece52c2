// Stand-in for the app's main wallet server: top-up by mobile-operator billing (Mondia), the apis of common
// (getMondiaCountries, getMondiaOperators, getMondiaProducts) and consumer_activities (mondiaBilling,
// mondiaVerifyBilling) that MondiaFundActivity and MondiaConfirmActivity call.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Mondia;
import stubserver.wallet.TopUp;
import stubserver.wallet.User;

import java.math.BigDecimal;

final class MondiaApis {

    static final String UNKNOWN = "2430231";
    static final String WRONG_CODE = "2430232";
    static final String DECLINED = "2430233";

    private MondiaApis() {
    }

    static Area.Reply countries(Call c) {
        JsonArray list = new JsonArray();
        for (Mondia.Country k : c.state.topUp().mondia.countries) {
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("name_en", k.nameEn);
            o.addProperty("name_ar", k.nameAr);
            o.addProperty("currency", k.currency);
            o.addProperty("country_code", k.phoneCode);
            o.addProperty("shipping_fees", "0");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("countries", list);
        return Area.Reply.of(data);
    }

    /** CountryId: the country's operators. */
    static Area.Reply operators(Call c) {
        String country = c.required("CountryId");
        JsonArray list = new JsonArray();
        for (Mondia.Operator op : c.state.topUp().mondia.operators) {
            if (!String.valueOf(op.countryId).equals(country))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("operator_id", op.id);
            o.addProperty("operator_name_en", op.nameEn);
            o.addProperty("operator_name_ar", op.nameAr);
            o.addProperty("country_id", String.valueOf(op.countryId));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("operators", list);
        return Area.Reply.of(data);
    }

    /** CountryId, OperatorId: the operator's products, priced in the country's currency. */
    static Area.Reply products(Call c) {
        Mondia m = c.state.topUp().mondia;
        Mondia.Country country = m.country(c.required("CountryId"));
        String operator = c.required("OperatorId");
        JsonArray list = new JsonArray();
        for (Mondia.Product p : m.products) {
            if (country == null || !p.operatorId.equals(operator))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.code);
            o.addProperty("code", p.code);
            o.addProperty("name", p.name);
            o.addProperty("value", User.money(p.value));
            o.addProperty("price", User.money(p.price));
            o.addProperty("currency", country.currency);
            o.addProperty("operator_id", p.operatorId);
            o.addProperty("country_id", String.valueOf(country.id));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("products", list);
        return Area.Reply.of(data);
    }

    /** Asks the operator to charge the phone for a product; the operator texts a code to confirm. */
    static Area.Reply billing(Call c) {
        User u = c.user();
        Mondia m = c.state.topUp().mondia;
        String code = c.required("ProductCode");
        Mondia.Product p = m.products.stream().filter(x -> x.code.equals(code) && x.operatorId.equals(c.required("OperatorId")))
                .findFirst().orElse(null);
        if (p == null || new BigDecimal(c.required("ProductPrice")).compareTo(p.price) != 0)
            throw new ApiError(UNKNOWN, "This product is not available for your operator.", "هذا المنتج غير متوفر لمشغلك.");
        Mondia.Charge charge = m.newCharge(u.accountNo, c.required("PhoneNumber").replaceFirst("^\\+", ""), p);
        JsonObject data = new JsonObject();
        data.addProperty("TransactionId", charge.transactionId);
        return new Area.Reply(data, "We sent a code to your phone.", "أرسلنا رمزاً إلى هاتفك.");
    }

    /** TransactionId, Pin: with the right code the operator charges; the wallet credits only a paid charge. */
    static Area.Reply verify(Call c) {
        User u = c.user();
        Mondia m = c.state.topUp().mondia;
        Mondia.Charge charge = m.charge(c.required("TransactionId"));
        if (charge == null || !charge.accountNo.equals(u.accountNo) || !"pending".equals(charge.status))
            throw new ApiError(UNKNOWN, "This charge is not pending.", "هذه العملية غير معلقة.");
        if (!charge.code.equals(c.required("Pin")))
            throw new ApiError(WRONG_CODE, "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
        if (!m.chargesPaid()) {
            charge.status = "declined";
            throw new ApiError(DECLINED, "Your operator declined the charge.", "رفض مشغلك عملية الدفع.");
        }
        charge.status = "paid";
        TopUp.credit(u, charge.product.value, charge.transactionId, "Mobile credit top-up", "شحن من رصيد الهاتف");
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(u.balance));
        return Area.Reply.of(data);
    }
}
