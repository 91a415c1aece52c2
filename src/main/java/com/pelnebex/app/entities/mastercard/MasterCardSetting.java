/*
 * Turns card settings received as JSON into an object through Gson, by either the static
 * parseObject or the Parsable parse method, and each call builds a fresh instance. Every field is
 * tied to a JSON key by its SerializedName, so Java field names can change freely but the quoted
 * keys must match the payload exactly, case included. Amounts, fees and limits arrive as strings,
 * so any arithmetic needs the caller to parse them first; the Integer fields and the nested
 * ActiveCard stay null when their key is absent.
 */
package com.pelnebex.app.entities.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable, an instance can be passed whole only if the nested ActiveCard is
 * Serializable too; otherwise Java serialization throws NotSerializableException.
 */
public class MasterCardSetting implements Parsable, Serializable {

    /**
     * Expose has no effect with the plain new Gson() used in this class, because it filters fields
     * only on a Gson built with excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("MaxCardBalance")
    @Expose
    private String maxCardBalance;
    @SerializedName("MinTopupAmount")
    @Expose
    private String minTopupAmount;
    @SerializedName("MaxMonthlyTopup")
    @Expose
    private String maxMonthlyTopup;
    /**
     * The lock count and lock period are strings as well, and nothing here checks that they hold
     * numbers.
     */
    @SerializedName("TimesToLock")
    @Expose
    private String timesToLock;
    @SerializedName("PeriodToLock")
    @Expose
    private String periodToLock;
    @SerializedName("NewCardFees")
    @Expose
    private String newCardFees;
    @SerializedName("PurchaseFees")
    @Expose
    private String purchaseFees;
    @SerializedName("ReloadFees")
    @Expose
    private String reloadFees;
    @SerializedName("CardReplacementFees")
    @Expose
    private String cardReplacementFees;
    @SerializedName("RefundFees")
    @Expose
    private String refundFees;
    /**
     * The capitalised field name does not matter to Gson, which reads the "UnlockFees" key through
     * SerializedName; the getter and setter below use the field directly.
     */
    @SerializedName("UnlockFees")
    @Expose
    private String UnlockFees;

    @SerializedName("Special")
    @Expose
    private String special;
    @SerializedName("CampaignCode")
    @Expose
    private String campaignCode;
    /**
     * Boxed Integer rather than int, so a missing key leaves null instead of 0 and callers can
     * tell an absent value from a zero; the other Integer fields work the same way.
     */
    @SerializedName("MarketingFlag")
    @Expose
    private Integer marketingFlag;
    @SerializedName("MarketingCountries")
    @Expose
    private String marketingCountries;
    @SerializedName("MarketingAmount")
    @Expose
    private Integer marketingAmount;
    @SerializedName("AllowSMS")
    @Expose
    private String allowSMS;
    @SerializedName("IntroPage")
    @Expose
    private String introPage;
    @SerializedName("VIP")
    @Expose
    private String vIP;
    @SerializedName("UserBalance")
    @Expose
    private String userBalance;
    @SerializedName("MatchUserCountry")
    @Expose
    private Integer matchUserCountry;
    @SerializedName("AllowedStatus")
    @Expose
    private Integer allowedStatus;
    @SerializedName("EntryFlowFlag")
    @Expose
    private Integer entryFlowFlag;
    /**
     * Unlike the other keys, this one starts in lower case; Gson matches keys case-sensitively, so
     * a payload sending "UserHasCard" would leave this field null.
     */
    @SerializedName("userHasCard")
    @Expose
    private Integer userHasCard;

    /**
     * Gson builds the nested ActiveCard from the JSON object under this key in the same pass.
     */
    @SerializedName("ActiveCard")
    @Expose
    private ActiveCard activeCard;

    public String getUnlockFees() {
        return UnlockFees;
    }

    public void setUnlockFees(String unlockFees) {
        UnlockFees = unlockFees;
    }

    /**
     * getvIP/setvIP and getVIP/setVIP read and write the same vIP field, so a value set through
     * either pair shows through both.
     */
    public String getvIP() {
        return vIP;
    }

    public void setvIP(String vIP) {
        this.vIP = vIP;
    }

    /**
     * Creates a new Gson on each call and returns null for a null element; JSON whose shape does
     * not fit the fields, such as a string under "ActiveCard", makes Gson throw
     * JsonSyntaxException.
     */
    public static MasterCardSetting parseObject(JsonElement element) {
        return new Gson().fromJson(element, MasterCardSetting.class);
    }

    public String getMaxCardBalance() {
        return maxCardBalance;
    }

    public void setMaxCardBalance(String maxCardBalance) {
        this.maxCardBalance = maxCardBalance;
    }

    public String getMinTopupAmount() {
        return minTopupAmount;
    }

    public void setMinTopupAmount(String minTopupAmount) {
        this.minTopupAmount = minTopupAmount;
    }

    public String getMaxMonthlyTopup() {
        return maxMonthlyTopup;
    }

    public void setMaxMonthlyTopup(String maxMonthlyTopup) {
        this.maxMonthlyTopup = maxMonthlyTopup;
    }

    public String getTimesToLock() {
        return timesToLock;
    }

    public void setTimesToLock(String timesToLock) {
        this.timesToLock = timesToLock;
    }

    public String getPeriodToLock() {
        return periodToLock;
    }

    public void setPeriodToLock(String periodToLock) {
        this.periodToLock = periodToLock;
    }

    public String getNewCardFees() {
        return newCardFees;
    }

    public void setNewCardFees(String newCardFees) {
        this.newCardFees = newCardFees;
    }

    public String getPurchaseFees() {
        return purchaseFees;
    }

    public void setPurchaseFees(String purchaseFees) {
        this.purchaseFees = purchaseFees;
    }

    public String getReloadFees() {
        return reloadFees;
    }

    public void setReloadFees(String reloadFees) {
        this.reloadFees = reloadFees;
    }

    public String getCardReplacementFees() {
        return cardReplacementFees;
    }

    public void setCardReplacementFees(String cardReplacementFees) {
        this.cardReplacementFees = cardReplacementFees;
    }

    public String getRefundFees() {
        return refundFees;
    }

    public void setRefundFees(String refundFees) {
        this.refundFees = refundFees;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public Integer getMarketingFlag() {
        return marketingFlag;
    }

    public void setMarketingFlag(Integer marketingFlag) {
        this.marketingFlag = marketingFlag;
    }

    public String getMarketingCountries() {
        return marketingCountries;
    }

    public void setMarketingCountries(String marketingCountries) {
        this.marketingCountries = marketingCountries;
    }

    public Integer getMarketingAmount() {
        return marketingAmount;
    }

    public void setMarketingAmount(Integer marketingAmount) {
        this.marketingAmount = marketingAmount;
    }

    public String getAllowSMS() {
        return allowSMS;
    }

    public void setAllowSMS(String allowSMS) {
        this.allowSMS = allowSMS;
    }

    public String getIntroPage() {
        return introPage;
    }

    public void setIntroPage(String introPage) {
        this.introPage = introPage;
    }

    public String getVIP() {
        return vIP;
    }

    public void setVIP(String vIP) {
        this.vIP = vIP;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public Integer getMatchUserCountry() {
        return matchUserCountry;
    }

    public void setMatchUserCountry(Integer matchUserCountry) {
        this.matchUserCountry = matchUserCountry;
    }

    public Integer getAllowedStatus() {
        return allowedStatus;
    }

    public void setAllowedStatus(Integer allowedStatus) {
        this.allowedStatus = allowedStatus;
    }

    public Integer getEntryFlowFlag() {
        return entryFlowFlag;
    }

    public void setEntryFlowFlag(Integer entryFlowFlag) {
        this.entryFlowFlag = entryFlowFlag;
    }

    public Integer getUserHasCard() {
        return userHasCard;
    }

    public void setUserHasCard(Integer userHasCard) {
        this.userHasCard = userHasCard;
    }

    public ActiveCard getActiveCard() {
        return activeCard;
    }

    public void setActiveCard(ActiveCard activeCard) {
        this.activeCard = activeCard;
    }

    /**
     * Ignores this instance's own fields and returns a new object decoded from jsonElement, the
     * same result parseObject gives, so callers must use the returned value.
     */
    @Override
    public Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, MasterCardSetting.class);
    }
}
