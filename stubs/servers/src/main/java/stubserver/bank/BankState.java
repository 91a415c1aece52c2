// Stand-in for the bank-connection host: everything it holds, in memory, seeded from bank-seed.json
// (banks, their users with credentials, accounts with balances and transactions, beneficiaries) plus
// the connections made through the connect page, the MFA jobs waiting for an answer and the one-time
// codes it "texted" to users. A transfer moves money between accounts it holds and is told to the
// listeners (the main wallet server's stand-in hears of top-ups this way).
package stubserver.bank;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class BankState {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A length of time as the metadata gives it (unit "minutes", "hours", "days" or "months"). */
    public static final class Period {
        public String unit = "hours";
        public int value;

        Duration duration() {
            switch (unit) {
                case "minutes": return Duration.ofMinutes(value);
                case "days": return Duration.ofDays(value);
                case "months": return Duration.ofDays(30L * value);
                default: return Duration.ofHours(value);
            }
        }
    }

    /** The least amount (whole units, as TransferBoundsItem reads it) a transfer of this type ("same" bank or "local") may carry. */
    public static final class Bound {
        public String currency;
        public String type;
        public int minimum;
    }

    public static final class Bank {
        public String id;
        public String shortName;
        public String fullName;
        /** ISO 3166 alpha-2; the connect page offers the bank only when its country is asked for. */
        public String country;
        public String countryName;
        public String swiftCode;
        public String branchName;
        public String branchAddress;
        public Map<String, String> address = new LinkedHashMap<>();
        public String primaryColor;
        public String secondaryColor;
        public boolean createBeneficiaryRequired;
        public Period coolDown = new Period();
        public Period transactionRange = new Period();
        public List<Bound> transferBounds = new ArrayList<>();
        /**
         * The field rules of createTransfer and createBeneficiary by transfer type "same" / "local"
         * (data/endpoint_models/Validators); the bank holds requests to them.
         */
        public JsonObject validators = new JsonObject();

        /** The rule of one field (null when the bank has none). */
        public JsonObject rule(String request, String type, String field) {
            JsonObject o = validators.getAsJsonObject(request);
            o = o != null ? o.getAsJsonObject(type) : null;
            return o != null ? o.getAsJsonObject(field) : null;
        }
    }

    public static final class Txn {
        public String date;
        /** "credit" or "debit"; amount is always positive. */
        public String type;
        public BigDecimal amount;
        public BigDecimal beforeAmount;
        public BigDecimal afterAmount;
        public String description;
        public String details;
    }

    public static final class Account {
        public String id;
        public String number;
        public String iban;
        public String name;
        public String type;
        public String currency;
        public boolean isFavourite;
        public BigDecimal balance = BigDecimal.ZERO;
        /** Oldest first. */
        public List<Txn> transactions = new ArrayList<>();
    }

    public static final class Beneficiary {
        public String id;
        public String name;
        public String iban;
        public String accountNumber;
        public String bankName;
        public String swiftCode;
        public String country;
        public String branchName;
        public String branchAddress;
        public String phoneNumber;
        public Map<String, String> address = new LinkedHashMap<>();
        public String createdAt;
    }

    public static final class User {
        public String id;
        public String bank;
        public String username;
        public String password;
        public String name;
        public String email;
        public String mobile;
        public String nationality;
        public String dateOfBirth;
        /** Identity documents: {type, value}. */
        public List<Map<String, String>> identification = new ArrayList<>();
        /** Keys of data/endpoint_models/Address. */
        public Map<String, String> address = new LinkedHashMap<>();
        /** Endpoints (DapiEndpoints property names, e.g. "createTransfer") that ask for a one-time code first. */
        public List<String> mfa = new ArrayList<>();
        public List<Account> accounts = new ArrayList<>();
        public List<Beneficiary> beneficiaries = new ArrayList<>();
    }

    /** A bank login made through the connect page, usable once its access code is exchanged. */
    public static final class Connection {
        public final String connectionID;
        public final String accessCode;
        public final String tokenID;
        public final String userSecret;
        public final User user;
        public final Bank bank;
        public String accessToken;
        public boolean delinked;

        Connection(String connectionID, String accessCode, String tokenID, String userSecret, User user, Bank bank) {
            this.connectionID = connectionID;
            this.accessCode = accessCode;
            this.tokenID = tokenID;
            this.userSecret = userSecret;
            this.user = user;
            this.bank = bank;
        }
    }

    /** A request held until the user answers its questions (status user_input_required). */
    public static final class Job {
        public final String id;
        public final Connection connection;
        public final String endpoint;
        /** Question id to expected answer. */
        public final Map<String, String> answers = new LinkedHashMap<>();
        public final Map<String, String> questions = new LinkedHashMap<>();
        final Instant expiry = Instant.now().plus(Duration.ofMinutes(5));

        Job(String id, Connection connection, String endpoint) {
            this.id = id;
            this.connection = connection;
            this.endpoint = endpoint;
        }
    }

    /** A one-time code the bank sent to a user's mobile. */
    private static final class SentCode {
        final String username;
        final String code;

        SentCode(String username, String code) {
            this.username = username;
            this.code = code;
        }
    }

    /** A transfer the bank carried out, as its listeners hear of it. */
    public static final class TransferEvent {
        public final String reference;
        public final Bank fromBank;
        /** Where the money went. */
        public final String toIban;
        public final String toAccountNumber;
        public final BigDecimal amount;
        public final String currency;
        /** What the app sent beside the transfer: its extraBody (UserExtraBody) and its extraHeaders. */
        public final Map<String, String> extraBody;
        public final Map<String, String> headers;

        TransferEvent(String reference, Bank fromBank, String toIban, String toAccountNumber, BigDecimal amount, String currency,
                      Map<String, String> extraBody, Map<String, String> headers) {
            this.reference = reference;
            this.fromBank = fromBank;
            this.toIban = toIban;
            this.toAccountNumber = toAccountNumber;
            this.amount = amount;
            this.currency = currency;
            this.extraBody = extraBody;
            this.headers = headers;
        }
    }

    private static final class Seed {
        Map<String, String> currencies = new HashMap<>();
        List<Bank> banks = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    private final BankConfig config;
    private final SecureRandom random = new SecureRandom();
    private final List<Consumer<TransferEvent>> listeners = new CopyOnWriteArrayList<>();
    private Seed seed;
    private final Map<String, Connection> connections = new HashMap<>();
    private final Map<String, Job> jobs = new HashMap<>();
    private final List<SentCode> sentCodes = new ArrayList<>();

    public BankState(BankConfig config) {
        this.config = config;
        reset();
    }

    /** Back to the seed: banks, users and accounts as the file has them, no connections, jobs or codes. */
    public synchronized void reset() {
        try (Reader r = openSeed()) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("bank seed unreadable", e);
        }
        // The seed gives each account's balance now; walk its transactions back to their running balances.
        for (User u : seed.users)
            for (Account a : u.accounts) {
                BigDecimal after = a.balance;
                for (int i = a.transactions.size() - 1; i >= 0; i--) {
                    Txn t = a.transactions.get(i);
                    t.afterAmount = after;
                    t.beforeAmount = "credit".equals(t.type) ? after.subtract(t.amount) : after.add(t.amount);
                    after = t.beforeAmount;
                }
            }
        connections.clear();
        jobs.clear();
        sentCodes.clear();
    }

    private Reader openSeed() throws IOException {
        if (config.seedFile != null)
            return Files.newBufferedReader(Paths.get(config.seedFile), StandardCharsets.UTF_8);
        InputStream in = BankState.class.getResourceAsStream("/bank-seed.json");
        if (in == null)
            throw new IOException("bank-seed.json not on the class path");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Called after every transfer the bank carries out. */
    public void onTransfer(Consumer<TransferEvent> listener) {
        listeners.add(listener);
    }

    public synchronized Bank bank(String id) {
        return seed.banks.stream().filter(b -> b.id.equals(id)).findFirst().orElse(null);
    }

    /** The user who logs in with this username (usernames are unique across banks). */
    public synchronized User user(String username) {
        return seed.users.stream().filter(u -> u.username.equals(username)).findFirst().orElse(null);
    }

    public synchronized String currencyName(String code) {
        return seed.currencies.getOrDefault(code, code);
    }

    /** The last one-time code sent to this user, or null. */
    public synchronized String lastCodeSentTo(String username) {
        for (int i = sentCodes.size() - 1; i >= 0; i--)
            if (sentCodes.get(i).username.equals(username))
                return sentCodes.get(i).code;
        return null;
    }

    // ---- the connect page and the token exchange ----

    /** The user logs in at a bank on the connect page the app opened with appKey and countries. */
    public synchronized Connection login(String appKey, List<String> countries, String bankId, String username, String password) {
        if (!config.appKey.equals(appKey))
            throw new BankError(401, BankError.UNKNOWN_APP, "Unknown app", "This app is not registered with the bank host.");
        Bank bank = bank(bankId);
        if (bank == null || (countries != null && !countries.contains(bank.country)))
            throw BankError.bad(BankError.BANK_NOT_OFFERED, "This bank is not available here.");
        User user = user(username);
        if (user == null || !user.bank.equals(bankId) || !user.password.equals(password))
            throw new BankError(401, BankError.BAD_CREDENTIALS, "Login failed", "The username or password is incorrect.");
        Connection c = new Connection(randomHex(16), randomHex(16), randomHex(16), randomHex(32), user, bank);
        connections.put(c.tokenID, c);
        return c;
    }

    /** The app trades the page's access code for an access token; each code works once. */
    public synchronized String exchange(String appKey, String connectionID, String accessCode, String tokenID) {
        if (!config.appKey.equals(appKey))
            throw new BankError(401, BankError.UNKNOWN_APP, "Unknown app", "This app is not registered with the bank host.");
        Connection c = tokenID == null ? null : connections.get(tokenID);
        if (c == null || c.delinked || !c.connectionID.equals(connectionID) || !c.accessCode.equals(accessCode) || c.accessToken != null)
            throw BankError.connection("The access code is not valid or has already been used.");
        c.accessToken = randomHex(24);
        return c.accessToken;
    }

    /** The exchanged, still linked connection whose token and user secret the request carries. */
    public synchronized Connection connection(String tokenID, String userSecret) {
        Connection c = tokenID == null ? null : connections.get(tokenID);
        if (c == null || c.accessToken == null || c.delinked || !c.userSecret.equals(userSecret))
            throw BankError.connection("The bank connection is not valid. Please connect your bank again.");
        return c;
    }

    public synchronized void delink(Connection c) {
        c.delinked = true;
    }

    // ---- MFA ----

    /** Holds the request and texts the user a one-time code to answer it with. */
    public synchronized Job challenge(Connection c, String endpoint) {
        Job job = new Job(randomHex(12), c, endpoint);
        String code = String.format("%06d", random.nextInt(1_000_000));
        String mobile = c.user.mobile;
        job.answers.put("otp", code);
        job.questions.put("otp", "Enter the one-time code sent to your mobile ending in " + mobile.substring(Math.max(0, mobile.length() - 4)));
        jobs.put(job.id, job);
        sentCodes.add(new SentCode(c.user.username, code));
        return job;
    }

    /** Checks the answers to a held request; the job is spent either way. */
    public synchronized void answer(Connection c, String endpoint, String jobID, Map<String, String> given) {
        Job job = jobs.remove(jobID);
        if (job == null || job.connection != c || !job.endpoint.equals(endpoint) || job.expiry.isBefore(Instant.now()))
            throw BankError.bad(BankError.BAD_MFA, "This request has expired. Please try again.");
        for (Map.Entry<String, String> e : job.answers.entrySet())
            if (given == null || !e.getValue().equals(given.get(e.getKey())))
                throw BankError.bad(BankError.BAD_MFA, "The code you entered is incorrect.");
    }

    // ---- accounts, beneficiaries, transfers ----

    public synchronized Account account(User u, String accountID) {
        if (accountID == null)
            throw BankError.missing("accountID");
        return u.accounts.stream().filter(a -> a.id.equals(accountID)).findFirst()
                .orElseThrow(() -> BankError.bad(BankError.NO_SUCH_ACCOUNT, "This account does not exist."));
    }

    /** The account held here with this IBAN or account number, or null. */
    public synchronized Account findAccount(String iban, String number) {
        for (User u : seed.users)
            for (Account a : u.accounts)
                if ((iban != null && iban.equals(a.iban)) || (number != null && number.equals(a.number)))
                    return a;
        return null;
    }

    public synchronized Bank bankOf(Account account) {
        for (User u : seed.users)
            if (u.accounts.contains(account))
                return bank(u.bank);
        return null;
    }

    /** "same" when the beneficiary banks with the user's bank, else "local". */
    public synchronized String typeOf(Beneficiary b, Bank userBank) {
        Account a = findAccount(b.iban, b.accountNumber);
        return a != null && bankOf(a) == userBank ? "same" : "local";
    }

    /** APPROVED once the bank's cool-down since its creation has passed, PENDING before. */
    public synchronized String statusOf(Beneficiary b, Bank userBank) {
        Instant created = LocalDateTime.parse(b.createdAt, TIME).atZone(ZoneOffset.UTC).toInstant();
        return created.plus(userBank.coolDown.duration()).isAfter(Instant.now()) ? "PENDING" : "APPROVED";
    }

    public synchronized Beneficiary addBeneficiary(Connection c, Beneficiary b) {
        if (b.name == null || b.name.isEmpty())
            throw BankError.missing("name");
        if (empty(b.iban) && empty(b.accountNumber))
            throw BankError.missing("iban or accountNumber");
        for (Beneficiary x : c.user.beneficiaries)
            if ((!empty(b.iban) && b.iban.equals(x.iban)) || (!empty(b.accountNumber) && b.accountNumber.equals(x.accountNumber)))
                throw BankError.bad(BankError.BENEFICIARY_EXISTS, "This beneficiary already exists.");
        b.id = randomHex(8);
        b.createdAt = now();
        c.user.beneficiaries.add(b);
        return b;
    }

    /**
     * Moves amount from the user's account senderID to a beneficiary (receiverID) or to an IBAN or
     * account number; the receiving account, when held here, is credited. confirm runs once the
     * transfer is found possible, before any money moves (it may hold the transfer for the user's answer).
     */
    public synchronized Txn transfer(Connection c, String senderID, String receiverID, String iban, String accountNumber, String name,
                                     BigDecimal amount, String remarks, Map<String, String> extraBody, Map<String, String> headers,
                                     Runnable confirm) {
        User u = c.user;
        Bank bank = c.bank;
        Account from = account(u, senderID);
        if (amount == null || amount.signum() <= 0)
            throw BankError.bad(BankError.BAD_REQUEST, "The amount must be more than zero.");
        amount = amount.setScale(2, RoundingMode.HALF_UP);
        String toIban = iban, toNumber = accountNumber, toName = name;
        Beneficiary ben = null;
        if (receiverID != null) {
            ben = u.beneficiaries.stream().filter(b -> b.id.equals(receiverID)).findFirst()
                    .orElseThrow(() -> BankError.bad(BankError.NO_SUCH_BENEFICIARY, "This beneficiary does not exist."));
        } else if (empty(iban) && empty(accountNumber)) {
            throw BankError.missing("receiverID, iban or accountNumber");
        } else {
            ben = u.beneficiaries.stream().filter(b -> (!empty(iban) && iban.equals(b.iban))
                    || (!empty(accountNumber) && accountNumber.equals(b.accountNumber))).findFirst().orElse(null);
            if (ben == null && bank.createBeneficiaryRequired)
                throw BankError.bad(BankError.BENEFICIARY_REQUIRED, "Please add this beneficiary before sending money to it.");
        }
        if (ben != null) {
            if ("PENDING".equals(statusOf(ben, bank)))
                throw BankError.bad(BankError.COOL_DOWN, "This beneficiary can receive money " + bank.coolDown.value + " "
                        + bank.coolDown.unit + " after it was added.");
            toIban = ben.iban;
            toNumber = ben.accountNumber;
            toName = ben.name;
        }
        Account to = findAccount(toIban, toNumber);
        if (to == from)
            throw BankError.bad(BankError.BAD_REQUEST, "The sending and receiving accounts are the same.");
        if (to != null && !to.currency.equals(from.currency))
            throw BankError.bad(BankError.BAD_REQUEST, "The receiving account does not accept " + from.currency + ".");
        String type = to != null && bankOf(to) == bank ? "same" : "local";
        for (Bound b : bank.transferBounds)
            if (b.currency.equals(from.currency) && b.type.equals(type) && amount.compareTo(BigDecimal.valueOf(b.minimum)) < 0)
                throw BankError.bad(BankError.BELOW_MINIMUM, "The least amount you can send is " + b.minimum + " " + b.currency + ".");
        JsonObject rule = bank.rule("createTransfer", type, "remarks");
        int length = rule != null && rule.has("length") ? rule.get("length").getAsInt() : 0;
        if (rule != null && rule.has("required") && rule.get("required").getAsBoolean() && empty(remarks))
            throw BankError.missing("remarks");
        if (remarks != null && length > 0 && remarks.length() > length)
            throw BankError.bad(BankError.BAD_REQUEST, "Remarks can be at most " + length + " characters.");
        if (from.balance.compareTo(amount) < 0)
            throw BankError.bad(BankError.INSUFFICIENT_FUNDS, "Insufficient funds: the available balance of account "
                    + from.number + " is " + from.balance.setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + from.currency + ".");
        confirm.run();

        String reference = "TRX" + randomHex(6).toUpperCase();
        Txn out = post(from, "debit", amount, "Transfer to " + (toName != null ? toName : toIban != null ? toIban : toNumber),
                reference + (remarks != null ? " " + remarks : ""));
        if (to != null)
            post(to, "credit", amount, "Transfer from " + u.name, reference + (remarks != null ? " " + remarks : ""));
        TransferEvent event = new TransferEvent(reference, bank, toIban, toNumber, amount, from.currency, extraBody, headers);
        for (Consumer<TransferEvent> l : listeners)
            l.accept(event);
        return out;
    }

    private static Txn post(Account a, String type, BigDecimal amount, String description, String details) {
        Txn t = new Txn();
        t.date = now();
        t.type = type;
        t.amount = amount;
        t.beforeAmount = a.balance;
        a.balance = "credit".equals(type) ? a.balance.add(amount) : a.balance.subtract(amount);
        t.afterAmount = a.balance;
        t.description = description;
        t.details = details;
        a.transactions.add(t);
        return t;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(TIME);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
