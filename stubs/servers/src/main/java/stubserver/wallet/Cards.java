// Stand-in for the app's main wallet server: what it holds for the card jobs, in
// memory, seeded from cards-seed.json: the card types, the users' cards, refill coupons and the
// statement lines of the users' sub-wallets; also the one-time tokens of the card pages.
package stubserver.wallet;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Cards {

    /** A refill coupon bought from a reseller: its value goes to the sub-wallet that redeems it. */
    public static final class Coupon {
        public String number;
        public BigDecimal amount;
        /** Account number of the user who redeemed it, null while unused. */
        public String usedBy;
    }

    /** One line of a sub-wallet statement (consumer_prepaid_cc/getUserStatement). */
    public static final class StatementLine {
        public String id;
        public String accountNo;
        public String walletId;
        /** credit or debit */
        public String type;
        public BigDecimal amount;
        public BigDecimal balance;
        public String description;
        public String eventTime;
    }

    /** A kind of card the wallet offers (consumer_prepaid_cc/getAvailableCardsTypes). */
    public static final class CardType {
        public String id;
        public String provider;
        public String nameEn;
        public String nameAr;
        public String briefEn;
        public String briefAr;
        public String descEn;
        public String descAr;
        public boolean reloadable;
        public boolean virtual;
        public BigDecimal generateMin;
        public BigDecimal generateMax;
        public BigDecimal generateFees;
        public BigDecimal reloadMin;
        public BigDecimal reloadMax;
        public BigDecimal reloadFees;
        public BigDecimal unblockFees = BigDecimal.ZERO;
        public BigDecimal closeFees = BigDecimal.ZERO;
        public int validityYears = 3;
        public List<String> themes = new ArrayList<>();
    }

    public static final class City {
        public int id;
        public String nameEn;
        public String nameAr;
        public BigDecimal shippingFees;
    }

    public City city(String code3, String id) {
        return cities.getOrDefault(code3, new ArrayList<>()).stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst().orElse(null);
    }

    /** One line of a card's own history. */
    public static final class CardMove {
        public String id;
        public String date;
        /** credit or debit */
        public String type;
        public BigDecimal amount;
        public String description;
    }

    /** A card a user holds (or has ordered, while status is "ordered"). */
    public static final class Card {
        public String id;
        public String accountNo;
        public String typeId;
        public String serial;
        public String nickname;
        public BigDecimal balance = BigDecimal.ZERO;
        /** ordered, active, frozen, blocked, closed */
        public String status = "active";
        public String expiry;
        public String cvv;
        public String pin;
        public String theme;
        public String orderId;
        public String shippingCountry;
        public String shippingCity;
        public String shippingAddress;
        public String createdAt;
        /** Majd MasterCard: SMS alerts on (updateMajdCardConsumerFlag). */
        public boolean smsAlerts = true;
        public List<CardMove> moves = new ArrayList<>();

        public String masked() {
            return serial.substring(0, 4) + " **** **** " + serial.substring(serial.length() - 4);
        }
    }

    /** Code3 of the countries where the prepaid cards and the Majd MasterCard are offered. */
    public List<String> prepaidCountries = new ArrayList<>();
    public List<String> majdCardCountries = new ArrayList<>();
    /** The Majd MasterCard's terms (consumer_majdcard/majdCardSettings); its cards are cards of type "majd". */
    public Map<String, String> majdSettings = new HashMap<>();
    public List<CardType> types = new ArrayList<>();
    /** Shipping cities of each country (code3), for the physical cards' delivery (common/getCountryCities). */
    public Map<String, List<City>> cities = new HashMap<>();
    public List<Card> cards = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<StatementLine> statement = new ArrayList<>();
    /** Card-page token to account number (consumer_prepaid_cc/getIframe). */
    public transient Map<String, String> pageTokens = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    static Cards load() {
        InputStream in = Cards.class.getResourceAsStream("/cards-seed.json");
        if (in == null)
            throw new IllegalStateException("cards-seed.json not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Cards c = new Gson().fromJson(r, Cards.class);
            c.pageTokens = new HashMap<>();
            return c;
        } catch (IOException e) {
            throw new IllegalStateException("cards seed unreadable", e);
        }
    }

    public Coupon coupon(String number) {
        return coupons.stream().filter(c -> c.number.equals(number)).findFirst().orElse(null);
    }

    /** Adds the amount (negative for a debit) to the user's sub-wallet and writes its statement line. */
    public StatementLine moveSubWallet(User u, User.SubWallet w, BigDecimal amount, String description) {
        w.balance = w.balance.add(amount);
        StatementLine l = new StatementLine();
        l.id = "S" + (statement.size() + 1001);
        l.accountNo = u.accountNo;
        l.walletId = w.id;
        l.type = amount.signum() >= 0 ? "credit" : "debit";
        l.amount = amount.abs();
        l.balance = w.balance;
        l.description = description;
        l.eventTime = Envelope.now();
        statement.add(l);
        return l;
    }

    public CardType type(String id) {
        return types.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
    }

    /** The user's cards of that type (any type when null), closed ones left out. */
    public List<Card> cardsOf(String accountNo, String typeId) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards)
            if (c.accountNo.equals(accountNo) && (typeId == null || c.typeId.equals(typeId)) && !c.status.equals("closed"))
                list.add(c);
        return list;
    }

    public Card card(String accountNo, String serial) {
        return cards.stream().filter(c -> c.accountNo.equals(accountNo) && c.serial.equals(serial)).findFirst().orElse(null);
    }

    /** A new card of that type for the user: a fresh 16-digit number, CVV, PIN and an expiry validityYears on. */
    public Card issue(User u, CardType t, String status) {
        Card c = new Card();
        c.id = String.valueOf(cards.size() + 101);
        c.accountNo = u.accountNo;
        c.typeId = t.id;
        c.serial = "5" + digits(15);
        c.cvv = digits(3);
        // the app shows the PIN from a number: it never starts with 0
        c.pin = (1 + random.nextInt(9)) + digits(3);
        c.status = status;
        c.nickname = u.firstName + " " + u.lastName;
        java.time.LocalDate until = java.time.LocalDate.now().plusYears(t.validityYears);
        c.expiry = String.format("%02d/%02d", until.getMonthValue(), until.getYear() % 100);
        c.createdAt = Envelope.now();
        cards.add(c);
        return c;
    }

    /** Adds the amount (negative for a debit) to the card, with a line in its history. */
    public void move(Card c, BigDecimal amount, String description) {
        c.balance = c.balance.add(amount);
        CardMove m = new CardMove();
        m.id = "M" + (c.moves.size() + 1) + c.id;
        m.date = Envelope.now();
        m.type = amount.signum() >= 0 ? "credit" : "debit";
        m.amount = amount.abs();
        m.description = description;
        c.moves.add(m);
    }

    /** A one-time token for the user's card page. */
    public String pageToken(String accountNo) {
        String t = digits(12);
        pageTokens.put(t, accountNo);
        return t;
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++)
            sb.append(random.nextInt(10));
        return sb.toString();
    }
}
