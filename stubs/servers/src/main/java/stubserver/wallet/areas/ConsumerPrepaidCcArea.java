// Stand-in for the app's main wallet server: area "consumer_prepaid_cc" (the card types and the
// prepaid cards: getAvailableCardsTypes, issueVoucher, getIframe; the premium-balance sub-wallet of
// UserSubWalletApi: fundUserSubWallet, getUserStatement).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Cards;
import stubserver.wallet.User;

import java.math.BigDecimal;

public final class ConsumerPrepaidCcArea extends Area {

    static final String NO_SUCH_WALLET = "2450201";
    static final String BAD_COUPON = "2450202";
    static final String USED_COUPON = "2450203";
    static final String LOW_BALANCE = "2450204";
    static final String BAD_AMOUNT = "2450205";
    static final String NO_SUCH_CARD_TYPE = "2450206";
    static final String NO_SUCH_CARD = "2450207";
    static final String NO_SUCH_CITY = "2450208";

    public ConsumerPrepaidCcArea() {
        super("consumer_prepaid_cc");
        on("fundUserSubWallet", this::fundUserSubWallet);
        on("getUserStatement", this::userStatement);
        on("getAvailableCardsTypes", this::availableCardsTypes);
        on("issueVoucher", this::issueVoucher);
        on("getIframe", this::iframe);
        on("getUserCards", this::userCards);
        on("getUserReloadableCards", this::reloadableCards);
        on("getTermsAndConditions", this::terms);
        on("getCardDetails", this::cardDetails);
        on("getUserTransactions", this::cardTransactions);
        on("changeCardStatus", this::changeCardStatus);
        on("getCardPinCode", this::pinCode);
    }

    /** The card terms' page, served on this machine. */
    private Reply terms(Call c) {
        c.user();
        Cards.CardType t = c.state.cards().type(c.required("cardTypeId"));
        if (t == null)
            throw new ApiError(NO_SUCH_CARD_TYPE, "This card is not available.", "هذه البطاقة غير متوفرة.");
        JsonObject data = new JsonObject();
        data.addProperty("termPath", c.config.cardPagesUrl.replace(stubserver.wallet.CardPages.PATH, stubserver.wallet.CardPages.TERMS)
                + "?type=" + t.id + "&lang=" + (c.param("Lang") != null ? c.param("Lang") : "en"));
        return Reply.of(data);
    }

    /** The user's own card named by cardSerial, or the refusal. */
    static Cards.Card ownCard(Call c, User u) {
        Cards.Card card = c.state.cards().card(u.accountNo, c.required("cardSerial"));
        if (card == null || card.status.equals("closed"))
            throw new ApiError(NO_SUCH_CARD, "This card was not found.", "لم يتم العثور على هذه البطاقة.");
        return card;
    }

    static JsonArray transactions(Cards.Card card) {
        JsonArray list = new JsonArray();
        for (int i = card.moves.size() - 1; i >= 0; i--) {
            Cards.CardMove m = card.moves.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("merchantName", m.description);
            o.addProperty("date", m.date);
            o.addProperty("amount", (m.type.equals("debit") ? "-" : "") + User.money(m.amount));
            o.addProperty("fees", "0.00");
            o.addProperty("totalAmount", (m.type.equals("debit") ? "-" : "") + User.money(m.amount));
            o.addProperty("status", "completed");
            list.add(o);
        }
        return list;
    }

    /** A Gate2Pay card with its history, and the user's other cards of its type. */
    private Reply cardDetails(Call c) {
        User u = c.user();
        Cards.Card card = ownCard(c, u);
        JsonObject details = cardJson(card);
        details.add("transactions", transactions(card));
        details.addProperty("wallet_balance", User.money(card.typeId.equals("9") || card.typeId.equals("8") ? premiumBalance(u) : u.balance));
        JsonArray others = new JsonArray();
        for (Cards.Card other : c.state.cards().cardsOf(u.accountNo, card.typeId))
            if (other != card)
                others.add(cardJson(other));
        JsonObject data = new JsonObject();
        data.add("cardDetails", details);
        data.add("userCards", others);
        return Reply.of(data);
    }

    private Reply cardTransactions(Call c) {
        JsonObject data = new JsonObject();
        data.add("transactions", transactions(ownCard(c, c.user())));
        return Reply.of(data);
    }

    /**
     * block freezes a card and unblock thaws it (for the type's unblock fee); close ends it (for its close fee);
     * activate makes a delivered Excellence card usable (the number typed from the plastic card). Fees are paid from
     * the premium balance for Joy+ and Excellence, from the wallet otherwise.
     */
    private Reply changeCardStatus(Call c) {
        User u = c.user();
        Cards cards = c.state.cards();
        String action = c.required("action");
        Cards.Card card = ownCard(c, u);
        Cards.CardType t = cards.type(card.typeId);
        switch (action) {
            case "block":
                if (!card.status.equals("active"))
                    throw new ApiError(NO_SUCH_CARD, "Only an active card can be frozen.", "يمكن تجميد البطاقة الفعالة فقط.");
                card.status = "frozen";
                break;
            case "unblock":
                if (!card.status.equals("frozen"))
                    throw new ApiError(NO_SUCH_CARD, "This card is not frozen.", "هذه البطاقة غير مجمدة.");
                payFee(u, t, t.unblockFees, "unfreeze fee");
                card.status = "active";
                break;
            case "close":
                payFee(u, t, t.closeFees, "close fee");
                card.status = "closed";
                break;
            case "activate":
                if (!card.status.equals("delivered"))
                    throw new ApiError(NO_SUCH_CARD, "This card cannot be activated now.", "لا يمكن تفعيل هذه البطاقة الآن.");
                card.status = "active";
                break;
            default:
                throw ApiError.missing("action");
        }
        JsonObject data = new JsonObject();
        data.addProperty("userBalance", User.money(u.balance));
        data.add("AccountInfo", u.accountInfo(u.balance));
        data.add("cardDetails", cardJson(card));
        return Reply.of(data);
    }

    /** A Gate2Pay fee: from the premium balance for Joy+ and Excellence, from the wallet for the others. */
    static void payFee(User u, Cards.CardType t, BigDecimal fee, String what) {
        if (fee == null || fee.signum() == 0)
            return;
        if (t.id.equals("9") || t.id.equals("8")) {
            User.SubWallet w = subWallet(u, PREMIUM);
            if (fee.compareTo(w.balance) > 0)
                throw new ApiError(LOW_BALANCE, "Your premium balance is not enough for this.", "رصيدك المميز لا يكفي لهذه العملية.");
            w.balance = w.balance.subtract(fee);
        } else {
            debitWallet(u, fee, "card", t.nameEn + " " + what, t.nameAr);
        }
    }

    /** The card's PIN, for its CVV (CardSettingsActivity, CardsListActivity through Gate2PayPhysicalApi). */
    private Reply pinCode(Call c) {
        Cards.Card card = ownCard(c, c.user());
        if (!card.cvv.equals(c.required("cardCvv2")))
            throw new ApiError(NO_SUCH_CARD, "The CVV does not match this card.", "رمز التحقق لا يطابق هذه البطاقة.");
        JsonObject data = new JsonObject();
        data.addProperty("pinCode", Integer.parseInt(card.pin));
        return Reply.of(data);
    }

    /**
     * An Excellence card (8) ordered for delivery (Gate2PayPhysicalApi.generatePhysicalCard): the issuing and shipping
     * fees are paid from the premium balance and the rest of it goes onto the card, which waits as "ordered".
     */
    private Reply orderExcellence(Call c, User u, Cards.CardType t) {
        Cards cards = c.state.cards();
        Cards.City city = cards.city(c.required("receiverCountryCode3"), c.required("receiverCityId"));
        if (city == null)
            throw new ApiError(NO_SUCH_CITY, "We do not deliver to this city.", "لا نقوم بالتوصيل إلى هذه المدينة.");
        String address = c.required("receiverShippingAddr");
        User.SubWallet premium = subWallet(u, PREMIUM);
        BigDecimal fees = t.generateFees.add(city.shippingFees);
        if (premium.balance.compareTo(fees) <= 0)
            throw new ApiError(LOW_BALANCE, "Your premium balance is not enough for this.", "رصيدك المميز لا يكفي لهذه العملية.");
        Cards.Card card = cards.issue(u, t, "ordered");
        card.theme = c.param("cardTheme");
        card.orderId = "O" + card.id;
        card.shippingCountry = c.required("receiverCountryCode3");
        card.shippingCity = String.valueOf(city.id);
        card.shippingAddress = address + ", " + city.nameEn;
        BigDecimal onCard = premium.balance.subtract(fees);
        cards.moveSubWallet(u, premium, premium.balance.negate(), t.nameEn + " order");
        cards.move(card, onCard, "Card ordered");
        JsonArray list = new JsonArray();
        list.add(cardJson(card));
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(premium.balance));
        data.addProperty("orderId", card.orderId);
        data.add("cardDetails", list);
        return Reply.of(data);
    }

    /** A Joy (7) or Joy+ (9) virtual card for its issuing fee (GenerateAndRechargeCard). */
    private Reply generateJoy(Call c, User u, Cards.CardType t) {
        payFee(u, t, t.generateFees, "issuing fee");
        Cards.Card card = c.state.cards().issue(u, t, "active");
        JsonObject data = new JsonObject();
        data.add("cardDetails", cardJson(card));
        data.add("AccountInfo", u.accountInfo(t.id.equals("9") ? premiumBalance(u) : u.balance));
        return Reply.of(data);
    }

    /** The shipping cities of a country (code3), as entities/City reads them. */
    static Reply countryCities(Call c) {
        String code3 = c.required("code3");
        JsonArray list = new JsonArray();
        for (Cards.City city : c.state.cards().cities.getOrDefault(code3, new java.util.ArrayList<>())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", city.id);
            o.addProperty("name_en", city.nameEn);
            o.addProperty("name_ar", city.nameAr);
            o.addProperty("shipping_fees", User.money(city.shippingFees));
            o.addProperty("currency", "USD");
            o.addProperty("country_code", code3);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("cities", list);
        return Reply.of(data);
    }

    /** The physical prepaid cards and card orders of the user (entities/physicalcards/PhyicalCardUserCard). */
    private Reply userCards(Call c) {
        User u = c.user();
        Cards cards = c.state.cards();
        Cards.CardType t = cards.type("5");
        JsonArray list = new JsonArray();
        for (Cards.Card card : cards.cardsOf(u.accountNo, "5")) {
            JsonObject o = cardJson(card);
            o.addProperty("cardNameEn", t.nameEn);
            o.addProperty("cardNameAr", t.nameAr);
            o.addProperty("create_ts", card.createdAt);
            boolean ordered = card.status.equals("ordered");
            // 13: delivered and in use; 1: ordered, on its way
            o.addProperty("status_id", ordered ? "1" : "13");
            o.addProperty("status_description", ordered ? "Ordered: on its way to " + card.shippingAddress : "Delivered: " + card.status);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("cards", list);
        return Reply.of(data);
    }

    /** The user's delivered reloadable cards (entities/physicalcards/PhyicalCardUserCardReloadable): name and token. */
    private Reply reloadableCards(Call c) {
        User u = c.user();
        Cards cards = c.state.cards();
        JsonArray list = new JsonArray();
        for (Cards.Card card : cards.cardsOf(u.accountNo, null)) {
            Cards.CardType t = cards.type(card.typeId);
            if (t == null || !t.reloadable || t.virtual || !card.status.equals("active"))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("displayName", t.nameEn + " " + card.masked() + " (" + User.money(card.balance) + " USD)");
            o.addProperty("cardToken", card.serial);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("cards", list);
        return Reply.of(data);
    }

    /** The account flags of the card hub (entities/Account), from the cards the user holds now. */
    public static void accountFlags(stubserver.wallet.WalletState state, User u, JsonObject account) {
        Cards cards = state.cards();
        boolean has = false, ordered = false;
        for (Cards.Card c : cards.cardsOf(u.accountNo, null)) {
            if (c.typeId.equals("1") || c.typeId.equals("5")) {
                has |= !c.status.equals("ordered");
                ordered |= c.status.equals("ordered");
            }
        }
        account.addProperty("userHasPrepaidCCCards", has ? 1 : ordered ? 2 : 0);
        account.addProperty("isAllowedPrepaidCCCountry", cards.prepaidCountries.contains(u.country) ? 1 : 0);
        account.addProperty("isAllowedMajdCardCountry", cards.majdCardCountries.contains(u.country) ? 1 : 0);
    }

    static final String PREMIUM = "4";

    static BigDecimal premiumBalance(User u) {
        return u.subWallets.stream().filter(w -> w.id.equals(PREMIUM)).map(w -> w.balance).findFirst().orElse(BigDecimal.ZERO);
    }

    /** A card as entities/perpaidcards/Gate2PayCard reads it. */
    static JsonObject cardJson(Cards.Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("userAccountID", c.accountNo);
        o.addProperty("order_id", c.orderId);
        o.addProperty("cardSerial", c.serial);
        o.addProperty("cardTypeId", c.typeId);
        o.addProperty("displayName", c.nickname);
        o.addProperty("cardNickname", c.nickname);
        o.addProperty("maskedCardSerial", c.masked());
        o.addProperty("expiryDate", c.expiry);
        // Gate2Pay's card status codes: 2 active, 3 frozen, 4 closed, 5 delivered and waiting to be activated
        o.addProperty("cardStatus", STATUS_CODES.getOrDefault(c.status, c.status));
        o.addProperty("isFrozen", c.status.equals("frozen") ? "1" : "0");
        o.addProperty("cardBalance", User.money(c.balance));
        o.addProperty("cvv2", c.cvv);
        o.addProperty("isExpired", "0");
        o.addProperty("expired", "0");
        o.addProperty("create_ts", c.createdAt);
        JsonObject order = new JsonObject();
        // an Excellence order: 8 requested, 13 delivered
        order.addProperty("status", c.status.equals("ordered") ? "8" : "13");
        order.addProperty("id", c.orderId);
        order.addProperty("theme_color", c.theme != null ? c.theme : "");
        o.add("order", order);
        return o;
    }

    static final java.util.Map<String, String> STATUS_CODES = java.util.Map.of("active", "2", "frozen", "3", "closed", "4",
            "delivered", "5", "ordered", "1");

    /** The card types in the shape entities/perpaidcards/PrePaidAvailableCard reads, with the user's own cards of each. */
    private Reply availableCardsTypes(Call c) {
        User u = c.user();
        Cards cards = c.state.cards();
        JsonArray list = new JsonArray();
        for (Cards.CardType t : cards.types) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("provider", t.provider);
            o.addProperty("cardNameEn", t.nameEn);
            o.addProperty("cardNameAr", t.nameAr);
            o.addProperty("cardBriefEn", t.briefEn);
            o.addProperty("cardBriefAr", t.briefAr);
            o.addProperty("cardDescEn", t.descEn);
            o.addProperty("cardDescAr", t.descAr);
            o.addProperty("isActive", "1");
            o.addProperty("isReloadable", t.reloadable ? "1" : "0");
            o.addProperty("isVirtual", t.virtual ? "1" : "0");
            JsonArray own = new JsonArray();
            cards.cardsOf(u.accountNo, t.id).forEach(card -> own.add(cardJson(card)));
            o.addProperty("hasCard", own.size() > 0 ? 1 : 0);
            o.add("userCards", own);
            o.addProperty("allowedUserType", "all");
            o.addProperty("allowedAdultsKYC", "1");
            o.addProperty("allowedAdultsNonKYC", "1");
            o.addProperty("allowedJuniorKYC", "1");
            o.addProperty("allowedJuniorNonKYC", "0");
            o.addProperty("generate_min_value", User.money(t.generateMin));
            o.addProperty("generate_max_value", User.money(t.generateMax));
            o.addProperty("generate_fees", User.money(t.generateFees));
            o.addProperty("reload_min_value", User.money(t.reloadMin));
            o.addProperty("reload_max_value", User.money(t.reloadMax));
            o.addProperty("reload_fees", User.money(t.reloadFees));
            o.addProperty("unblock_fees", User.money(t.unblockFees));
            o.addProperty("close_fees", User.money(t.closeFees));
            o.addProperty("free_unblock_limit", "1");
            o.addProperty("validity_period", String.valueOf(t.validityYears));
            o.addProperty("validity_period_type", "year");
            JsonArray themes = new JsonArray();
            for (String name : t.themes) {
                JsonObject theme = new JsonObject();
                theme.addProperty("theme_color", name);
                themes.add(theme);
            }
            o.add("theme_colors", themes);
            o.addProperty("themes_colors", String.join(",", t.themes));
            // what the Gate2Pay cards are paid from: the premium balance (sub-wallet 4)
            o.addProperty("wallet_balance", User.money(premiumBalance(u)));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("availableCardsTypes", list);
        return Reply.of(data);
    }

    /**
     * operationType "issue": a physical card ordered for delivery (PhysicalGenerateTask): its amount, the issuing
     * fee and the city's shipping fee are paid from the wallet; the card waits as "ordered" until it is delivered.
     */
    private Reply orderPhysical(Call c) {
        User u = c.user();
        Cards cards = c.state.cards();
        Cards.CardType t = cards.type(c.required("cardTypeId"));
        if (t == null || t.virtual)
            throw new ApiError(NO_SUCH_CARD_TYPE, "This card is not available.", "هذه البطاقة غير متوفرة.");
        BigDecimal amount = amount(c, "amount");
        checkGenerateRange(t, amount);
        Cards.City city = cards.city(c.required("receiverCountryCode3"), c.required("receiverCityId"));
        if (city == null)
            throw new ApiError(NO_SUCH_CITY, "We do not deliver to this city.", "لا نقوم بالتوصيل إلى هذه المدينة.");
        String address = c.required("receiverShippingAddr");
        debitWallet(u, amount.add(t.generateFees).add(city.shippingFees), "card", t.nameEn, t.nameAr);
        Cards.Card card = cards.issue(u, t, "ordered");
        card.balance = amount;
        card.theme = c.param("cardTheme");
        card.orderId = "O" + card.id;
        card.shippingCountry = c.required("receiverCountryCode3");
        card.shippingCity = String.valueOf(city.id);
        card.shippingAddress = address + ", " + city.nameEn;
        JsonObject data = new JsonObject();
        data.addProperty("orderId", card.orderId);
        data.addProperty("netBalance", User.money(u.balance));
        return Reply.of(data);
    }

    /** operationType "reload": amount moves from the wallet to a delivered reloadable card (cardSerial), with its fee. */
    private Reply reload(Call c) {
        User u = c.user();
        Cards cards = c.state.cards();
        Cards.Card card = cards.card(u.accountNo, c.required("cardSerial"));
        Cards.CardType t = card != null ? cards.type(card.typeId) : null;
        if (t == null || !t.reloadable)
            throw new ApiError(NO_SUCH_CARD, "This card cannot be reloaded.", "لا يمكن إعادة شحن هذه البطاقة.");
        if (!card.status.equals("active"))
            throw new ApiError(NO_SUCH_CARD, "This card is " + card.status + " and cannot be reloaded now.",
                    "هذه البطاقة غير فعالة ولا يمكن شحنها الآن.");
        BigDecimal amount = amount(c, "amount");
        if (amount.compareTo(t.reloadMin) < 0 || amount.compareTo(t.reloadMax) > 0)
            throw new ApiError(BAD_AMOUNT, "The amount must be between " + User.money(t.reloadMin) + " and "
                    + User.money(t.reloadMax) + " USD.", "يجب أن يكون المبلغ بين " + User.money(t.reloadMin) + " و "
                    + User.money(t.reloadMax) + " دولار.");
        debitWallet(u, amount.add(t.reloadFees), "card", t.nameEn, t.nameAr);
        cards.move(card, amount, "Reload from the wallet");
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(u.balance));
        data.addProperty("iframeURL", pageUrl(c, u));
        return Reply.of(data);
    }

    static void checkGenerateRange(Cards.CardType t, BigDecimal amount) {
        if (amount.compareTo(t.generateMin) < 0 || amount.compareTo(t.generateMax) > 0)
            throw new ApiError(BAD_AMOUNT, "The amount must be between " + User.money(t.generateMin) + " and "
                    + User.money(t.generateMax) + " USD.", "يجب أن يكون المبلغ بين " + User.money(t.generateMin) + " و "
                    + User.money(t.generateMax) + " دولار.");
    }

    /** The issuer's page of the user's prepaid cards, on this machine, for a one-time token. */
    static String pageUrl(Call c, User u) {
        return c.config.cardPagesUrl + "?t=" + c.state.cards().pageToken(u.accountNo);
    }

    private Reply iframe(Call c) {
        User u = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("iframeURL", pageUrl(c, u));
        return Reply.of(data);
    }

    /**
     * Every form the app sends: a virtual card bought with an amount on it (cardTypeId, amount),
     * paid from the wallet with the type's fee; the answer has the card page and the new balance.
     */
    private Reply issueVoucher(Call c) {
        String op = c.param("operationType");
        if ("issue".equals(op))
            return orderPhysical(c);
        if ("reload".equals(op))
            return reload(c);
        User u = c.user();
        Cards cards = c.state.cards();
        Cards.CardType t = cards.type(c.required("cardTypeId"));
        if (t == null)
            throw new ApiError(NO_SUCH_CARD_TYPE, "This card is not available.", "هذه البطاقة غير متوفرة.");
        if (t.id.equals("7") || t.id.equals("9"))
            return generateJoy(c, u, t);
        if (t.id.equals("8"))
            return orderExcellence(c, u, t);
        BigDecimal amount = amount(c, "amount");
        checkGenerateRange(t, amount);
        debitWallet(u, amount.add(t.generateFees), "card", t.nameEn, t.nameAr);
        Cards.Card card = cards.issue(u, t, "active");
        cards.move(card, amount, "Card issued");
        JsonObject data = new JsonObject();
        data.addProperty("iframeURL", pageUrl(c, u));
        data.addProperty("netBalance", User.money(u.balance));
        data.addProperty("cardSerial", card.serial);
        return Reply.of(data);
    }

    static User.SubWallet subWallet(User u, String id) {
        return u.subWallets.stream().filter(w -> w.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(NO_SUCH_WALLET, "You have no such balance.", "لا تملك هذا الرصيد."));
    }

    static ApiError lowBalance() {
        return new ApiError(LOW_BALANCE, "Your wallet balance is not enough for this.", "رصيد محفظتك لا يكفي لهذه العملية.");
    }

    /** Takes the amount from the user's wallet balance, with its statement line; refuses more than the balance. */
    static void debitWallet(User u, BigDecimal amount, String type, String en, String ar) {
        if (amount.signum() <= 0)
            throw new ApiError(BAD_AMOUNT, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        if (amount.compareTo(u.balance) > 0)
            throw lowBalance();
        u.balance = u.balance.subtract(amount);
        u.record("C" + (u.transactions.size() + 5001), type, amount.negate(), en, ar);
    }

    static BigDecimal amount(Call c, String name) {
        try {
            return new BigDecimal(c.required(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_AMOUNT, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        }
    }

    /** Redeems a refill coupon (CouponNumber) into the sub-wallet WalletId, or moves Amount there from the wallet. */
    private Reply fundUserSubWallet(Call c) {
        User u = c.user();
        // the Joy+ and Excellence screens send no WalletId: their coupons go to the premium balance
        User.SubWallet w = subWallet(u, c.param("WalletId") != null ? c.param("WalletId") : PREMIUM);
        Cards cards = c.state.cards();
        BigDecimal added;
        if (c.param("CouponNumber") != null) {
            Cards.Coupon coupon = cards.coupon(c.required("CouponNumber").replace(" ", ""));
            if (coupon == null)
                throw new ApiError(BAD_COUPON, "This coupon number is not valid.", "رقم القسيمة غير صحيح.");
            if (coupon.usedBy != null)
                throw new ApiError(USED_COUPON, "This coupon has already been used.", "تم استخدام هذه القسيمة من قبل.");
            coupon.usedBy = u.accountNo;
            added = coupon.amount;
            cards.moveSubWallet(u, w, added, "Refill coupon " + coupon.number.substring(coupon.number.length() - 4));
        } else {
            added = amount(c, "Amount");
            debitWallet(u, added, "sub_wallet", "To " + w.enName, "إلى " + w.arName);
            cards.moveSubWallet(u, w, added, "From the wallet");
        }
        JsonObject data = new JsonObject();
        data.addProperty("couponBalance", User.money(added));
        data.add("AccountInfo", u.accountInfo(w.balance));
        return Reply.of(data);
    }

    /** The sub-wallet's lines between fromDate and toDate (yyyy-MM-dd, each optional), newest first. */
    private Reply userStatement(Call c) {
        User u = c.user();
        User.SubWallet w = subWallet(u, c.required("WalletId"));
        String from = c.param("fromDate"), to = c.param("toDate");
        JsonArray list = new JsonArray();
        for (int i = c.state.cards().statement.size() - 1; i >= 0; i--) {
            Cards.StatementLine l = c.state.cards().statement.get(i);
            String day = l.eventTime.substring(0, 10);
            if (!l.accountNo.equals(u.accountNo) || !l.walletId.equals(w.id)
                    || (from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("type", l.type);
            o.addProperty("amount", User.money(l.amount));
            o.addProperty("balance", User.money(l.balance));
            o.addProperty("currency", u.currency);
            o.addProperty("description", l.description);
            o.addProperty("event_time", l.eventTime);
            o.addProperty("created_at", l.eventTime);
            o.addProperty("subWallet_id", l.walletId);
            o.addProperty("userAccountId", u.accountNo);
            o.addProperty("status", "1");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("statement", list);
        return Reply.of(data);
    }
}
