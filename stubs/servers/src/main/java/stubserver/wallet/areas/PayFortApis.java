// Stand-in for the app's main wallet server: the saved-card top-up through PayFort (consumer_creditcard
// getConsumerCCInfoFort, deleteConsumerCC, createSDKTokenFort, saveccFortMobile, ccVerifyAmount, ccTopUpCaptureFort,
// ccTopUpCapture3DCompleteFort; consumer_global payfortAcceptedCurrencies). A card is saved from the gateway's
// answer to a small verification charge and can top up once its owner has entered that charge; a top-up goes
// through the 3-D Secure page (PayFortPage) and is credited only when the page accepted the card.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.PayFort;
import stubserver.wallet.PayFortPage;
import stubserver.wallet.TopUp;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

final class PayFortApis {

    static final String NO_CARD = "2260201";
    static final String HAS_CARD = "2260202";
    static final String NOT_PAID = "2260203";
    static final String WRONG_AMOUNT = "2260204";
    static final String CARD_NOT_VERIFIED = "2260205";
    static final String AMOUNT_LIMITS = "2260206";
    static final String CVC = "2260207";
    static final String DECLINED = "2260208";
    /** CreditCC1Activiy closes itself on this one. */
    static final String TOO_MANY_TRIES = "2260213";

    private static final Random RANDOM = new Random();

    private PayFortApis() {
    }

    private static PayFort payFort(Call c) {
        return c.state.topUp().payFort;
    }

    /** The currencies a card can be saved in (entities/Country), each with a new verification charge of 1.00 to 9.99. */
    static Area.Reply currencies(Call c) {
        c.user();
        JsonArray list = new JsonArray();
        for (PayFort.Currency k : payFort(c).currencies) {
            JsonObject o = new JsonObject();
            o.addProperty("Currency", k.currency);
            o.addProperty("DecimalNumber", String.valueOf(k.decimals));
            o.addProperty("verifyAmount", BigDecimal.valueOf(100 + RANDOM.nextInt(900), 2).setScale(k.decimals).toPlainString());
            list.add(o);
        }
        JsonObject countries = new JsonObject();
        countries.add("Country", list);
        JsonObject data = new JsonObject();
        data.add("Currencies", countries);
        return Area.Reply.of(data);
    }

    /** The limits, the fee and the user's card (entities/CreditCardInfo, CreditCard); UserHaveCreditCard 0 without one. */
    static Area.Reply cardInfo(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        PayFort.Card card = p.card(u.accountNo);
        JsonObject o = new JsonObject();
        o.addProperty("AcceptUrl", c.param("ReturnUrl") == null ? "" : c.param("ReturnUrl"));
        o.addProperty("ExceedCClimit", "0");
        o.addProperty("DeleteCCMsg", "");
        o.addProperty("MaxNumOfAllowedCC", "1");
        o.addProperty("AllowedIntervalMonths", 0);
        o.addProperty("LastTryAuthorizationTries", card == null ? 0 : card.wrongTries);
        o.addProperty("UserHaveCreditCard", card == null ? 0 : 1);
        o.addProperty("ExceedAuthorizationTries", card != null && card.wrongTries >= p.maxWrongTries ? 1 : 0);
        o.addProperty("CreditCardVerified", card != null && "done".equals(card.status) ? 1 : 0);
        if (card != null) {
            o.addProperty("HolderName", card.holderName);
            o.addProperty("CardNumber", card.cardNumber);
            o.addProperty("CardType", card.cardType);
            o.addProperty("ExpiryYear", card.expiryDate.substring(0, 2));
            o.addProperty("ExpiryMonth", card.expiryDate.substring(2));
            o.addProperty("Status", card.status);
            o.addProperty("AuthorizationCurrency", card.currency);
        }
        JsonObject cards = new JsonObject();
        cards.add("CreditCard", o);
        JsonObject data = new JsonObject();
        data.addProperty("TopUpFees", p.topUpFees);
        data.addProperty("VerificationType", "amount");
        data.addProperty("MaxAmount", User.money(p.maxAmount));
        data.addProperty("MinAmount", User.money(p.minAmount));
        data.add("CreditCards", cards);
        return Area.Reply.of(data);
    }

    static Area.Reply deleteCard(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        if (!p.cards.removeIf(k -> k.accountNo.equals(u.accountNo)))
            throw noCard();
        return new Area.Reply(new JsonObject(), "Your card was deleted.", "تم حذف بطاقتك.");
    }

    /** device_id: a token the SDK pays with on this device. */
    static Area.Reply sdkToken(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        String token = Envelope.md5(c.required("device_id") + "|" + u.accountNo + "|" + p.sdkTokens.size()).substring(0, 24);
        p.sdkTokens.add(token);
        JsonObject fort = new JsonObject();
        fort.addProperty("sdk_token", token);
        fort.addProperty("response_code", "22000");
        fort.addProperty("response_message", "Success");
        fort.addProperty("status", "22");
        JsonObject data = new JsonObject();
        data.add("responseFort", fort);
        return Area.Reply.of(data);
    }

    /** ResponseFromPayfort: the gateway's answer to the verification charge; saves the card, pending its verification. */
    static Area.Reply saveCard(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        JsonElement sent = c.request.body.get("ResponseFromPayfort");
        JsonObject r = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        if (!"14000".equals(text(r, "response_code")) || !p.sdkTokens.contains(text(r, "sdk_token")))
            throw new ApiError(NOT_PAID, "The card was not charged. Please try again.", "لم يتم الخصم من البطاقة. يرجى المحاولة مرة أخرى.");
        if (p.card(u.accountNo) != null)
            throw new ApiError(HAS_CARD, "You already have a saved card.", "لديك بطاقة محفوظة بالفعل.");
        PayFort.Currency currency = p.currencies.stream().filter(k -> k.currency.equals(text(r, "currency"))).findFirst()
                .orElseThrow(() -> new ApiError(NOT_PAID, "The card was not charged. Please try again.",
                        "لم يتم الخصم من البطاقة. يرجى المحاولة مرة أخرى."));
        PayFort.Card card = new PayFort.Card();
        card.accountNo = u.accountNo;
        card.cardNumber = text(r, "card_number");
        card.cardType = text(r, "payment_option");
        card.holderName = text(r, "card_holder_name");
        card.expiryDate = text(r, "expiry_date");
        card.tokenName = text(r, "token_name");
        card.currency = currency.currency;
        card.charged = new BigDecimal(text(r, "amount")).movePointLeft(currency.decimals);
        p.cards.add(card);
        return new Area.Reply(new JsonObject(), "Your card was saved. Enter the amount charged to it to verify it.",
                "تم حفظ بطاقتك. أدخل المبلغ المخصوم منها للتحقق منها.");
    }

    /** VerifyAmount: the charge the owner read on the card's statement. */
    static Area.Reply verifyCard(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        PayFort.Card card = p.card(u.accountNo);
        if (card == null || !"pending".equals(card.status))
            throw noCard();
        if (card.wrongTries >= p.maxWrongTries)
            throw tooManyTries();
        BigDecimal typed;
        try {
            typed = new BigDecimal(c.required("VerifyAmount").trim());
        } catch (NumberFormatException e) {
            typed = BigDecimal.valueOf(-1);
        }
        if (typed.compareTo(card.charged) != 0) {
            card.wrongTries++;
            if (card.wrongTries >= p.maxWrongTries)
                throw tooManyTries();
            throw new ApiError(WRONG_AMOUNT, "This is not the amount charged to your card.", "هذا ليس المبلغ المخصوم من بطاقتك.");
        }
        card.status = "done";
        return new Area.Reply(new JsonObject(), "Your card is verified.", "تم التحقق من بطاقتك.");
    }

    /** Amount, CVCBody, ReturnUrl3D: opens a payment of the verified card and hands out its 3-D Secure page. */
    static Area.Reply capture(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        PayFort.Card card = p.card(u.accountNo);
        if (card == null || !"done".equals(card.status))
            throw new ApiError(CARD_NOT_VERIFIED, "Please add and verify a card first.", "يرجى إضافة بطاقة والتحقق منها أولاً.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.required("Amount").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.valueOf(-1);
        }
        if (amount.compareTo(p.minAmount) < 0 || amount.compareTo(p.maxAmount) > 0)
            throw new ApiError(AMOUNT_LIMITS, "The amount must be between " + User.money(p.minAmount) + " and " + User.money(p.maxAmount) + " USD.",
                    "يجب أن يكون المبلغ بين " + User.money(p.minAmount) + " و " + User.money(p.maxAmount) + " دولار.");
        if (!c.required("CVCBody").matches("\\d{3,4}"))
            throw new ApiError(CVC, "Please enter the card's security code.", "يرجى إدخال رمز الأمان للبطاقة.");
        PayFort.Capture k = new PayFort.Capture();
        k.id = 70001 + p.captures.size();
        k.accountNo = u.accountNo;
        k.loginSession = c.param("LoginSession");
        k.amount = amount;
        k.fees = amount.multiply(p.topUpFees).setScale(2, RoundingMode.HALF_UP);
        k.returnUrl = c.required("ReturnUrl3D");
        p.captures.add(k);
        String page = c.config.pagesUrl + PayFortPage.PATH + k.id + "?jse=" + URLEncoder.encode(k.loginSession, StandardCharsets.UTF_8);
        JsonObject d = new JsonObject();
        d.addProperty("CustomerIp", c.remoteIp);
        d.addProperty("Currency", "USD");
        d.addProperty("ResponseMessage", "3-D Secure check required");
        d.addProperty("PaymentOption", card.cardType);
        d.addProperty("ResponseCode", "20064");
        d.addProperty("CardNumber", card.cardNumber);
        d.addProperty("Language", "ar".equals(u.lang) ? "ar" : "en");
        d.addProperty("Amount", User.money(k.amount.add(k.fees)));
        d.addProperty("OrderDescription", "Wallet top-up");
        d.addProperty("Status", "20");
        d.addProperty("ExpiryDate", card.expiryDate);
        d.addProperty("url3D", page);
        d.addProperty("FortId", String.valueOf(k.id));
        d.addProperty("MerchantReference", String.valueOf(k.id));
        d.addProperty("CustomerEmail", u.email);
        JsonObject data = new JsonObject();
        data.add("CreditCardDetials", d);
        Area.Reply reply = new Area.Reply(data, "Please confirm the payment with your bank.", "يرجى تأكيد الدفع مع بنكك.");
        reply.code = "220";
        return reply;
    }

    /** JSE (the login session) and ResponseFromPayfort (the 3-D Secure page's return): credits an accepted payment once. */
    static Area.Reply complete(Call c) {
        User u = c.user();
        PayFort p = payFort(c);
        JsonElement sent = c.request.body.get("ResponseFromPayfort");
        JsonObject r = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        PayFort.Capture k = p.capture(text(r, "merchant_reference"));
        if (k == null || !k.accountNo.equals(u.accountNo) || !k.loginSession.equals(c.param("JSE")) || !"authorized".equals(k.status))
            throw new ApiError(DECLINED, "Your card payment was not accepted.", "لم يتم قبول الدفع بالبطاقة.");
        k.status = "paid";
        TopUp.credit(u, k.amount, "K" + k.id, "Card top-up", "شحن بالبطاقة");
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(u.balance));
        return new Area.Reply(data, "Your wallet was topped up by " + User.money(k.amount) + " " + u.currency + ".",
                "تم شحن محفظتك بمبلغ " + User.money(k.amount) + " " + u.currency + ".");
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static ApiError noCard() {
        return new ApiError(NO_CARD, "You have no saved card.", "ليس لديك بطاقة محفوظة.");
    }

    private static ApiError tooManyTries() {
        return new ApiError(TOO_MANY_TRIES, "Too many wrong amounts. The card can no longer be verified.",
                "محاولات خاطئة كثيرة. لم يعد بالإمكان التحقق من البطاقة.");
    }
}
