// Stand-in for the app's main wallet server: area "vendor_globale", the PELNEBEX card (coupon) delivery order
// (CardDeliveryActivity's steps): the delivery companies and card values of a country, and the order itself.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.CardDelivery;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class VendorGlobaleArea extends Area {

    static final String NOT_SERVED = "1000203";
    static final String UNKNOWN_COMPANY = "2540201";
    static final String WRONG_CARDS = "2540202";

    public VendorGlobaleArea() {
        super("vendor_globale");
        on("getPelnebexDeliveryCouponVendors", this::companies);
        on("getPelnebexCouponDenominations", this::cardValues);
        on("savePelnebexCouponDeliveryOrder", this::order);
    }

    private static CardDelivery delivery(Call c) {
        return c.state.topUp().cardDelivery;
    }

    private static ApiError notServed() {
        return new ApiError(NOT_SERVED, "Card delivery is not available in this country.", "توصيل البطاقات غير متوفر في هذا البلد.");
    }

    /** CountryCode3: the country's delivery companies, as entities/Vendor reads them. */
    private Reply companies(Call c) {
        c.user();
        List<CardDelivery.Company> companies = delivery(c).companies(c.required("CountryCode3"));
        if (companies.isEmpty())
            throw notServed();
        JsonArray list = new JsonArray();
        for (CardDelivery.Company k : companies) {
            JsonObject o = new JsonObject();
            o.addProperty("ResellerId", k.resellerId);
            o.addProperty("FirstName", k.firstName);
            o.addProperty("LastName", k.lastName);
            o.addProperty("Mobile", k.mobile);
            o.addProperty("Email", k.email);
            o.addProperty("Code3", k.code3);
            o.addProperty("DescriptionEn", k.descriptionEn);
            o.addProperty("DescriptionAr", k.descriptionAr);
            list.add(o);
        }
        return Reply.of(wrap("Vendors", "Vendor", list));
    }

    /** CountryCode3: the card values delivered there (entities/Denomination). */
    private Reply cardValues(Call c) {
        c.user();
        List<BigDecimal> values = delivery(c).values(c.required("CountryCode3"));
        if (values.isEmpty())
            throw notServed();
        JsonArray list = new JsonArray();
        for (BigDecimal v : values) {
            JsonObject o = new JsonObject();
            o.addProperty("CouponValue", v.stripTrailingZeros().toPlainString());
            list.add(o);
        }
        return Reply.of(wrap("Denominations", "Denomination", list));
    }

    /**
     * VndrID, Code3, FirstName, LastName, Email, Mobile, Address and Denominations_1.._N ({Denomination, Quantity}):
     * a company of that country, values it delivers, whole quantities from 1; records the order.
     */
    private Reply order(Call c) {
        User u = c.user();
        CardDelivery d = delivery(c);
        String code3 = c.required("Code3");
        String companyId = c.required("VndrID");
        if (d.companies(code3).stream().noneMatch(k -> k.resellerId.equals(companyId)))
            throw new ApiError(UNKNOWN_COMPANY, "This delivery company does not deliver in your country.",
                    "شركة التوصيل هذه لا توصل في بلدك.");
        CardDelivery.Order order = new CardDelivery.Order();
        for (Map.Entry<String, JsonElement> e : c.request.body.entrySet()) {
            if (!e.getKey().matches("Denominations_\\d+"))
                continue;
            JsonObject line = e.getValue().getAsJsonObject();
            CardDelivery.Line l = new CardDelivery.Line();
            try {
                l.value = new BigDecimal(line.get("Denomination").getAsString());
                l.quantity = Integer.parseInt(line.get("Quantity").getAsString());
            } catch (RuntimeException ex) {
                throw wrongCards();
            }
            if (l.quantity < 1 || d.values(code3).stream().noneMatch(v -> v.compareTo(l.value) == 0))
                throw wrongCards();
            order.lines.add(l);
        }
        if (order.lines.isEmpty())
            throw wrongCards();
        order.id = d.orders.size() + 1;
        order.accountNo = u.accountNo;
        order.companyId = companyId;
        order.code3 = code3;
        order.firstName = c.required("FirstName");
        order.lastName = c.required("LastName");
        order.email = c.required("Email");
        order.mobile = c.required("Mobile");
        order.address = c.required("Address");
        d.orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("OrderId", order.id);
        return new Reply(data, "Your card delivery order was placed.", "تم تقديم طلب توصيل البطاقات.");
    }

    private static ApiError wrongCards() {
        return new ApiError(WRONG_CARDS, "Please choose the cards' values and how many of each.",
                "يرجى اختيار قيم البطاقات وعدد كل منها.");
    }

    private static JsonObject wrap(String outer, String inner, JsonArray list) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(inner, list);
        JsonObject data = new JsonObject();
        data.add(outer, wrapper);
        return data;
    }
}
