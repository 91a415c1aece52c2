// Stand-in for the app's main wallet server: area "consumer_activities" (AmbassadorDashboardTask,
// CoinsApi.getBalance, GetAccountStatementTask, GetCCPaymentHistoryTask, CoinsApi.getCoinStatement and
// getTermsAndConditions).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ConsumerActivitiesArea extends Area {

    public ConsumerActivitiesArea() {
        super("consumer_activities");
        on("ambassadorDashboard", this::ambassadorDashboard);
        on("getCoinBalance", this::coinBalance);
        on("getAccountStatement", this::accountStatement);
        on("getCCPaymentHist", this::cardPaymentHistory);
        on("getCoinsDetails", this::coinsDetails);
        on("getTermsAndConditionsCoinCampaign", this::coinsTerms);
        on("getP2PTransferSettings", this::p2pSummary);
        on("initiateP2P", this::initiateP2p);
        on("confirmP2PTrn", this::confirmP2p);
        on("cancelPendingP2P", this::cancelP2p);
        on("resendP2PSMS", this::resendP2p);
        on("createFetcherOrder", this::createFetchrOrder);
        on("getFetcherOrder", this::fetchrOrders);
        on("cancelFetcherOrder", this::cancelFetchrOrder);
        on("addRefillCoupon", TopUpApis::addRefillCoupon);
        on("addPromoCode", TopUpApis::addPromoCode);
        on("cancelPromoCode", TopUpApis::cancelPromoCode);
        on("createWeacceptOrder", UFundApis::createOrder);
        on("getWeacceptOrderList", UFundApis::orders);
        on("cancelWeacceptOrder", UFundApis::cancelOrder);
        on("mondiaBilling", MondiaApis::billing);
        on("mondiaVerifyBilling", MondiaApis::verify);
        on("getTakafulSettings", TakafulApis::settings);
        on("getTakafulBalance", TakafulApis::balance);
        on("initiateTakaful", TakafulApis::initiate);
        on("getRahmahHour", TakafulApis::rahmaHour);
        on("getAmbassadorQA", AmbassadorApis::questions);
        on("becomeAmbassador", AmbassadorApis::become);
        on("getSideBarInfo", SavingApis::sideBarInfo);
        on("invest", SavingApis::invest);
        on("listCertificates", SavingApis::list);
        on("cancelCertificate", SavingApis::cancel);
        on("registerConsumerByAmbassador", AmbassadorUsersApis::register);
        on("verifyConsumerByAmbassador", AmbassadorUsersApis::verify);
        on("upgradeConsumerKYCByAmbassador", AmbassadorUsersApis::upgradeKyc);
        on("fundConsumerWalletByAmbassador", AmbassadorUsersApis::fund);
        on("ambassadorUsers", AmbassadorUsersApis::users);
        on("ambassadorHistory", AmbassadorUsersApis::history);
    }

    /** The user's ambassador state (entities/ambassador/AmbassadorInfo): referred users are counted from the accounts. */
    private Reply ambassadorDashboard(Call c) {
        User u = c.user();
        WalletState.Settings s = c.state.settings();
        User.Ambassador amb = u.ambassador != null ? u.ambassador : new User.Ambassador();
        long referred = 0, funded = 0;
        for (User other : c.state.users()) {
            if (u.accountNo.equals(other.referredBy)) {
                referred++;
                if (other.transactions.stream().anyMatch(t -> "fund".equals(t.type)))
                    funded++;
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("usersCount", String.valueOf(referred));
        details.addProperty("fundsCount", String.valueOf(funded));
        details.addProperty("pendingIncentives", User.money(amb.pendingIncentives));
        details.addProperty("receivedIncentives", User.money(amb.receivedIncentives));
        JsonObject data = new JsonObject();
        data.add("ambassadorSettings", s.ambassadorSettings);
        data.addProperty("programStatus", s.ambassadorProgramStatus);
        data.addProperty("userStatus", amb.status);
        data.addProperty("userRequestsCount", amb.requests);
        data.add("ambassadorDetails", details);
        return Reply.of(data);
    }

    /** The user's coins (newArch CoinsBalanceBody). */
    private Reply coinBalance(Call c) {
        User u = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("coinsBalance", User.money(u.coins.balance));
        data.addProperty("availableCoinsBalance", User.money(u.coins.available));
        data.addProperty("coinsType", u.coins.types);
        data.addProperty("isAllowedCoins", u.coins.allowed ? 1 : 0);
        return Reply.of(data);
    }

    // ---- send money to another user (P2P) ----

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The limits that apply: the cross-border ones when the receiver lives in another country. */
    private static JsonObject p2pLimits(WalletState.Settings s, User from, User to) {
        return from.country.equals(to.country) ? s.p2pLimits : s.p2pLimitsCross;
    }

    /** The receiver by ReceiverPhoneCode and ReceiverMobileNumber (digits only, a leading 0 dropped), checked with the amount. */
    private static User p2pReceiver(Call c, User from, BigDecimal amount) {
        if (!"1".equals(from.flags.get("isP2PAllowed")))
            throw new ApiError(ApiError.P2P_NOT_ALLOWED, "Sending money is not available for your account.",
                    "إرسال الأموال غير متاح لحسابك.");
        String code = c.required("ReceiverPhoneCode").replaceAll("\\D", "");
        String mobile = c.required("ReceiverMobileNumber").replaceAll("\\D", "").replaceFirst("^0+", "");
        // A number picked from the contacts may carry its own phone code.
        User to = c.state.users().stream().filter(u -> (u.phoneCode.equals(code) && u.mobile.equals(mobile)
                        || (u.phoneCode + u.mobile).equals(mobile))
                && !"1".equals(u.flags.get("isP2PBlocked"))).findFirst().orElse(null);
        if (to == null || to == from)
            throw new ApiError(ApiError.P2P_UNKNOWN_RECEIVER, "No wallet account is registered with this mobile number.",
                    "لا يوجد حساب محفظة مسجل بهذا الرقم.");
        JsonObject limits = p2pLimits(c.state.settings(), from, to);
        BigDecimal min = limits.get("min_amount").getAsBigDecimal(), max = limits.get("max_amount").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0)
            throw new ApiError(ApiError.P2P_LIMITS, "You can send from " + User.money(min) + " to " + User.money(max) + " " + from.currency + ".",
                    "يمكنك إرسال مبلغ من " + User.money(min) + " إلى " + User.money(max) + " " + from.currency + ".");
        return to;
    }

    private static BigDecimal p2pFee(JsonObject limits, BigDecimal amount) {
        BigDecimal fee = limits.get("fee").getAsBigDecimal();
        return "fixed".equals(limits.get("fees_type").getAsString()) ? fee
                : amount.multiply(fee).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }


    /** P2PPendingTrnDetails as both the summary (P2pSummaryResponseBody) and the pending transfer (P2PPendingTrns) read it. */
    private static JsonObject p2pDetails(User from, User to, JsonObject limits, BigDecimal amount, BigDecimal fee, User.P2pTransfer t) {
        JsonObject d = limits.deepCopy();
        d.addProperty("amount", User.money(amount));
        d.addProperty("fee", User.money(fee));
        d.addProperty("total_fees", User.money(fee));
        d.addProperty("totalChargedAmount", User.money(amount.add(fee)));
        d.addProperty("currency", from.currency);
        d.addProperty("receiverMobile", to.phoneCode + ":" + to.mobile);
        d.addProperty("receiverAccountID", to.accountNo);
        if (t != null) {
            d.addProperty("TransferID", t.id);
            d.addProperty("PaymentId", t.paymentId);
        }
        return d;
    }

    /** The fee and total that a transfer of TransferAmount to this receiver would take; changes nothing. */
    private Reply p2pSummary(Call c) {
        User from = c.user();
        BigDecimal amount = c.amount("TransferAmount");
        User to = p2pReceiver(c, from, amount);
        JsonObject limits = p2pLimits(c.state.settings(), from, to);
        JsonObject data = new JsonObject();
        data.add("P2PPendingTrnDetails", p2pDetails(from, to, limits, amount, p2pFee(limits, amount), null));
        return Reply.of(data);
    }

    /** Opens a pending transfer (replacing an earlier pending one) and sends its one-time code. */
    private Reply initiateP2p(Call c) {
        User from = c.user();
        BigDecimal amount = c.amount("TransferAmount");
        User to = p2pReceiver(c, from, amount);
        JsonObject limits = p2pLimits(c.state.settings(), from, to);
        BigDecimal fee = p2pFee(limits, amount);
        if (from.balance.compareTo(amount.add(fee)) < 0)
            throw new ApiError(ApiError.P2P_BALANCE, "Your balance is not enough for this transfer and its fee.",
                    "رصيدك لا يكفي لهذا التحويل ورسومه.");
        User.P2pTransfer old = from.pendingP2p();
        if (old != null)
            old.status = "cancelled";
        User.P2pTransfer t = new User.P2pTransfer();
        t.id = String.valueOf(1 + c.state.users().stream().mapToInt(u -> u.p2pTransfers.size()).sum());
        t.paymentId = "P2P" + from.accountNo + t.id;
        t.receiverAccountNo = to.accountNo;
        t.receiverMobile = to.phoneCode + ":" + to.mobile;
        t.amount = amount;
        t.fee = fee;
        t.code = String.format("%04d", RANDOM.nextInt(10000));
        t.date = Envelope.now();
        from.p2pTransfers.add(t);
        JsonObject data = new JsonObject();
        data.addProperty("PaymentId", t.paymentId);
        data.add("P2PPendingTrnDetails", p2pDetails(from, to, limits, amount, fee, t));
        return new Reply(data, "A code was sent to your mobile number.", "تم إرسال رمز إلى رقم هاتفك.");
    }

    private static User.P2pTransfer pendingP2p(Call c, User from) {
        User.P2pTransfer t = from.pendingP2p();
        if (t == null || !t.id.equals(c.required("TransferID")))
            throw new ApiError(ApiError.P2P_NO_PENDING, "This transfer is no longer pending.", "هذا التحويل لم يعد معلقاً.");
        return t;
    }

    /** With the right code the money leaves the sender (amount and fee) and reaches the receiver. */
    private Reply confirmP2p(Call c) {
        User from = c.user();
        User.P2pTransfer t = pendingP2p(c, from);
        if (!t.code.equals(c.required("PinCode")))
            throw new ApiError(ApiError.P2P_WRONG_CODE, "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
        User to = c.state.users().stream().filter(u -> u.accountNo.equals(t.receiverAccountNo)).findFirst().orElse(null);
        BigDecimal total = t.amount.add(t.fee);
        if (to == null || from.balance.compareTo(total) < 0)
            throw new ApiError(ApiError.P2P_BALANCE, "Your balance is not enough for this transfer and its fee.",
                    "رصيدك لا يكفي لهذا التحويل ورسومه.");
        from.balance = from.balance.subtract(total);
        to.balance = to.balance.add(t.amount);
        t.status = "completed";
        from.transactions.add(p2pTransaction(t, "p2p_out", total.negate(), "Transfer to " + to.firstName + " " + to.lastName,
                "تحويل إلى " + to.firstName + " " + to.lastName));
        to.transactions.add(p2pTransaction(t, "p2p_in", t.amount, "Transfer from " + from.firstName + " " + from.lastName,
                "تحويل من " + from.firstName + " " + from.lastName));
        JsonObject data = new JsonObject();
        data.add("AccountInfo", from.accountInfo(from.balance));
        return new Reply(data, "The money was sent.", "تم إرسال المبلغ.");
    }

    private static User.Transaction p2pTransaction(User.P2pTransfer t, String type, BigDecimal amount, String en, String ar) {
        return User.transaction(t.paymentId + (amount.signum() < 0 ? "-OUT" : "-IN"), type, amount, en, ar);
    }

    private Reply cancelP2p(Call c) {
        User from = c.user();
        pendingP2p(c, from).status = "cancelled";
        JsonObject data = new JsonObject();
        data.addProperty("HasPendingP2PTrn", from.pendingP2p() != null ? "1" : "0");
        return new Reply(data, "The transfer was cancelled.", "تم إلغاء التحويل.");
    }

    /** A new code for the user's pending transfer. */
    private Reply resendP2p(Call c) {
        User.P2pTransfer t = c.user().pendingP2p();
        if (t == null)
            throw new ApiError(ApiError.P2P_NO_PENDING, "You have no pending transfer.", "لا يوجد لديك تحويل معلق.");
        t.code = String.format("%04d", RANDOM.nextInt(10000));
        return new Reply(new JsonObject(), "A new code was sent to your mobile number.", "تم إرسال رمز جديد إلى رقم هاتفك.");
    }

    // ---- express cash pickup (Fetchr) ----

    /** The account's fetchrInfo (FetcherInfo): the service of the user's country, and the phone code of the caller's IP country. */
    static JsonObject fetchrInfo(WalletState state, User u, WalletState.Country country) {
        JsonObject info = state.settings().fetchr.getAsJsonObject(u.country).deepCopy();
        info.remove("cities");
        WalletState.Country ipCountry = state.countryOfIp(u.lastLoginIp);
        info.addProperty("allow_fetchr", u.flags.getOrDefault("isAllowedFetchr", "0"));
        info.addProperty("isHasOrders", u.hasOpenFetchrOrder() ? "1" : "0");
        info.addProperty("country_code_ip", ipCountry != null ? ipCountry.phoneCode : u.phoneCode);
        info.addProperty("country_code", u.phoneCode);
        info.addProperty("mobile_phone", u.mobile);
        info.addProperty("code2", country != null ? country.code2 : null);
        info.addProperty("code3", u.country);
        info.addProperty("country_en", country != null ? country.nameEn : u.country);
        info.addProperty("country_ar", country != null ? country.nameAr : u.country);
        return info;
    }

    /** A pickup of amount USD at phone_number in cityId: the courier will collect it with the delivery and vendor fees. */
    private Reply createFetchrOrder(Call c) {
        User u = c.user();
        JsonObject service = c.state.settings().fetchr.getAsJsonObject(u.country);
        if (service == null || !"1".equals(u.flags.get("isAllowedFetchr")))
            throw new ApiError(ApiError.FETCHR_NOT_SERVED, "Express cash pickup is not available for your account.",
                    "خدمة استلام النقد السريع غير متاحة لحسابك.");
        BigDecimal amount = c.amount("amount");
        BigDecimal min = service.get("min_amount").getAsBigDecimal(), max = service.get("max_amount").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0)
            throw new ApiError(ApiError.FETCHR_AMOUNT, "The amount must be from " + User.money(min) + " to " + User.money(max) + " USD.",
                    "يجب أن يكون المبلغ من " + User.money(min) + " إلى " + User.money(max) + " دولار.");
        JsonObject city = null;
        for (com.google.gson.JsonElement e : service.getAsJsonArray("cities"))
            if (e.getAsJsonObject().get("id").getAsString().equals(c.required("cityId")))
                city = e.getAsJsonObject();
        if (city == null)
            throw new ApiError(ApiError.FETCHR_CITY, "This city is not served.", "هذه المدينة غير مخدومة.");
        String phone = c.required("phone_number").replaceAll("\\D", "");
        if (phone.length() < 8)
            throw new ApiError(ApiError.FETCHR_PHONE, "Please enter a valid mobile number.", "يرجى إدخال رقم هاتف صحيح.");
        User.FetchrOrder o = new User.FetchrOrder();
        o.id = String.valueOf(1 + c.state.users().stream().mapToInt(x -> x.fetchrOrders.size()).sum());
        o.trackingId = "FX" + u.accountNo + o.id;
        o.phoneNumber = phone;
        o.code3 = u.country;
        o.cityId = city.get("id").getAsString();
        o.cityName = city.get("city").getAsString();
        o.amount = amount;
        o.currency = service.get("currency").getAsString();
        o.localAmount = amount.multiply(service.get("system_rate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal vendor = service.get("vendor_fees_amount").getAsBigDecimal();
        String type = service.get("vendor_fees_type").getAsString();
        o.fees = type.equals("amount") ? vendor : type.equals("percent")
                ? o.localAmount.multiply(vendor).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        o.delivery = city.get("fetchr_delivery").getAsBigDecimal();
        o.total = o.localAmount.add(o.fees).add(o.delivery);
        o.status = "reverse_pickup_request_generated";
        o.created = o.updated = Envelope.now();
        u.fetchrOrders.add(o);
        JsonObject data = new JsonObject();
        data.addProperty("tracking_id", o.trackingId);
        data.addProperty("date", o.created);
        data.addProperty("amount", User.money(o.amount));
        data.addProperty("total", User.money(o.total));
        data.addProperty("status", o.status);
        return new Reply(data, "Your order was placed.", "تم تسجيل طلبك.");
    }

    /** The user's open orders as FetcherOrder reads them, in the JSON string fetchOrdersJson. */
    private Reply fetchrOrders(Call c) {
        User u = c.user();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (User.FetchrOrder o : u.fetchrOrders) {
            if (!o.open())
                continue;
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("userAccountID", u.accountNo);
            j.addProperty("phone_number", o.phoneNumber);
            j.addProperty("code3", o.code3);
            j.addProperty("cityId", o.cityId);
            j.addProperty("address", o.cityName);
            j.addProperty("tracking_id", o.trackingId);
            j.addProperty("order_reference", o.trackingId);
            j.addProperty("orgAmount", User.money(o.amount));
            j.addProperty("amount", User.money(o.total));
            j.addProperty("total_amount", User.money(o.total));
            j.addProperty("currency", o.currency);
            j.addProperty("fetchrDelivery", User.money(o.delivery));
            j.addProperty("fetchrFees", User.money(o.fees));
            j.addProperty("status", o.status);
            j.addProperty("canceled", "0");
            j.addProperty("updated_date", o.updated);
            j.addProperty("created_date", o.created);
            list.add(j);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isHasOrders", u.hasOpenFetchrOrder() ? "1" : "0");
        data.addProperty("fetchOrdersJson", list.toString());
        return Reply.of(data);
    }

    private Reply cancelFetchrOrder(Call c) {
        User u = c.user();
        String id = c.required("tracking_id");
        User.FetchrOrder o = u.fetchrOrders.stream().filter(x -> x.trackingId.equals(id) && x.open()).findFirst().orElseThrow(() ->
                new ApiError(ApiError.FETCHR_NO_ORDER, "This order can no longer be cancelled.", "لم يعد بالإمكان إلغاء هذا الطلب."));
        if (!o.status.equals("reverse_pickup_request_generated") && !o.status.equals("reverse_on_hold"))
            throw new ApiError(ApiError.FETCHR_NO_ORDER, "The courier is on the way; this order can no longer be cancelled.",
                    "المندوب في الطريق؛ لم يعد بالإمكان إلغاء هذا الطلب.");
        o.status = "reverse_cancelled";
        o.updated = Envelope.now();
        JsonObject data = new JsonObject();
        data.addProperty("isHasOrders", u.hasOpenFetchrOrder() ? "1" : "0");
        return new Reply(data, "Your order was cancelled.", "تم إلغاء طلبك.");
    }

    /**
     * The user's transactions between FromDate and ToDate (yyyy-MM-dd, both days included), of TranType
     * (0 all, 1 credits, 2 debits), newest first, Limit of them from Offset.
     */
    private Reply accountStatement(Call c) {
        User u = c.user();
        String type = c.param("TranType") != null ? c.param("TranType") : "0";
        List<User.Transaction> rows = inRange(c, u.transactions.stream()
                .filter(t -> type.equals("0") || (type.equals("1") ? t.amount.signum() > 0 : t.amount.signum() < 0)));
        int offset = Integer.parseInt(c.param("Offset") != null ? c.param("Offset") : "0");
        int limit = Integer.parseInt(c.param("Limit") != null ? c.param("Limit") : "10");
        return Reply.of(transactions(c, u, rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()))));
    }

    /**
     * The user's cards, and the card top-ups in the date range, of the card named by CardNumber and its
     * expiry (every card's when it is empty), newest first, five from PageNum.
     */
    private Reply cardPaymentHistory(Call c) {
        User u = c.user();
        boolean ar = "ar".equals(c.param("Lang"));
        String number = c.param("CardNumber") != null ? c.param("CardNumber") : "";
        User.Card card = u.cards.stream().filter(k -> k.number.equals(number) && k.expiryMonth.equals(c.param("ExpiryMonth"))
                && k.expiryYear.equals(c.param("ExpiryYear"))).findFirst().orElse(null);
        if (!number.isEmpty() && card == null)
            throw new ApiError(ApiError.UNKNOWN_CARD, "This card is not one of your cards.", "هذه البطاقة ليست من بطاقاتك.");
        List<User.Transaction> rows = inRange(c, u.transactions.stream()
                .filter(t -> t.card != null && (card == null || card.number.equals(t.card))));
        int from = Math.min(Integer.parseInt(c.param("PageNum") != null ? c.param("PageNum") : "0"), rows.size());
        JsonObject data = transactions(c, u, rows.subList(from, Math.min(from + 5, rows.size())));
        JsonArray cards = new JsonArray();
        for (User.Card k : u.cards) {
            JsonObject o = new JsonObject();
            o.addProperty("CardNumber", k.number);
            o.addProperty("CardType", k.type);
            o.addProperty("HolderName", k.holderName);
            o.addProperty("Status", cardStatus(k.status, ar));
            o.addProperty("ExpiryMonth", k.expiryMonth);
            o.addProperty("ExpiryYear", k.expiryYear);
            o.addProperty("AuthAmount", k.authAmount);
            cards.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("Card", cards);
        data.add("Cards", list);
        return Reply.of(data);
    }

    /** A card's status in the words the app compares with (its credit_card_status_* strings). */
    private static String cardStatus(String status, boolean ar) {
        switch (status) {
            case "pending":
                return ar ? "قيد المراجعة" : "Pending";
            case "deleted":
                return ar ? "محذوفة" : "Deleted";
            default:
                return ar ? "موثقة" : "Verified";
        }
    }

    private static List<User.Transaction> inRange(Call c, Stream<User.Transaction> rows) {
        String from = c.required("FromDate"), to = c.required("ToDate");
        return rows.filter(t -> t.date.substring(0, 10).compareTo(from) >= 0 && t.date.substring(0, 10).compareTo(to) <= 0)
                .sorted(Comparator.comparing((User.Transaction t) -> t.date).reversed()).collect(Collectors.toList());
    }

    /** {"Transactions": {"Transaction": [...]}} keyed as entities/Transaction reads them. */
    private static JsonObject transactions(Call c, User u, List<User.Transaction> rows) {
        boolean ar = "ar".equals(c.param("Lang"));
        JsonArray list = new JsonArray();
        for (User.Transaction t : rows) {
            User.Card card = u.cards.stream().filter(k -> k.number.equals(t.card)).findFirst().orElse(null);
            String amount = User.money(t.amount.abs());
            JsonObject o = new JsonObject();
            o.addProperty("TrnId", t.id);
            o.addProperty("Description", (ar ? t.descriptionAr : t.descriptionEn) + "\n" + "Transaction No " + t.id);
            o.addProperty("DisplayText", ar ? t.descriptionAr : t.descriptionEn);
            o.addProperty("Merchant", t.merchant);
            o.addProperty("MerchantId", t.merchant);
            o.addProperty("CardNumber", card != null ? card.number : "");
            o.addProperty("CardType", card != null ? card.type : "");
            o.addProperty("Amount", amount);
            o.addProperty("Debit", t.amount.signum() < 0 ? amount : "--");
            o.addProperty("Credit", t.amount.signum() > 0 ? amount : "--");
            o.addProperty("TrnCurrency", u.currency);
            o.addProperty("EventTime", t.date);
            o.addProperty("CreationDate", t.date);
            list.add(o);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("Transaction", list);
        JsonObject data = new JsonObject();
        data.add("Transactions", wrapper);
        return data;
    }

    /** The user's coin tranches (newArch CoinDetailsBody): what each granted, spent and has left, and its days left. */
    private Reply coinsDetails(Call c) {
        User u = c.user();
        if (!u.coins.allowed)
            throw new ApiError(ApiError.COINS_NOT_ALLOWED, "Coins are not available on your account.", "النقاط غير متاحة لحسابك.");
        String now = Envelope.now();
        JsonArray campaigns = new JsonArray();
        for (User.CoinCampaign k : u.coins.campaigns) {
            BigDecimal spent = k.spent.stream().map(t -> t.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonArray spending = new JsonArray();
            k.spent.stream().sorted(Comparator.comparing((User.Transaction t) -> t.date).reversed()).forEach(t -> {
                JsonObject o = new JsonObject();
                o.addProperty("TrnId", t.id);
                o.addProperty("Description", t.descriptionEn);
                o.addProperty("Merchant", t.merchant);
                o.addProperty("EventTime", t.date);
                o.addProperty("Amount", User.money(t.amount));
                o.addProperty("CardNo", t.card);
                spending.add(o);
            });
            JsonObject o = new JsonObject();
            o.addProperty("coins_amount", User.money(k.amount));
            o.addProperty("spent_coins", spent.floatValue());
            o.addProperty("available_coins", k.amount.subtract(spent).floatValue());
            o.addProperty("start_date", k.startDate);
            o.addProperty("end_date", k.endDate);
            o.addProperty("desc_en", k.descriptionEn);
            o.addProperty("desc_ar", k.descriptionAr);
            String status = now.compareTo(k.startDate) < 0 ? "pending" : now.compareTo(k.endDate) > 0 ? "expire" : "active";
            o.addProperty("status", status);
            o.addProperty("active", status.equals("active") ? 1 : 0);
            o.addProperty("remaining_days", status.equals("expire") ? 0 : ChronoUnit.DAYS.between(
                    LocalDate.parse(now.substring(0, 10)), LocalDate.parse(k.endDate.substring(0, 10))));
            o.add("transactions", spending);
            campaigns.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("coinsBalance", User.money(u.coins.balance));
        data.addProperty("isAllowedCoins", 1);
        data.add("campaignsDetails", campaigns);
        return Reply.of(data);
    }

    /** Where the coins campaign's terms page is (newArch CoinsTermsAndConditionsBody), in the caller's language. */
    private Reply coinsTerms(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("termPath", c.config.pagesUrl + "/coins-terms?lang=" + ("ar".equals(c.param("Lang")) ? "ar" : "en"));
        return Reply.of(data);
    }
}
