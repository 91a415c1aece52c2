// Stand-in for the app's main wallet server: kiosk and cash top-up orders (UFund), the WeAccept apis of
// common and consumer_activities and the Fawry apis of consumer_gocardi_fawry (UFundNewOrderActivity and
// the screens after it).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.UFund;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class UFundApis {

    static final String AMOUNT = "2430221";
    static final String CITY = "2430222";
    static final String ADDRESS = "2430223";
    static final String NO_ORDER = "2430224";

    private UFundApis() {
    }

    /** WeacceptSettings and hasWeacceptOrders of entities/Account. */
    static void addToAccount(WalletState state, User u, JsonObject a) {
        UFund.Settings s = state.topUp().uFund.weaccept;
        JsonObject settings = new JsonObject();
        settings.addProperty("minAmount", User.money(s.minAmount));
        settings.addProperty("maxAmount", User.money(s.maxAmount));
        settings.addProperty("commission", s.commission.toPlainString());
        settings.addProperty("VAT", s.vat.toPlainString());
        settings.addProperty("system_rate", s.systemRate.toPlainString());
        settings.addProperty("deliveryStartingPoint", User.money(s.deliveryStartingPoint));
        a.add("WeacceptSettings", settings);
        a.addProperty("hasWeacceptOrders", hasOrders(state, u));
    }

    private static String hasOrders(WalletState state, User u) {
        return state.topUp().uFund.pending(u.accountNo).isEmpty() ? "0" : "1";
    }

    /** code3: the cities of that country where cash is delivered, with their fees. */
    static Area.Reply cities(Call c) {
        JsonArray list = new JsonArray();
        for (UFund.City city : c.state.topUp().uFund.cities(c.required("code3"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", city.id);
            o.addProperty("city", city.nameEn);
            o.addProperty("city_ar", city.nameAr);
            o.addProperty("fee", User.money(city.fee));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("cities", list);
        return Area.Reply.of(data);
    }

    /** A kiosk order (paid at a kiosk by its bill reference) or a cash order delivered to an address. */
    static Area.Reply createOrder(Call c) {
        User u = c.user();
        UFund uf = c.state.topUp().uFund;
        UFund.Settings s = uf.weaccept;
        BigDecimal amount = amount(c.required("Amount"));
        String type = c.required("Type");
        boolean cash = "cash".equals(type);
        BigDecimal min = cash ? s.deliveryStartingPoint : s.minAmount;
        if (amount.compareTo(min) < 0 || amount.compareTo(s.maxAmount) > 0)
            throw outOfLimits(min, s.maxAmount);
        UFund.City city = null;
        if (cash) {
            city = uf.city(c.param("CityId") == null ? "" : c.param("CityId"));
            if (city == null || !city.country.equals(u.country))
                throw new ApiError(CITY, "Please choose a city we deliver to.", "يرجى اختيار مدينة يتم التوصيل إليها.");
            if (c.param("Address") == null || c.param("Address").trim().length() < 4)
                throw new ApiError(ADDRESS, "Please enter the delivery address.", "يرجى إدخال عنوان التوصيل.");
        }
        UFund.Order o = uf.newOrder(u.accountNo, "weaccept", type, amount);
        o.phone = c.required("PhoneNumber");
        o.cityId = city != null ? city.id : "";
        o.address = cash ? c.param("Address") : "";
        // As UFundConfirmOrderActivity shows it: commission plus VAT on it, and the amount, in EGP rounded up.
        BigDecimal feesUsd = UFund.percent(amount, s.commission);
        feesUsd = feesUsd.add(UFund.percent(feesUsd, s.vat));
        o.feesEgp = feesUsd.multiply(s.systemRate).setScale(0, RoundingMode.CEILING);
        o.amountEgp = amount.multiply(s.systemRate).setScale(0, RoundingMode.CEILING);
        o.deliveryFeeEgp = city != null ? city.fee : BigDecimal.ZERO;
        o.totalEgp = o.amountEgp.add(o.feesEgp).add(o.deliveryFeeEgp);
        o.billReference = UFund.reference(o);
        o.status = "pending";
        JsonObject data = new JsonObject();
        data.addProperty("bill_refrence", o.billReference);
        return Area.Reply.of(data);
    }

    /** The user's orders waiting to be paid, both kinds. */
    static Area.Reply orders(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        for (UFund.Order o : c.state.topUp().uFund.pending(u.accountNo)) {
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("order_id", o.id);
            j.addProperty("userAccountID", o.accountNo);
            j.addProperty("provider", o.provider);
            j.addProperty("payment_type", o.type);
            j.addProperty("bill_reference", o.billReference);
            j.addProperty("phone_number", o.phone);
            j.addProperty("cityId", o.cityId);
            j.addProperty("address", o.address);
            j.addProperty("user_amount", User.money(o.amountUsd));
            j.addProperty("amount", User.money(o.amountEgp));
            j.addProperty("weacceptFees", User.money(o.feesEgp));
            j.addProperty("deliveryFee", User.money(o.deliveryFeeEgp));
            j.addProperty("total", User.money(o.totalEgp));
            j.addProperty("currency", "EGP");
            j.addProperty("created_date", o.createdDate);
            j.addProperty("order_created_at", o.createdDate);
            list.add(j);
        }
        JsonObject data = new JsonObject();
        data.add("OrderList", list);
        return Area.Reply.of(data);
    }

    /** OrderID: the bill reference of a pending kiosk or cash order. */
    static Area.Reply cancelOrder(Call c) {
        cancel(c, "weaccept", c.required("OrderID"));
        return new Area.Reply(new JsonObject(), "Your order was cancelled.", "تم إلغاء طلبك.");
    }

    private static UFund.Order cancel(Call c, String provider, String idOrReference) {
        UFund.Order o = c.state.topUp().uFund.order(c.user().accountNo, provider, idOrReference);
        if (o == null || !"pending".equals(o.status))
            throw new ApiError(NO_ORDER, "This order is not pending.", "هذا الطلب غير معلق.");
        o.status = "cancelled";
        return o;
    }

    /** Fawry's charges and the wallet's limits for a Fawry top-up. */
    static Area.Reply fawrySettings(Call c) {
        UFund.FawrySettings f = c.state.topUp().uFund.fawry;
        JsonObject fawry = new JsonObject();
        fawry.addProperty("fawry_conversion_rate_price", f.conversionRate.toPlainString());
        fawry.addProperty("vat_percentage", f.vatPercentage.toPlainString());
        fawry.addProperty("fawry_fixed_fees", f.fixedFeesEgp.toPlainString());
        fawry.addProperty("fawry_fees_percentage", f.feesPercentage.toPlainString());
        fawry.addProperty("fawry_fx_rate_percentage", "0");
        fawry.addProperty("fawry_gocardi_fees", "0");
        fawry.addProperty("service_fees_percentage", f.serviceFeesPercentage.toPlainString());
        JsonObject wallet = new JsonObject();
        wallet.addProperty("pelnebex_fees_type", "percentage");
        wallet.addProperty("pelnebex_fees_value", f.serviceFeesPercentage.toPlainString());
        wallet.addProperty("min_topup_value", User.money(f.minTopup));
        wallet.addProperty("max_topup_value", User.money(f.maxTopup));
        wallet.addProperty("order_pending_hours", f.orderPendingHours);
        JsonObject data = new JsonObject();
        data.add("fawrySettings", fawry);
        data.add("pelnebexSettings", wallet);
        return Area.Reply.of(data);
    }

    /** topupAmountUSD: quotes a Fawry top-up (an order without its reference yet). */
    static Area.Reply fawryConfirmAmount(Call c) {
        User u = c.user();
        UFund uf = c.state.topUp().uFund;
        UFund.FawrySettings f = uf.fawry;
        BigDecimal amount = amount(c.required("topupAmountUSD"));
        if (amount.compareTo(f.minTopup) < 0 || amount.compareTo(f.maxTopup) > 0)
            throw outOfLimits(f.minTopup, f.maxTopup);
        UFund.Order o = uf.newOrder(u.accountNo, "fawry", "fawry", amount);
        o.amountEgp = amount.multiply(f.conversionRate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fawryFees = UFund.percent(o.amountEgp, f.feesPercentage).add(f.fixedFeesEgp);
        BigDecimal vat = UFund.percent(fawryFees, f.vatPercentage);
        BigDecimal service = UFund.percent(o.amountEgp, f.serviceFeesPercentage);
        o.feesEgp = fawryFees.add(vat).add(service);
        o.totalEgp = o.amountEgp.add(o.feesEgp);
        o.status = "quoted";
        JsonObject q = new JsonObject();
        q.addProperty("topup_price_usd", User.money(amount));
        q.addProperty("topup_price_egp", User.money(o.amountEgp));
        q.addProperty("fawry_fees_per", f.feesPercentage.toPlainString());
        q.addProperty("fawry_fees_value_egp", User.money(fawryFees));
        q.addProperty("fawry_fixed_fees_egp", User.money(f.fixedFeesEgp));
        q.addProperty("vat_fees_per", f.vatPercentage.toPlainString());
        q.addProperty("vat_fees_value_egp", User.money(vat));
        q.addProperty("service_fees_per", f.serviceFeesPercentage.toPlainString());
        q.addProperty("service_fees_egp", User.money(service));
        q.addProperty("total_fees_egp", User.money(o.feesEgp));
        q.addProperty("topup_grand_price_egp", User.money(o.totalEgp));
        q.addProperty("topup_grand_price_usd", User.money(o.totalEgp.divide(f.conversionRate, 2, RoundingMode.HALF_UP)));
        JsonObject data = new JsonObject();
        data.add("fawryResponse", q);
        data.addProperty("OrderId", o.id);
        return Area.Reply.of(data);
    }

    /** orderId: a quoted Fawry top-up gets its payment reference and waits to be paid. */
    static Area.Reply fawryInitiateReference(Call c) {
        UFund.Order o = c.state.topUp().uFund.order(c.user().accountNo, "fawry", c.required("orderId"));
        if (o == null || !"quoted".equals(o.status))
            throw new ApiError(NO_ORDER, "This order cannot be confirmed.", "لا يمكن تأكيد هذا الطلب.");
        o.billReference = UFund.reference(o);
        o.status = "pending";
        JsonObject r = new JsonObject();
        r.addProperty("gocardi_order_id", o.id);
        r.addProperty("fawry_reference_number", o.billReference);
        r.addProperty("fawry_payment_id", "FP" + o.id);
        JsonObject data = new JsonObject();
        data.add("fawryResponse", r);
        data.addProperty("OrderId", o.id);
        return Area.Reply.of(data);
    }

    /** orderId: cancels a pending Fawry top-up. */
    static Area.Reply fawryCancel(Call c) {
        UFund.Order o = cancel(c, "fawry", c.required("orderId"));
        JsonObject data = new JsonObject();
        data.addProperty("OrderId", o.id);
        data.addProperty("hasFawryOrders", hasOrders(c.state, c.user()));
        return new Area.Reply(data, "Your order was cancelled.", "تم إلغاء طلبك.");
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim().replace(",", "."));
        } catch (NumberFormatException e) {
            throw outOfLimits(null, null);
        }
    }

    private static ApiError outOfLimits(BigDecimal min, BigDecimal max) {
        if (min == null)
            return new ApiError(AMOUNT, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        return new ApiError(AMOUNT, "The amount must be between " + User.money(min) + " and " + User.money(max) + " USD.",
                "يجب أن يكون المبلغ بين " + User.money(min) + " و " + User.money(max) + " دولار.");
    }
}
