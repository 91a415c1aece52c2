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

    public ConsumerPrepaidCcArea() {
        super("consumer_prepaid_cc");
        on("fundUserSubWallet", this::fundUserSubWallet);
        on("getUserStatement", this::userStatement);
        on("getAvailableCardsTypes", this::availableCardsTypes);
        on("issueVoucher", this::issueVoucher);
        on("getIframe", this::iframe);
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

    static BigDecimal zeroIfNull(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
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
        o.addProperty("cardStatus", c.status);
        o.addProperty("isFrozen", c.status.equals("frozen") ? "1" : "0");
        o.addProperty("cardBalance", User.money(c.balance));
        o.addProperty("isExpired", "0");
        o.addProperty("createTs", c.createdAt);
        return o;
    }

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
            o.addProperty("wallet_balance", User.money(u.balance));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("availableCardsTypes", list);
        return Reply.of(data);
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
        User u = c.user();
        Cards cards = c.state.cards();
        Cards.CardType t = cards.type(c.required("cardTypeId"));
        if (t == null)
            throw new ApiError(NO_SUCH_CARD_TYPE, "This card is not available.", "هذه البطاقة غير متوفرة.");
        BigDecimal amount = amount(c, "amount");
        if (amount.compareTo(t.generateMin) < 0 || amount.compareTo(t.generateMax) > 0)
            throw new ApiError(BAD_AMOUNT, "The amount must be between " + User.money(t.generateMin) + " and "
                    + User.money(t.generateMax) + " USD.", "يجب أن يكون المبلغ بين " + User.money(t.generateMin) + " و "
                    + User.money(t.generateMax) + " دولار.");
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
        User.Transaction t = new User.Transaction();
        t.id = "C" + (u.transactions.size() + 5001);
        t.date = stubserver.wallet.Envelope.now();
        t.type = type;
        t.amount = amount.negate();
        t.descriptionEn = en;
        t.descriptionAr = ar;
        u.transactions.add(t);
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
        User.SubWallet w = subWallet(u, c.required("WalletId"));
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
        JsonObject info = new JsonObject();
        info.addProperty("Balance", User.money(w.balance));
        info.addProperty("Currency", u.currency);
        JsonObject data = new JsonObject();
        data.addProperty("couponBalance", User.money(added));
        data.add("AccountInfo", info);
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
