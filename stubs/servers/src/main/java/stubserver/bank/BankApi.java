// Stand-in for the bank-connection host: the answers to com.selnotix.connect's calls (network/api/*: every call
// a POST of a JSON map to a DapiEndpoints path, plus v1/auth/ExchangeToken), in the shapes
// data/endpoint_models parse, computed from BankState. A user whose "mfa" names the endpoint is first
// answered with status user_input_required and the questions (userInputs); the module's MFA screen then
// sends the same body again with jobID and userInputs {id: answer}.
package stubserver.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class BankApi {

    /** The request still needs the user's answers: answered 200 with status user_input_required. */
    static final class NeedsInput extends RuntimeException {
        final BankState.Job job;

        NeedsInput(BankState.Job job) {
            super("user_input_required");
            this.job = job;
        }
    }

    /** One request as the handlers see it. */
    static final class Request {
        final BankState state;
        final String endpoint;
        final JsonObject body;
        /** The app's extraHeaders as sent (UsrAcontNo, LoginSession). */
        final Map<String, String> headers;
        private BankState.Connection connection;

        Request(BankState state, String endpoint, JsonObject body, Map<String, String> headers) {
            this.state = state;
            this.endpoint = endpoint;
            this.body = body;
            this.headers = headers;
        }

        String str(String name) {
            JsonElement v = body.get(name);
            return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
        }

        String required(String name) {
            String v = str(name);
            if (v == null || v.isEmpty())
                throw BankError.missing(name);
            return v;
        }

        /** A JSON object of the body as a flat string map (UserExtraBody, userInputs, address). */
        Map<String, String> map(String name) {
            JsonElement v = body.get(name);
            if (v == null || !v.isJsonObject())
                return null;
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive())
                    m.put(e.getKey(), e.getValue().getAsString());
            return m;
        }

        /** The connection named by tokenID and userSecret. */
        BankState.Connection connection() {
            if (connection == null)
                connection = state.connection(str("tokenID"), str("userSecret"));
            return connection;
        }

        /** Holds the request for the user's answers when their bank asks for them on this endpoint. */
        void confirm() {
            BankState.Connection c = connection();
            if (!c.user.mfa.contains(endpoint))
                return;
            String jobID = str("jobID");
            if (jobID == null)
                throw new NeedsInput(state.challenge(c, endpoint));
            state.answer(c, endpoint, jobID, map("userInputs"));
        }

        /** success, status done and the job id (the one answered, or a new one). */
        JsonObject done() {
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("status", "done");
            o.addProperty("jobID", str("jobID") != null ? str("jobID") : state.randomHex(12));
            return o;
        }
    }

    interface Handler {
        JsonObject handle(Request r);
    }

    /** DapiEndpoints property name to default path, and its handler. */
    static final Map<String, String> PATHS = new LinkedHashMap<>();
    static final Map<String, Handler> HANDLERS = new HashMap<>();

    static {
        on("exchangeToken", "v1/auth/ExchangeToken", BankApi::exchangeToken);
        on("getIdentity", "v1/data/identity/get", BankApi::identity);
        on("getAccounts", "v1/data/accounts/get", BankApi::accounts);
        on("getBalance", "v1/data/balance/get", BankApi::balance);
        on("getTransactions", "v1/data/transactions/get", BankApi::transactions);
        on("accountMetaData", "v1/metadata/accounts/get", BankApi::metadata);
        on("createTransfer", "v1/payment/transfer/create", BankApi::createTransfer);
        on("createBeneficiary", "v1/payment/beneficiaries/create", BankApi::createBeneficiary);
        on("getBeneficiaries", "v1/payment/beneficiaries/get", BankApi::beneficiaries);
        on("delinkUser", "v1/Users/DelinkUser", BankApi::delink);
    }

    private static void on(String endpoint, String path, Handler h) {
        PATHS.put(endpoint, path);
        HANDLERS.put(endpoint, h);
    }

    private BankApi() {
    }

    /** {appKey, connectionID, accessCode, tokenID} to ExchangeToken {success, accessToken}. */
    private static JsonObject exchangeToken(Request r) {
        String token = r.state.exchange(r.required("appKey"), r.required("connectionID"), r.required("accessCode"), r.required("tokenID"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("accessToken", token);
        return o;
    }

    /** GetIdentity.identity (endpoint_models/Identity, Address, IdentificationItem). */
    private static JsonObject identity(Request r) {
        r.confirm();
        BankState.User u = r.connection().user;
        JsonObject id = new JsonObject();
        id.addProperty("name", u.name);
        id.addProperty("emailAddress", u.email);
        id.addProperty("nationality", u.nationality);
        id.addProperty("dateOfBirth", u.dateOfBirth);
        JsonObject address = new JsonObject();
        u.address.forEach(address::addProperty);
        id.add("address", address);
        JsonArray docs = new JsonArray();
        for (Map<String, String> d : u.identification)
            docs.add(item(d.get("type"), d.get("value")));
        id.add("identification", docs);
        JsonArray numbers = new JsonArray();
        numbers.add(item("mobile", u.mobile));
        id.add("numbers", numbers);
        JsonObject o = r.done();
        o.add("identity", id);
        return o;
    }

    /** GetAccounts.accounts (endpoint_models/DapiAccount). */
    private static JsonObject accounts(Request r) {
        r.confirm();
        JsonArray list = new JsonArray();
        for (BankState.Account a : r.connection().user.accounts) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("number", a.number);
            o.addProperty("iban", a.iban);
            o.addProperty("name", a.name);
            o.addProperty("type", a.type);
            o.add("currency", currency(r.state, a.currency));
            o.addProperty("isFavourite", a.isFavourite);
            list.add(o);
        }
        JsonObject o = r.done();
        o.add("accounts", list);
        return o;
    }

    /** accountID to GetBalance.balance {amount, currency, accountNumber}. */
    private static JsonObject balance(Request r) {
        r.confirm();
        BankState.Account a = r.state.account(r.connection().user, r.str("accountID"));
        JsonObject b = new JsonObject();
        b.addProperty("amount", a.balance);
        b.add("currency", currency(r.state, a.currency));
        b.addProperty("accountNumber", a.number);
        JsonObject o = r.done();
        o.add("balance", b);
        return o;
    }

    /** accountID, fromDate and toDate (yyyy-MM-dd, both days included) to GetTransactions.transactions, newest first. */
    private static JsonObject transactions(Request r) {
        r.confirm();
        BankState.Connection c = r.connection();
        BankState.Account a = r.state.account(c.user, r.str("accountID"));
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.required("fromDate"));
            to = LocalDate.parse(r.required("toDate"));
        } catch (DateTimeParseException e) {
            throw BankError.bad(BankError.BAD_REQUEST, "Dates must be given as yyyy-MM-dd.");
        }
        if (from.isAfter(to))
            throw BankError.bad(BankError.BAD_REQUEST, "fromDate is after toDate.");
        BankState.Period range = c.bank.transactionRange;
        if (range.value > 0 && from.atStartOfDay(ZoneOffset.UTC).toInstant()
                .isBefore(LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().minus(range.duration())))
            throw BankError.bad(BankError.BAD_REQUEST, "Transactions can be read for the last " + range.value + " " + range.unit + " only.");
        JsonArray list = new JsonArray();
        for (int i = a.transactions.size() - 1; i >= 0; i--) {
            BankState.Txn t = a.transactions.get(i);
            LocalDate day = LocalDate.parse(t.date.substring(0, 10));
            if (day.isBefore(from) || day.isAfter(to))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", t.date);
            o.addProperty("type", t.type);
            o.addProperty("amount", t.amount);
            o.addProperty("beforeAmount", t.beforeAmount);
            o.addProperty("afterAmount", t.afterAmount);
            o.addProperty("description", t.description);
            o.addProperty("details", t.details);
            o.add("currency", currency(r.state, a.currency));
            list.add(o);
        }
        JsonObject o = r.done();
        o.add("transactions", list);
        return o;
    }

    /** AccountMetaData.accountsMetadata (endpoint_models/AccountsMetadata) of the user's bank. */
    private static JsonObject metadata(Request r) {
        r.confirm();
        BankState.Bank b = r.connection().bank;
        JsonObject m = new JsonObject();
        m.addProperty("swiftCode", b.swiftCode);
        m.addProperty("bankName", b.fullName);
        m.addProperty("branchName", b.branchName);
        m.addProperty("branchAddress", b.branchAddress);
        JsonObject country = new JsonObject();
        country.addProperty("code", b.country);
        country.addProperty("name", b.countryName);
        m.add("country", country);
        JsonObject address = new JsonObject();
        b.address.forEach(address::addProperty);
        m.add("address", address);
        m.addProperty("isCreateBeneficiaryEndpointRequired", b.createBeneficiaryRequired);
        m.addProperty("willNewlyAddedBeneficiaryExistBeforeCoolDownPeriod", b.coolDown.value > 0);
        m.add("beneficiaryCoolDownPeriod", period(b.coolDown));
        m.add("transactionRange", period(b.transactionRange));
        JsonArray bounds = new JsonArray();
        for (BankState.Bound x : b.transferBounds) {
            JsonObject o = new JsonObject();
            o.add("currency", currency(r.state, x.currency));
            o.addProperty("type", x.type);
            o.addProperty("minimum", x.minimum);
            bounds.add(o);
        }
        m.add("transferBounds", bounds);
        m.add("validators", b.validators);
        JsonObject o = r.done();
        o.add("accountsMetadata", m);
        return o;
    }

    /**
     * senderID, amount, remarks and receiverID, or iban / accountNumber with name (DapiClient2.transferTo*):
     * moves the money, or refuses with the bank's reason (INSUFFICIENT_FUNDS above the balance).
     */
    private static JsonObject createTransfer(Request r) {
        BankState.Connection c = r.connection();
        JsonElement amount = r.body.get("amount");
        if (amount == null || !amount.isJsonPrimitive())
            throw BankError.missing("amount");
        BigDecimal value;
        try {
            value = amount.getAsBigDecimal();
        } catch (NumberFormatException e) {
            throw BankError.bad(BankError.BAD_REQUEST, "The amount is not a number.");
        }
        Map<String, String> extra = r.map("UserExtraBody");
        BankState.Txn t = r.state.transfer(c, r.required("senderID"), r.str("receiverID"), r.str("iban"), r.str("accountNumber"),
                r.str("name"), value, r.str("remarks"), extra != null ? extra : new LinkedHashMap<>(), r.headers, r::confirm);
        JsonObject o = r.done();
        o.addProperty("msg", "Transfer of " + t.amount.toPlainString() + " " + r.state.account(c.user, r.str("senderID")).currency
                + " sent. Reference " + t.details.split(" ")[0] + ".");
        return o;
    }

    /** name, accountNumber / iban, bankName, swiftCode, country, branch*, phoneNumber and address {line1..3}. */
    private static JsonObject createBeneficiary(Request r) {
        r.confirm();
        BankState.Beneficiary b = new BankState.Beneficiary();
        b.name = r.str("name");
        b.accountNumber = r.str("accountNumber");
        b.iban = r.str("iban");
        b.bankName = r.str("bankName");
        b.swiftCode = r.str("swiftCode");
        b.country = r.str("country");
        b.branchName = r.str("branchName");
        b.branchAddress = r.str("branchAddress");
        b.phoneNumber = r.str("phoneNumber");
        Map<String, String> address = r.map("address");
        if (address != null)
            b.address = address;
        // The fields the bank's rules require for a beneficiary of this type ("same" bank or "local").
        BankState.Connection c = r.connection();
        JsonObject rules = c.bank.validators.getAsJsonObject("createBeneficiary");
        rules = rules != null ? rules.getAsJsonObject(r.state.typeOf(b, c.bank)) : null;
        if (rules != null)
            for (Map.Entry<String, JsonElement> e : rules.entrySet()) {
                JsonObject rule = e.getValue().getAsJsonObject();
                if (e.getKey().equals("address")) {
                    for (String line : new String[]{"line1", "line2", "line3"})
                        if (required(rule.getAsJsonObject(line)) && (address == null || empty(address.get(line))))
                            throw BankError.missing("address." + line);
                } else if (required(rule) && empty(r.str(e.getKey()))) {
                    throw BankError.missing(e.getKey());
                }
            }
        r.state.addBeneficiary(c, b);
        JsonObject o = r.done();
        o.addProperty("msg", "Beneficiary " + b.name + " added.");
        return o;
    }

    /** GetBeneficiaries.beneficiaries (endpoint_models/BeneficiariesItem). */
    private static JsonObject beneficiaries(Request r) {
        r.confirm();
        BankState.Connection c = r.connection();
        JsonArray list = new JsonArray();
        for (BankState.Beneficiary b : c.user.beneficiaries) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("name", b.name);
            o.addProperty("iban", b.iban);
            o.addProperty("accountNumber", b.accountNumber);
            o.addProperty("type", r.state.typeOf(b, c.bank));
            o.addProperty("status", r.state.statusOf(b, c.bank));
            list.add(o);
        }
        JsonObject o = r.done();
        o.add("beneficiaries", list);
        return o;
    }

    /** Ends the connection: later calls with its token are refused. */
    private static JsonObject delink(Request r) {
        r.confirm();
        r.state.delink(r.connection());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "The bank connection was removed.");
        return o;
    }

    private static boolean required(JsonObject rule) {
        return rule != null && rule.has("required") && rule.get("required").getAsBoolean();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject item(String type, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject currency(BankState state, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", state.currencyName(code));
        return o;
    }

    private static JsonObject period(BankState.Period p) {
        JsonObject o = new JsonObject();
        o.addProperty("unit", p.unit);
        o.addProperty("value", p.value);
        return o;
    }
}
