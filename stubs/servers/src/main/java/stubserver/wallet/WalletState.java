// Stand-in for the app's main wallet server: everything it holds, in memory, seeded from
// wallet-seed.json (settings, countries, services, accounts) plus the tokens and login sessions it
// hands out.
package stubserver.wallet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WalletState {

    public static final class Settings {
        public int tokenLifetimeMinutes = 30;
        public int sessionIdleMinutes = 30;
        /** An AreaVersion below this gets ResCod 3010207 (forced update) from common/authenticate. */
        public String minAppVersion = "0";
        public String latestAppVersion = "1.0";
        public String defaultCountry;
        public int ambassadorProgramStatus = 1;
        public JsonObject ambassadorSettings = new JsonObject();
        /** How far from the user consumer_global/locatingNearbyVendor looks for vendors. */
        public double vendorRadiusKm = 25;
        /** Send-money limits and fee as the app's P2PLimits reads them (min_amount, max_amount, fees_type, fee, ...). */
        public JsonObject p2pLimits = new JsonObject();
        public JsonObject p2pLimitsCross = new JsonObject();
        /** Express cash pickup (Fetchr) per country code3: limits, rate, vendor fee and "cities". */
        public JsonObject fetchr = new JsonObject();
        /** EgyPay: "rate" (EGP per USD), the "categories" catalogue and the "bills" an inquiry finds. */
        public JsonObject egypay = new JsonObject();
        /** PayKii: countries, categories, billers, skus, skuInputs, rates, feeUsd and the "bills" an inquiry finds. */
        public JsonObject paykii = new JsonObject();
        /** The Ramadan services: donation limits and words (min_transaction_amount, ...), the Rahma hour's words and start (rahmah_hour, GMT). */
        public JsonObject takaful = new JsonObject();
        /** Transfers abroad: countries (with their RemitSettings), cities per Code2, branches, purposeCodes and rates per USD. */
        public JsonObject remittance = new JsonObject();
        /** The identity-document types (id, code3 = the country that issues it, "" for any, titleEn, titleAr). */
        public com.google.gson.JsonArray kycDocumentTypes = new com.google.gson.JsonArray();
        /** The PelneBex store's products (name, webLink, imageUrl) served as mobile-store.json. */
        public com.google.gson.JsonArray mobileStore = new com.google.gson.JsonArray();
        /** The saving certificates' program: InvestmentSettings' fields (min_amount, duration in months, cancellation %, ...) and max_total per user. */
        public JsonObject saving = new JsonObject();
        /** Crypto trading: the "currencies" market rows (buy and sell in USD), the "fee" and the "config" limits and precisions. */
        public JsonObject crypto = new JsonObject();
        /** The ambassador tour's questions (id, order, en_question, ar_question, choices: en_choice, ar_choice, isCorrect "1"/"0"). */
        public com.google.gson.JsonArray ambassadorQuestions = new com.google.gson.JsonArray();
    }

    public static final class Country {
        public String code2;
        public String code3;
        public String nameEn;
        public String nameAr;
        public String phoneCode;
        /** Public IPs located in this country, for common/getIPLookupIO. */
        public List<String> ips = new ArrayList<>();
    }

    public static final class Service {
        public int id;
        public String nameEn;
        public String nameAr;
        public boolean isNew;
    }

    public static final class Session {
        public final String id;
        public final User user;
        public final String bazaarToken;
        public final String goCardiToken;
        public String fcmToken;
        Instant lastUsed = Instant.now();

        Session(String id, User user, String bazaarToken, String goCardiToken) {
            this.id = id;
            this.user = user;
            this.bazaarToken = bazaarToken;
            this.goCardiToken = goCardiToken;
        }
    }

    private static final class Seed {
        Settings settings = new Settings();
        List<Country> countries = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        List<User> users = new ArrayList<>();
        Dapi dapi = new Dapi();
        TopUp topUp = new TopUp();
        List<SecretQuestion> secretQuestions = new ArrayList<>();
        List<Vendor> vendors = new ArrayList<>();
    }

    /** A shop where the wallet can be topped up (consumer_global/locatingNearbyVendor). */
    public static final class Vendor {
        public String id;
        public String vendorId;
        public String nameEn;
        public String nameAr;
        public String cityEn;
        public String cityAr;
        public String countryCode3;
        public String phone = "";
        public String hours = "";
        public String pin = "";
        public double latitude;
        public double longitude;
        /** Average rating, 0 when none. */
        public double rate;
        public int ratings;
    }

    private final WalletConfig config;
    private final SecureRandom random = new SecureRandom();
    private Seed seed;
    private String secretKey;
    private final Map<String, Instant> tokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private Cards cards;

    public WalletState(WalletConfig config) {
        this.config = config;
        reset();
    }

    /**
     * Back to the seed: accounts as the file has them, no login sessions, the config's SECRETKEY.
     * Access tokens already handed out stay valid (the app keeps its token in statics across tests).
     */
    public synchronized void reset() {
        try (Reader r = openSeed()) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("wallet seed unreadable", e);
        }
        sessions.clear();
        secretKey = config.secretKey;
        cards = Cards.load();
    }

    /** The SECRETKEY the server checks and signs envelopes with. */
    public synchronized String secretKey() {
        return secretKey;
    }

    /** Makes the server use another SECRETKEY than the app's, until the next reset(). */
    public synchronized void secretKey(String key) {
        secretKey = key;
    }

    private Reader openSeed() throws IOException {
        if (config.seedFile != null)
            return Files.newBufferedReader(Paths.get(config.seedFile), StandardCharsets.UTF_8);
        InputStream in = WalletState.class.getResourceAsStream("/wallet-seed.json");
        if (in == null)
            throw new IOException("wallet-seed.json not on the class path");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    public synchronized Settings settings() {
        return seed.settings;
    }

    public synchronized List<User> users() {
        return seed.users;
    }

    public synchronized User user(String email) {
        return seed.users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** The user who logs in with this e-mail or mobile number (with or without its phone code). */
    public synchronized User userByLogin(String login) {
        String l = login.trim();
        return seed.users.stream().filter(u -> u.email.equalsIgnoreCase(l) || u.mobile.equals(l)
                || (u.phoneCode + u.mobile).equals(l.replaceFirst("^\\+|^00", ""))).findFirst().orElse(null);
    }

    public synchronized Country country(String code3) {
        return seed.countries.stream().filter(c -> c.code3.equals(code3)).findFirst().orElse(null);
    }

    public synchronized Country countryOfIp(String ip) {
        return seed.countries.stream().filter(c -> c.ips.contains(ip)).findFirst()
                .orElseGet(() -> seed.countries.stream().filter(c -> c.code2.equals(seed.settings.defaultCountry))
                        .findFirst().orElse(null));
    }

    public synchronized List<Vendor> vendors() {
        return seed.vendors;
    }

    public synchronized Dapi dapi() {
        return seed.dapi;
    }

    public synchronized TopUp topUp() {
        return seed.topUp;
    }

    /**
     * A bank transfer reached one of the wallet's collection accounts (the bank host tells this): the
     * app sent the wallet account (UsrAcontNo) and the quote it showed (amount, bank_name) in the
     * transfer's extra body. When the money received is the quote's total, the USD amount is credited
     * and the order completes; otherwise the order waits for review. Transfers to other accounts, or
     * naming no wallet account, are not the wallet's.
     */
    public synchronized void bankTopUp(String toIban, String toAccountNumber, BigDecimal received, String currency,
                                       String bankName, String reference, Map<String, String> extra) {
        if (seed.dapi.beneficiary(toIban, toAccountNumber) == null || extra == null)
            return;
        User user = seed.users.stream().filter(u -> u.accountNo.equals(extra.get("UsrAcontNo"))).findFirst().orElse(null);
        if (user == null)
            return;
        User.DapiOrder order = new User.DapiOrder();
        order.id = 1 + seed.users.stream().flatMap(u -> u.dapiOrders.stream()).mapToInt(o -> o.id).max().orElse(0);
        order.requestNumber = reference;
        order.requestDate = Envelope.now();
        order.bankName = extra.get("bank_name") != null ? extra.get("bank_name") : bankName;
        order.currency = currency;
        order.totalAmountBankCurrency = received;
        Dapi.Quote q = null;
        try {
            q = seed.dapi.quote(new BigDecimal(extra.get("amount")), currency);
        } catch (RuntimeException e) {
            // no amount, or one the wallet would not have quoted
        }
        order.amountUsd = q != null ? q.amount : BigDecimal.ZERO;
        order.feesUsd = q != null ? q.totalFees : BigDecimal.ZERO;
        order.totalUsd = q != null ? q.totalAmountUsd : BigDecimal.ZERO;
        order.amountBankCurrency = q != null ? q.amountBankCurrency : received;
        if (q != null && q.totalAmountBankCurrency.compareTo(received) == 0) {
            order.statusEn = "Completed";
            order.statusAr = "مكتملة";
            user.balance = user.balance.add(q.amount);
            user.record("D" + order.id, "dapi", q.amount, "Bank top-up from " + order.bankName,
                    "شحن من حساب بنكي - " + order.bankName).date = order.requestDate;
        } else {
            order.statusEn = "Under review";
            order.statusAr = "قيد المراجعة";
        }
        user.dapiOrders.add(order);
    }

    public synchronized Service service(int id) {
        return seed.services.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    // ---- access tokens (common/authenticate) ----

    /** A new token and its expiry, UTC "yyyy-MM-dd HH:mm:ss" as SessionManager.isValidAccessToken reads it. */
    public synchronized String[] issueToken() {
        String token = randomHex(32);
        Instant expiry = Instant.now().plus(Duration.ofMinutes(seed.settings.tokenLifetimeMinutes)).truncatedTo(ChronoUnit.SECONDS);
        tokens.put(token, expiry);
        return new String[]{token, expiry.atZone(ZoneOffset.UTC).format(Envelope.TIME)};
    }

    public synchronized void checkToken(String token) {
        if (token == null || token.isEmpty())
            throw new ApiError(ApiError.NO_TOKEN, "The app is not authorised yet. Please try again.",
                    "لم يتم تفويض التطبيق بعد. يرجى المحاولة مرة أخرى.");
        Instant expiry = tokens.get(token);
        if (expiry == null || expiry.isBefore(Instant.now()))
            throw new ApiError(ApiError.BAD_TOKEN, "The app's authorisation has expired. Please try again.",
                    "انتهت صلاحية تفويض التطبيق. يرجى المحاولة مرة أخرى.");
    }

    // ---- login sessions ----

    /** Logging in ends the user's earlier sessions. */
    public synchronized Session openSession(User user) {
        sessions.values().removeIf(s -> s.user == user);
        Session s = new Session(randomHex(20), user, randomHex(24), randomHex(24));
        sessions.put(s.id, s);
        return s;
    }

    /** The session named by LoginSession for account UsrAcontNo, or the CONSUMER_LOGIN_SESSION error. */
    public synchronized Session session(String loginSession, String accountNo) {
        if (loginSession == null || loginSession.isEmpty())
            throw ApiError.sessionEnded(ApiError.NO_SESSION);
        if (accountNo == null || accountNo.isEmpty())
            throw ApiError.sessionEnded(ApiError.NO_ACCOUNT_NO);
        Session s = sessions.get(loginSession);
        if (s == null)
            throw ApiError.sessionEnded(ApiError.UNKNOWN_SESSION);
        if (!s.user.accountNo.equals(accountNo))
            throw ApiError.sessionEnded(ApiError.SESSION_OF_OTHER);
        if (s.lastUsed.plus(Duration.ofMinutes(seed.settings.sessionIdleMinutes)).isBefore(Instant.now())) {
            sessions.remove(loginSession);
            throw ApiError.sessionEnded(ApiError.SESSION_EXPIRED);
        }
        s.lastUsed = Instant.now();
        return s;
    }

    /** The wallet account of the open login session this GoCardi store token belongs to, or null (the store accepts only those). */
    public synchronized String goCardiAccount(String token) {
        return sessions.values().stream().filter(s -> s.goCardiToken.equals(token)).map(s -> s.user.accountNo)
                .findFirst().orElse(null);
    }

    /** The wallet account of the open login session this marketplace (bazaar) token belongs to, or null. */
    public synchronized String bazaarAccount(String token) {
        return sessions.values().stream().filter(s -> s.bazaarToken.equals(token)).map(s -> s.user.accountNo)
                .findFirst().orElse(null);
    }

    /**
     * The marketplace moves money on a wallet account: a negative amount pays for an order, a positive one refunds
     * its buyer or pays its seller. Returns the new balance, or null (and moves nothing) when the balance does not
     * cover a payment.
     */
    public synchronized BigDecimal bazaarPayment(String accountNo, BigDecimal amount, String descriptionEn, String descriptionAr) {
        User user = userByAccountNo(accountNo);
        if (user == null || user.balance.add(amount).signum() < 0)
            return null;
        user.balance = user.balance.add(amount);
        user.record("B" + user.accountNo + "-" + (user.transactions.size() + 1), amount.signum() < 0 ? "purchase" : "fund",
                amount, descriptionEn, descriptionAr);
        return user.balance;
    }

    /**
     * The GoCardi store charges a purchase to the account that the payment names, with its login session, when
     * that session is the one its store token belongs to and the balance covers the price. Returns the id of the
     * wallet's transaction.
     */
    public synchronized String storePurchase(String goCardiToken, String loginSession, String accountNo, BigDecimal price,
                                             String descriptionEn, String descriptionAr) {
        Session s = session(loginSession, accountNo);
        if (!s.goCardiToken.equals(goCardiToken))
            throw ApiError.sessionEnded(ApiError.SESSION_OF_OTHER);
        if (s.user.balance.compareTo(price) < 0)
            throw new ApiError(ApiError.LOW_BALANCE,
                    "Your wallet balance of " + User.money(s.user.balance) + " " + s.user.currency + " does not cover the price of " + User.money(price) + ".",
                    "رصيد محفظتك " + User.money(s.user.balance) + " " + s.user.currency + " لا يغطي السعر " + User.money(price) + ".");
        s.user.balance = s.user.balance.subtract(price);
        return s.user.record("G" + s.user.accountNo + "-" + (s.user.transactions.size() + 1), "purchase", price.negate(),
                descriptionEn, descriptionAr).id;
    }

    /** Ends every login session of this user (as an expiry or a log-in elsewhere would). */
    public synchronized void endSessions(String email) {
        sessions.values().removeIf(s -> s.user.email.equalsIgnoreCase(email));
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The card jobs' state (coupons, sub-wallet statements), back to cards-seed.json on reset(). */
    public synchronized Cards cards() {
        return cards;
    }

    // ---- sign-up and account access ----

    public static final class SecretQuestion {
        public String id;
        public String en;
        public String ar;
    }

    public synchronized List<Country> countries() {
        return seed.countries;
    }

    /** The questions common/getAllSecQues offers, as the seed lists them. */
    public synchronized List<SecretQuestion> secretQuestions() {
        return seed.secretQuestions;
    }

    /**
     * "Sends" a new four-digit one-time code to the user's mobile or e-mail ({@code to}): kept on the user until
     * it is used, where a test reads it as the user reads the SMS or mail.
     */
    public synchronized String sendCode(User user, String to) {
        user.oneTimeCode = String.format("%04d", random.nextInt(10000));
        user.codeSentTo = to;
        return user.oneTimeCode;
    }

    /** Uses up the code sent to {@code to} when this is it; a wrong or spent code is refused and changes nothing. */
    public synchronized boolean useCode(User user, String to, String code) {
        if (user.oneTimeCode == null || !user.oneTimeCode.equals(code) || !to.equalsIgnoreCase(user.codeSentTo))
            return false;
        user.oneTimeCode = null;
        return true;
    }

    /** Whether {@code code} is the one sent to {@code to}, leaving it unused. */
    public synchronized boolean codeIs(User user, String to, String code) {
        return user.oneTimeCode != null && user.oneTimeCode.equals(code) && to.equalsIgnoreCase(user.codeSentTo);
    }

    /** The account with this number, or null. */
    public synchronized User userByAccountNo(String accountNo) {
        return seed.users.stream().filter(u -> u.accountNo.equals(accountNo)).findFirst().orElse(null);
    }

    /** A wallet under the next account number, waiting for its mobile code under its temporary number; not added yet. */
    public synchronized User newUser(String email, String phoneCode, String mobile, Country country) {
        User u = new User();
        u.accountNo = String.valueOf(1 + seed.users.stream().mapToLong(x -> Long.parseLong(x.accountNo)).max().orElse(100200300));
        u.tempAccountNo = "T" + u.accountNo;
        u.userName = email.substring(0, email.indexOf('@'));
        u.email = email;
        u.phoneCode = phoneCode;
        u.mobile = mobile;
        u.country = country.code3;
        u.nationality = country.code3;
        u.firstName = "";
        u.lastName = "";
        u.nickName = "";
        return u;
    }

    /** Adds a newly registered account. */
    public synchronized void addUser(User user) {
        seed.users.add(user);
    }
}
