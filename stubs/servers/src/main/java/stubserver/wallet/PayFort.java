// Stand-in for the app's main wallet server: the saved-card top-up through PayFort (consumer_creditcard ...Fort
// apis), seeded from "topUp"."payFort" in wallet-seed.json: the accepted currencies, the limits and fee, the saved
// cards (one per account), the SDK tokens handed out and the card payments (captures). The gateway is not rebuilt:
// its 3-D Secure page (PayFortPage) pays a capture only when a test has set TopUp.cardsPaid(true).
package stubserver.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class PayFort {

    public static final class Currency {
        public String currency;
        public int decimals;
    }

    /** A saved card: "pending" until its owner enters the small amount the gateway charged it, then "done". */
    public static final class Card {
        public String accountNo;
        public String cardNumber;
        public String cardType;
        public String holderName;
        /** YYMM, as the gateway gives it. */
        public String expiryDate;
        public String tokenName;
        public String status = "pending";
        /** The verification charge, in the card's currency. */
        public BigDecimal charged;
        public String currency;
        public int wrongTries;
    }

    public static final class Capture {
        public int id;
        public String accountNo;
        public String loginSession;
        public BigDecimal amount;
        public BigDecimal fees;
        /** Where the 3-D Secure page sends the browser back (the app's ReturnUrl3D). */
        public String returnUrl;
        /** pending, authorized (the page accepted the card), paid (credited), declined */
        public String status = "pending";
    }

    public BigDecimal minAmount;
    public BigDecimal maxAmount;
    /** The fee, a fraction of the amount (0.03 is 3%), charged to the card on top of it. */
    public BigDecimal topUpFees;
    public int maxWrongTries = 3;
    public List<Currency> currencies = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<String> sdkTokens = new ArrayList<>();
    public List<Capture> captures = new ArrayList<>();

    public Card card(String accountNo) {
        return cards.stream().filter(c -> c.accountNo.equals(accountNo)).findFirst().orElse(null);
    }

    public Capture capture(String id) {
        return captures.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst().orElse(null);
    }
}
