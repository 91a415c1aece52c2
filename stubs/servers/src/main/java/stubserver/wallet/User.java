// Stand-in for the app's main wallet server: one account as the server keeps it, read from
// wallet-seed.json and changed by the calls.
package stubserver.wallet;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class User {

    public String accountNo;
    public String userName;
    public String email;
    public String phoneCode;
    public String mobile;
    /** Utility.md5 of the password, as the app's LoginActivity sends it. */
    public String passwordMd5;
    public boolean emailVerified = true;
    public String firstName;
    public String middleName = "";
    public String lastName;
    public String nickName;
    public String gender;
    public String birthDate;
    /** Code3 of the country of residence and of the nationality (see countries in the seed). */
    public String country;
    public String nationality;
    public String city;
    public String address;
    public String lang = "en";
    public String newsletters = "0";
    public String secretQuestionId;
    public String secretAnswer;
    /** KycFlag: "0" none, "1" under review, "done" verified. */
    public String kycFlag = "0";
    public String advancedKycFlag = "";
    public String juniorFlag = "-1";
    /** Where LoginActivity.handleNextAction sends the user ("sucess", spelled so, is the dashboard). */
    public String nextAction = "sucess";
    public String referredBy;
    public String lastLoginDate;
    /** Service ids UserServicesAdapter knows (1 to 10), and the Ramadan cards (1, 2). */
    public List<Integer> services = new ArrayList<>();
    public List<Integer> ramadanServices = new ArrayList<>();
    /** Account flags sent as they are ("isAllowedDapi": "1", ...). */
    public Map<String, String> flags = new LinkedHashMap<>();
    public String currency = "USD";
    public BigDecimal balance = BigDecimal.ZERO;
    public Coins coins = new Coins();
    public List<SubWallet> subWallets = new ArrayList<>();
    public List<Transaction> transactions = new ArrayList<>();
    public List<Notification> notifications = new ArrayList<>();
    public List<DapiOrder> dapiOrders = new ArrayList<>();
    public Ambassador ambassador;
    /** Credit cards the user added for top-ups (consumer_activities/getCCPaymentHist). */
    public List<Card> cards = new ArrayList<>();
    /** Send-money transfers this user started (consumer_activities/initiateP2P), newest last. */
    public List<P2pTransfer> p2pTransfers = new ArrayList<>();
    /** Cash pickup orders (consumer_activities/createFetcherOrder). */
    public List<FetchrOrder> fetchrOrders = new ArrayList<>();
    /** The public IP the user last logged in from (HeaderRequest.Reference). */
    public String lastLoginIp;
    /** The promo code applied and still active (not on-spot), or null. */
    public String activePromoCode;
    /** EgyPay bill inquiries (consumer_epayment/EGPAYTtansaction "inquiry"), by inquiry id: the bill found. */
    public Map<String, com.google.gson.JsonObject> egypayInquiries = new LinkedHashMap<>();
    /** PayKii bill inquiries (consumer_paykii/getPayKiiAmountInquiry), by biller, SKU and inputs: the bill found. */
    public Map<String, com.google.gson.JsonObject> paykiiInquiries = new LinkedHashMap<>();
    /** The card top-up the account's country uses (CreditCardIntegrationType: fort, MyFatoorah, meps), or null for none. */
    public String cardGateway;
    /** Crypto held per lower-case symbol (consumer_cypto buyTrade / sellTrade). */
    public Map<String, BigDecimal> cryptoHoldings = new LinkedHashMap<>();
    /** Crypto trades, oldest first (consumer_cypto/getTradeHistory). */
    public List<CryptoTrade> cryptoTrades = new ArrayList<>();

    public static final class CryptoTrade {
        public String orderId;
        public String symbol;
        /** buy or sell */
        public String type;
        public BigDecimal cryptoAmount;
        /** The USD paid (buy) or received (sell), fee included / taken off. */
        public BigDecimal amount;
        public BigDecimal fee;
        public BigDecimal rate;
        public String date;
    }

    public static final class Coins {
        public boolean allowed;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal available = BigDecimal.ZERO;
        /** Coin types joined by "_", as SessionManager.isAllowedCoin splits them. */
        public String types = "";
        /** The tranches of coins granted (consumer_activities/getCoinsDetails), and the coins spent from each. */
        public List<CoinCampaign> campaigns = new ArrayList<>();
    }

    public static final class CoinCampaign {
        public String id;
        public BigDecimal amount = BigDecimal.ZERO;
        /** "yyyy-MM-dd HH:mm:ss"; the campaign is pending before its start and expired after its end. */
        public String startDate;
        public String endDate;
        public String descriptionEn;
        public String descriptionAr;
        public List<Transaction> spent = new ArrayList<>();
    }

    public static final class Card {
        /** Masked, as the app shows it. */
        public String number;
        public String type;
        public String holderName;
        /** verified, pending, deleted */
        public String status = "verified";
        public String expiryMonth;
        public String expiryYear;
        public String authAmount = "";
    }

    public static final class SubWallet {
        public String id;
        public String enName;
        public String arName;
        public BigDecimal balance = BigDecimal.ZERO;
    }

    public static final class Transaction {
        public String id;
        public String date;
        /** fund, p2p_in, p2p_out, purchase, ... */
        public String type;
        public BigDecimal amount;
        public String descriptionEn;
        public String descriptionAr;
        public String merchant = "";
        /** The card paid with (a Card's number), for card top-ups. */
        public String card;
    }

    public static final class Notification {
        public String id;
        public String titleEn;
        public String titleAr;
        public String bodyEn;
        public String bodyAr;
        public String detailsEn;
        public String detailsAr;
        public String keyword = "GENERAL";
        public String link = "";
        public String pushTime;
        /** Null while unseen. */
        public String seenAt;
    }

    /** A bank top-up (consumer_dapi/getUserTransactions, newArch DapiTransactionItem). */
    public static final class DapiOrder {
        public int id;
        public String requestNumber;
        public BigDecimal amountUsd;
        public BigDecimal feesUsd;
        public BigDecimal totalUsd;
        public BigDecimal amountBankCurrency;
        public BigDecimal totalAmountBankCurrency;
        public String requestDate;
        public String bankName;
        public String currency;
        public String statusEn;
        public String statusAr;
    }

    public static final class Ambassador {
        /** new, Pending, Active, Declined, Inactive */
        public String status = "new";
        public int requests;
        public BigDecimal pendingIncentives = BigDecimal.ZERO;
        public BigDecimal receivedIncentives = BigDecimal.ZERO;
        /** The size of the selfie sent with the request (becomeAmbassador). */
        public int selfieBytes;
    }

    /** A transfer to another user: pending until confirmed with its one-time code (as the SMS would bring it). */
    public static final class P2pTransfer {
        public String id;
        public String paymentId;
        public String receiverAccountNo;
        public String receiverMobile;
        public BigDecimal amount;
        public BigDecimal fee;
        public String code;
        /** pending, completed, cancelled */
        public String status = "pending";
        public String date;
    }

    /** A courier collects the cash (amount in USD, total in the local currency with the fees) and the wallet is credited. */
    public static final class FetchrOrder {
        public String id;
        public String trackingId;
        public String phoneNumber;
        public String code3;
        public String cityId;
        public String cityName;
        public BigDecimal amount;
        public BigDecimal localAmount;
        public BigDecimal delivery;
        public BigDecimal fees;
        public BigDecimal total;
        public String currency;
        /** reverse_pickup_request_generated, reverse_cancelled, reverse_package_collected, ... */
        public String status;
        public String created;
        public String updated;

        public boolean open() {
            return !status.equals("reverse_cancelled") && !status.equals("reverse_package_collected");
        }
    }

    public boolean hasOpenFetchrOrder() {
        return fetchrOrders.stream().anyMatch(FetchrOrder::open);
    }

    /** Transfers abroad (consumer_remittance): each waits for its one-time code, then is sent. */
    public List<RemitOrder> remitOrders = new ArrayList<>();

    public static final class RemitOrder {
        public String id;
        /** The order as the app reads it (OneRemittance). */
        public final com.google.gson.JsonObject details = new com.google.gson.JsonObject();
        public BigDecimal usd;
        public BigDecimal fee;
        /** 1 waiting for the code, 6 sent, 4 cancelled. */
        public int status;
        /** The code the SMS would bring; null once used. */
        public String code;
        public int wrongCodes;
        public int resends;

        public void status(int id, String en, String ar) {
            status = id;
            com.google.gson.JsonObject s = new com.google.gson.JsonObject();
            s.addProperty("id", id);
            s.addProperty("Description", en);
            s.addProperty("Description_ar", ar);
            s.addProperty("userDescription", en);
            s.addProperty("userDescription_ar", ar);
            details.add("remit_order_status_details", s);
            details.addProperty("status", String.valueOf(id));
            details.addProperty("update_ts", stubserver.wallet.Envelope.now());
        }
    }

    public P2pTransfer pendingP2p() {
        return p2pTransfers.stream().filter(t -> "pending".equals(t.status)).reduce((a, b) -> b).orElse(null);
    }
    // Sign-up and account access
    /** The last one-time code the server "sent" to this user (SMS or e-mail), until it is used. */
    public String oneTimeCode;
    /** The mobile ("phoneCode::mobile") or e-mail that code went to. */
    public String codeSentTo;
    /** A new e-mail that waits for its verification (consumer_profile/changeEmail). */
    public String pendingEmail;
    /** The temporary account number of a registration whose mobile is not verified yet, else null. */
    public String tempAccountNo;

    // Identity documents (consumer_profile getKycInfo, saveKycInfo, changeKycFlag)
    public List<KycDocument> kycDocuments = new ArrayList<>();
    /** The documents and identification video sent for the advanced KYC (consumer_profile upgradeUserToAdvancedKyc). */
    public List<KycDocument> advancedKycDocuments = new ArrayList<>();

    public static final class KycDocument {
        public String id;
        public String typeId = "";
        public String number = "";
        /** yyyy-MM-dd, or "" when the document has none. */
        public String expiryDate = "";
        /** Pending, Approved or Declined (the app's kyc_document_statuses_* words); Expired is computed from expiryDate. */
        public String status = "Pending";
        /** Why a Declined document was declined. */
        public String reason;
        public String reasonAr;
        public String uploadedAt;
        public String titleEn = "Identity document";
        public String titleAr = "وثيقة هوية";
        /** The uploaded files as the app sent them (decoded), with their extensions. */
        public transient List<byte[]> files = new ArrayList<>();
        public List<String> fileExtensions = new ArrayList<>();

        public boolean expired() {
            return expiryDate != null && !expiryDate.isEmpty() && java.time.LocalDate.parse(expiryDate).isBefore(java.time.LocalDate.now());
        }
    }

    public long unseenCount() {
        return notifications.stream().filter(n -> n.seenAt == null).count();
    }

    /** Saving certificates (consumer_activities invest, listCertificates, cancelCertificate). */
    public List<Certificate> certificates = new ArrayList<>();

    public static final class Certificate {
        public String id;
        public String code;
        public BigDecimal amount;
        public String rewardRate;
        /** yyyy-MM-dd */
        public String createdAt;
        public String expirationDate;
        /** active or cancelled */
        public String status = "active";
        /** What returned to the wallet on cancellation. */
        public BigDecimal refunded;

        public boolean active() {
            return "active".equals(status);
        }
    }

    /** A statement line, dated now. */
    public static Transaction transaction(String id, String type, BigDecimal amount, String descriptionEn, String descriptionAr) {
        Transaction t = new Transaction();
        t.id = id;
        t.date = Envelope.now();
        t.type = type;
        t.amount = amount;
        t.descriptionEn = descriptionEn;
        t.descriptionAr = descriptionAr;
        return t;
    }

    /** Adds a statement line, dated now, to this user's transactions. */
    public Transaction record(String id, String type, BigDecimal amount, String descriptionEn, String descriptionAr) {
        Transaction t = transaction(id, type, amount, descriptionEn, descriptionAr);
        transactions.add(t);
        return t;
    }

    /** The AccountInfo of an answer that changed a balance: that balance in this user's currency. */
    public JsonObject accountInfo(BigDecimal balance) {
        JsonObject info = new JsonObject();
        info.addProperty("Balance", money(balance));
        info.addProperty("Currency", currency);
        return info;
    }

    public static String money(BigDecimal amount) {
        return (amount == null ? BigDecimal.ZERO : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** When an ambassador registered this user (registerConsumerByAmbassador), or null. */
    public String registeredAt;
    /** The fundings this ambassador made (fundConsumerWalletByAmbassador), oldest first. */
    public List<AmbassadorFunding> ambassadorFundings = new ArrayList<>();

    public static final class AmbassadorFunding {
        public String id;
        public String receiverAccountNo;
        public BigDecimal amount;
        /** yyyy-MM-dd HH:mm:ss */
        public String date;
        public BigDecimal incentive;
        /** pending until the program pays the bonus, then done */
        public String incentiveStatus = "pending";
    }
}
