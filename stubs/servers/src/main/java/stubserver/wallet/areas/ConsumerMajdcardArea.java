// Stand-in for the app's main wallet server: area "consumer_majdcard" (the Majd MasterCard of
// api/services/mastercard: settings, purchase, balance, loading, block/lock, replacement, SMS flag,
// the card's picture, statement, the user's cards and closure). The user's Majd cards are cards of
// type "majd" in Cards; money moves between the wallet and the card.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Cards;
import stubserver.wallet.User;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class ConsumerMajdcardArea extends Area {

    static final String TYPE = "majd";
    static final String NO_CARD = "2460201";
    static final String HAS_CARD = "2460202";
    static final String CARD_NOT_ACTIVE = "2460203";
    static final String ABOVE_MAX = "2460204";

    public ConsumerMajdcardArea() {
        super("consumer_majdcard");
        on("majdCardSettings", this::settings);
        on("purchaseCardRegisterTheCustomer", this::purchase);
        on("queryBalance", this::queryBalance);
        on("loadCardFundingAnAccount", this::load);
        on("blockUnblockTheCard", this::blockUnblock);
        on("cardReplacement", this::replace);
        on("updateMajdCardConsumerFlag", this::updateFlag);
        on("cardDetailsOnImg", this::picture);
        on("getAccountStatement", this::statement);
        on("getUserCardsInfo", this::userCards);
        on("accountClosure", this::close);
    }

    private static BigDecimal setting(Call c, String name) {
        return new BigDecimal(c.state.cards().majdSettings.getOrDefault(name, "0"));
    }

    /** The user's Majd card that is not closed, or null. */
    private static Cards.Card open(Call c, User u) {
        List<Cards.Card> list = c.state.cards().cardsOf(u.accountNo, TYPE);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static Cards.Card required(Call c, User u) {
        Cards.Card card = open(c, u);
        if (card == null)
            throw new ApiError(NO_CARD, "You have no Majd MasterCard.", "لا تملك بطاقة ماجد ماستركارد.");
        return card;
    }

    private static void mustBeActive(Cards.Card card) {
        if (!card.status.equals("active"))
            throw new ApiError(CARD_NOT_ACTIVE, "Your card is " + card.status + "; this cannot be done now.",
                    "بطاقتك " + (card.status.equals("blocked") ? "محظورة" : "مقفلة") + "؛ لا يمكن إجراء هذه العملية الآن.");
    }

    private static Reply netBalance(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("netBalance", User.money(u.balance));
        return Reply.of(data);
    }

    private static JsonObject activeCard(Cards.Card card) {
        JsonObject o = new JsonObject();
        o.addProperty("ProxyNumber", card.id);
        o.addProperty("CardNumber", card.serial.substring(0, 6) + "******" + card.serial.substring(12));
        o.addProperty("CardStatus", card.status);
        return o;
    }

    /** The card's terms (entities/mastercard/MasterCardSetting), whether the user has had a card, and the open one. */
    private Reply settings(Call c) {
        User u = c.user();
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> e : c.state.cards().majdSettings.entrySet())
            data.addProperty(e.getKey(), e.getValue());
        boolean hadCard = c.state.cards().cards.stream().anyMatch(k -> k.accountNo.equals(u.accountNo) && k.typeId.equals(TYPE));
        Cards.Card card = open(c, u);
        data.addProperty("userHasCard", hadCard ? 1 : 0);
        data.addProperty("AllowSMS", card == null || card.smsAlerts ? "1" : "0");
        data.addProperty("UserBalance", card == null ? "0.00" : User.money(card.balance));
        if (card != null)
            data.add("ActiveCard", activeCard(card));
        return Reply.of(data);
    }

    /** Buys the card with Amount from the wallet; the card holds Amount less NewCardFees. */
    private Reply purchase(Call c) {
        User u = c.user();
        if (open(c, u) != null)
            throw new ApiError(HAS_CARD, "You already have a Majd MasterCard.", "لديك بطاقة ماجد ماستركارد بالفعل.");
        BigDecimal amount = ConsumerPrepaidCcArea.amount(c, "Amount");
        checkRange(c, amount, BigDecimal.ZERO);
        ConsumerPrepaidCcArea.debitWallet(u, amount, "majd_card", "Majd MasterCard purchase", "شراء بطاقة ماجد ماستركارد");
        Cards.Card card = c.state.cards().issue(u, typeOf(c), "active");
        c.state.cards().move(card, amount.subtract(setting(c, "NewCardFees")), "Card purchase");
        return netBalance(u);
    }

    private static Cards.CardType typeOf(Call c) {
        Cards.CardType t = new Cards.CardType();
        t.id = TYPE;
        return t;
    }

    private static void checkRange(Call c, BigDecimal amount, BigDecimal onCard) {
        if (amount.compareTo(setting(c, "MinTopupAmount")) < 0)
            throw new ApiError(ConsumerPrepaidCcArea.BAD_AMOUNT, "The least you can load is " + User.money(setting(c, "MinTopupAmount")) + " USD.",
                    "أقل مبلغ يمكنك شحنه هو " + User.money(setting(c, "MinTopupAmount")) + " دولار.");
        if (onCard.add(amount).compareTo(setting(c, "MaxCardBalance")) > 0)
            throw new ApiError(ABOVE_MAX, "The card cannot hold more than " + User.money(setting(c, "MaxCardBalance")) + " USD.",
                    "لا يمكن أن يزيد رصيد البطاقة عن " + User.money(setting(c, "MaxCardBalance")) + " دولار.");
    }

    private Reply queryBalance(Call c) {
        Cards.Card card = required(c, c.user());
        JsonObject data = new JsonObject();
        data.addProperty("BalanceAmount", User.money(card.balance));
        return Reply.of(data);
    }

    /** Moves Amount from the wallet to an active card, less ReloadFees. */
    private Reply load(Call c) {
        User u = c.user();
        Cards.Card card = required(c, u);
        mustBeActive(card);
        BigDecimal amount = ConsumerPrepaidCcArea.amount(c, "Amount");
        checkRange(c, amount, card.balance);
        ConsumerPrepaidCcArea.debitWallet(u, amount, "majd_card", "Majd MasterCard load", "شحن بطاقة ماجد ماستركارد");
        c.state.cards().move(card, amount.subtract(setting(c, "ReloadFees")), "Load from the wallet");
        return netBalance(u);
    }

    /** Flag BS blocks the card for good, L locks it, UL unlocks it for UnlockFees from the wallet. */
    private Reply blockUnblock(Call c) {
        User u = c.user();
        Cards.Card card = required(c, u);
        switch (c.required("Flag")) {
            case "BS":
                if (card.status.equals("blocked"))
                    mustBeActive(card);
                card.status = "blocked";
                break;
            case "L":
                mustBeActive(card);
                card.status = "locked";
                break;
            case "UL":
                if (!card.status.equals("locked"))
                    throw new ApiError(CARD_NOT_ACTIVE, "Your card is not locked.", "بطاقتك غير مقفلة.");
                BigDecimal fee = setting(c, "UnlockFees");
                if (fee.signum() > 0)
                    ConsumerPrepaidCcArea.debitWallet(u, fee, "majd_card", "Majd MasterCard unlock fee", "رسم فتح بطاقة ماجد ماستركارد");
                card.status = "active";
                break;
            default:
                throw ApiError.missing("Flag");
        }
        return netBalance(u);
    }

    /** A blocked card is replaced by a new one holding its balance, for CardReplacementFees from the wallet. */
    private Reply replace(Call c) {
        User u = c.user();
        Cards.Card old = required(c, u);
        if (!old.status.equals("blocked"))
            throw new ApiError(CARD_NOT_ACTIVE, "Only a blocked card can be replaced.", "يمكن استبدال البطاقة المحظورة فقط.");
        ConsumerPrepaidCcArea.debitWallet(u, setting(c, "CardReplacementFees"), "majd_card", "Majd MasterCard replacement", "استبدال بطاقة ماجد ماستركارد");
        Cards.Card card = c.state.cards().issue(u, typeOf(c), "active");
        c.state.cards().move(card, old.balance, "Balance of card " + old.serial.substring(12));
        c.state.cards().move(old, old.balance.negate(), "Moved to the new card");
        old.status = "closed";
        return netBalance(u);
    }

    private Reply updateFlag(Call c) {
        Cards.Card card = required(c, c.user());
        if (!"sms".equals(c.required("MajdCardFlag")))
            throw ApiError.missing("MajdCardFlag");
        card.smsAlerts = !card.smsAlerts;
        return Reply.of(new JsonObject());
    }

    /** The card's picture, drawn now from its number and expiry: a PNG data URL. */
    private Reply picture(Call c) {
        Cards.Card card = required(c, c.user());
        JsonObject data = new JsonObject();
        data.addProperty("HtmlImg", "data:image/png;base64," + Base64.getEncoder().encodeToString(cardPng(card)));
        return Reply.of(data);
    }

    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111",
            "000000000000000", "001001010100100"};

    /** A card-shaped PNG with the number and the expiry written in a 3x5 pixel font. */
    static byte[] cardPng(Cards.Card card) {
        int scale = 4, w = 340, h = 214;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                img.setRGB(x, y, y < 40 ? 0xB8860B : 0x1F3A5F);
        String number = card.serial.replaceAll("(\\d{4})(?=\\d)", "$1 ");
        draw(img, number, 16, 100, scale);
        draw(img, card.expiry, 16, 150, scale);
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void draw(BufferedImage img, String text, int x0, int y0, int scale) {
        int x = x0;
        for (char ch : text.toCharArray()) {
            int i = Character.isDigit(ch) ? ch - '0' : ch == '/' ? 11 : 10;
            for (int p = 0; p < 15; p++)
                if (DIGITS[i].charAt(p) == '1')
                    for (int dy = 0; dy < scale; dy++)
                        for (int dx = 0; dx < scale; dx++)
                            img.setRGB(x + (p % 3) * scale + dx, y0 + (p / 3) * scale + dy, 0xFFFFFF);
            x += 4 * scale;
        }
    }

    /** The moves of the user's Majd cards (ProxyNumber -1: all) between FromDate and ToDate, newest first. */
    private Reply statement(Call c) {
        User u = c.user();
        String proxy = c.param("ProxyNumber"), from = c.param("FromDate"), to = c.param("ToDate");
        JsonArray list = new JsonArray();
        for (Cards.Card card : c.state.cards().cards) {
            if (!card.accountNo.equals(u.accountNo) || !card.typeId.equals(TYPE) || (proxy != null && !proxy.equals("-1") && !proxy.equals(card.id)))
                continue;
            for (Cards.CardMove m : card.moves) {
                String day = m.date.substring(0, 10);
                if ((from != null && !from.isEmpty() && day.compareTo(from) < 0) || (to != null && !to.isEmpty() && day.compareTo(to) > 0))
                    continue;
                JsonObject o = new JsonObject();
                o.addProperty("MerchantID", card.serial.substring(12));
                o.addProperty("Description", m.description);
                o.addProperty("TransactionType", m.type.equals("debit") ? "d" : "c");
                o.addProperty("Debit", m.type.equals("debit") ? User.money(m.amount) : "0.00");
                o.addProperty("Credit", m.type.equals("credit") ? User.money(m.amount) : "0.00");
                o.addProperty("TransactionDate", m.date);
                list.add(o);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--)
            newestFirst.add(list.get(i));
        int offset = parse(c.param("Offset"), 0), limit = parse(c.param("Limit"), 100);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(newestFirst.size(), offset + limit); i++)
            page.add(newestFirst.get(i));
        JsonObject tx = new JsonObject();
        tx.add("Transaction", page);
        JsonObject data = new JsonObject();
        data.add("Transactions", tx);
        return Reply.of(data);
    }

    private static int parse(String v, int otherwise) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Every Majd card the user has had, closed ones too. */
    private Reply userCards(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        for (Cards.Card card : c.state.cards().cards)
            if (card.accountNo.equals(u.accountNo) && card.typeId.equals(TYPE))
                list.add(activeCard(card));
        JsonObject cards = new JsonObject();
        cards.add("Card", list);
        JsonObject data = new JsonObject();
        data.add("Cards", cards);
        return Reply.of(data);
    }

    /** Closes the card; its balance less RefundFees goes back to the wallet. */
    private Reply close(Call c) {
        User u = c.user();
        Cards.Card card = required(c, u);
        BigDecimal refund = card.balance.subtract(setting(c, "RefundFees")).max(BigDecimal.ZERO);
        c.state.cards().move(card, card.balance.negate(), "Card closed" + (c.param("UserComment") != null ? ": " + c.param("UserComment") : ""));
        card.status = "closed";
        u.balance = u.balance.add(refund);
        return netBalance(u);
    }
}
