/*
 * Describes one prepaid card product offered to the user. It holds English and Arabic names,
 * descriptions and briefs, eligibility flags by user type and KYC state, amounts and fees for
 * issuing, reloading, unblocking and closing, a validity period and theme data. It also embeds the
 * user's existing cards of this product as Gate2PayCard objects, a wallet balance and an
 * AccountInfo block. Gson fills the whole tree in one call, either through the static parseObject,
 * which returns the typed object, or through parse from Parsable, which returns Object. No method
 * computes anything, and values arrive as sent, with amounts and flags kept as strings.
 */
package com.pelnebex.app.entities.perpaidcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.CardTheme;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrePaidAvailableCard implements Parsable, Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("cardNameAr")
    private String cardNameAr;

    @Expose
    @SerializedName("cardNameEn")
    private String cardNameEn;

    @Expose
    @SerializedName("cardDescAr")
    private String cardDescAr;

    @Expose
    @SerializedName("cardDescEn")
    private String cardDescEn;

    @Expose
    @SerializedName("cardBriefEn")
    private String cardBriefEn;

    @Expose
    @SerializedName("cardBriefAr")
    private String cardBriefAr;

    @Expose
    @SerializedName("isActive")
    private String isActive;

    @Expose
    @SerializedName("isReloadable")
    private String isReloadable;

    @Expose
    @SerializedName("isVirtual")
    private String isVirtual;

    /**
     * The one primitive field: an absent key leaves 0, and a value Gson cannot read as an int
     * makes fromJson throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("hasCard")
    private int hasCard;


    @Expose
    @SerializedName("allowedUserType")
    private String allowedUserType;

    @Expose
    @SerializedName("allowedUserKYCFlag")
    private String allowedUserKYCFlag;

    /**
     * The adult and junior eligibility flags, each split by KYC and non-KYC, are stored as text;
     * nothing here combines them with allowedUserType or allowedUserKYCFlag.
     */
    @Expose
    @SerializedName("allowedAdultsKYC")
    private String allowedAdultsKYC;

    @Expose
    @SerializedName("allowedAdultsNonKYC")
    private String allowedAdultsNonKYC;

    @Expose
    @SerializedName("allowedJuniorKYC")
    private String allowedJuniorKYC;

    @Expose
    @SerializedName("allowedJuniorNonKYC")
    private String allowedJuniorNonKYC;

    @Expose
    @SerializedName("generate_min_value")
    private String generateMinValue;


    @Expose
    @SerializedName("generate_max_value")
    private String generateMaxValue;

    @Expose
    @SerializedName("generate_fees")
    private String generateFees;

    @Expose
    @SerializedName("reload_min_value")
    private String reloadMinValue;

    @Expose
    @SerializedName("reload_max_value")
    private String reloadMaxValue;

    @Expose
    @SerializedName("reload_fees")
    private String reloadFees;

    /**
     * Unlike most fields, these three keep the snake_case key as the Java name too, so their
     * accessors read getUnblock_fees, getClose_fees and getFree_unblock_limit.
     */
    @Expose
    @SerializedName("unblock_fees")
    private String unblock_fees;

    @Expose
    @SerializedName("close_fees")
    private String close_fees;

    @Expose
    @SerializedName("free_unblock_limit")
    private String free_unblock_limit;

    /**
     * Bound to the validity_period key; its accessors are getValidtityPeriod and
     * setValidtityPeriod, named after the field.
     */
    @Expose
    @SerializedName("validity_period")
    private String validtityPeriod;

    @Expose
    @SerializedName("validity_period_type")
    private String validityPeriodType;

    @Expose
    @SerializedName("create_ts")
    private String createTs;

    @Expose
    @SerializedName("update_ts")
    private String updateTs;

    /**
     * The userCards array; Gson parses each element as a Gate2PayCard, with that card's
     * transactions and order, in the same pass. Null rather than empty when the key is missing.
     */
    @Expose
    @SerializedName("userCards")
    private List<Gate2PayCard> gate2PayCardList;

    /**
     * Read from themes_colors as one string, separate from cardThemes, which reads the different
     * key theme_colors as a list of CardTheme objects; a response can fill both.
     */
    @Expose
    @SerializedName("themes_colors")
    private String themesColors;

    @Expose
    @SerializedName("theme_colors")
    private List<CardTheme> cardThemes;

    /**
     * Same wallet_balance key that Gate2PayCard reads into walletBalance, here at product level.
     */
    @Expose
    @SerializedName("wallet_balance")
    private String wallet_balance;

    @SerializedName("AccountInfo")
    AccountInfo accountInfo;

    public String getWallet_balance() {
        return wallet_balance;
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public List<CardTheme> getCardThemes() {
        return cardThemes;
    }

    public void setCardThemes(List<CardTheme> cardThemes) {
        this.cardThemes = cardThemes;
    }

    public List<Gate2PayCard> getGate2PayCardList() {
        return gate2PayCardList;
    }

    public void setGate2PayCardList(List<Gate2PayCard> gate2PayCardList) {
        this.gate2PayCardList = gate2PayCardList;
    }

    public String getCardBriefEn() {
        return cardBriefEn;
    }

    public void setCardBriefEn(String cardBriefEn) {
        this.cardBriefEn = cardBriefEn;
    }

    public String getCardBriefAr() {
        return cardBriefAr;
    }

    public void setCardBriefAr(String cardBriefAr) {
        this.cardBriefAr = cardBriefAr;
    }

    public String getAllowedAdultsKYC() {
        return allowedAdultsKYC;
    }

    public void setAllowedAdultsKYC(String allowedAdultsKYC) {
        this.allowedAdultsKYC = allowedAdultsKYC;
    }

    public String getAllowedAdultsNonKYC() {
        return allowedAdultsNonKYC;
    }

    public void setAllowedAdultsNonKYC(String allowedAdultsNonKYC) {
        this.allowedAdultsNonKYC = allowedAdultsNonKYC;
    }

    public String getAllowedJuniorKYC() {
        return allowedJuniorKYC;
    }

    public void setAllowedJuniorKYC(String allowedJuniorKYC) {
        this.allowedJuniorKYC = allowedJuniorKYC;
    }

    public String getAllowedJuniorNonKYC() {
        return allowedJuniorNonKYC;
    }

    public void setAllowedJuniorNonKYC(String allowedJuniorNonKYC) {
        this.allowedJuniorNonKYC = allowedJuniorNonKYC;
    }

    public String getThemesColors() {
        return themesColors;
    }

    public void setThemesColors(String themesColors) {
        this.themesColors = themesColors;
    }

    public String getCardNameAr() {
        return cardNameAr;
    }

    public void setCardNameAr(String cardNameAr) {
        this.cardNameAr = cardNameAr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getIsReloadable() {
        return isReloadable;
    }

    public void setIsReloadable(String isReloadable) {
        this.isReloadable = isReloadable;
    }

    public String getCardNameEn() {
        return cardNameEn;
    }

    public void setCardNameEn(String cardNameEn) {
        this.cardNameEn = cardNameEn;
    }

    public String getCardDescEn() {
        return cardDescEn;
    }

    public void setCardDescEn(String cardDescEn) {
        this.cardDescEn = cardDescEn;
    }

    public String getCardDescAr() {
        return cardDescAr;
    }

    public void setCardDescAr(String cardDescAr) {
        this.cardDescAr = cardDescAr;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getAllowedUserType() {
        return allowedUserType;
    }

    public void setAllowedUserType(String allowedUserType) {
        this.allowedUserType = allowedUserType;
    }

    public String getAllowedUserKYCFlag() {
        return allowedUserKYCFlag;
    }

    public void setAllowedUserKYCFlag(String allowedUserKYCFlag) {
        this.allowedUserKYCFlag = allowedUserKYCFlag;
    }

    public String getGenerateMinValue() {
        return generateMinValue;
    }

    public void setGenerateMinValue(String generateMinValue) {
        this.generateMinValue = generateMinValue;
    }

    public String getGenerateMaxValue() {
        return generateMaxValue;
    }

    public void setGenerateMaxValue(String generateMaxValue) {
        this.generateMaxValue = generateMaxValue;
    }

    public String getGenerateFees() {
        return generateFees;
    }

    public void setGenerateFees(String generateFees) {
        this.generateFees = generateFees;
    }

    public String getReloadMinValue() {
        return reloadMinValue;
    }

    public void setReloadMinValue(String reloadMinValue) {
        this.reloadMinValue = reloadMinValue;
    }

    public String getReloadMaxValue() {
        return reloadMaxValue;
    }

    public void setReloadMaxValue(String reloadMaxValue) {
        this.reloadMaxValue = reloadMaxValue;
    }

    public String getReloadFees() {
        return reloadFees;
    }

    public void setReloadFees(String reloadFees) {
        this.reloadFees = reloadFees;
    }

    public String getValidtityPeriod() {
        return validtityPeriod;
    }

    public void setValidtityPeriod(String validtityPeriod) {
        this.validtityPeriod = validtityPeriod;
    }

    public String getValidityPeriodType() {
        return validityPeriodType;
    }

    public void setValidityPeriodType(String validityPeriodType) {
        this.validityPeriodType = validityPeriodType;
    }

    public String getCreateTs() {
        return createTs;
    }

    public void setCreateTs(String createTs) {
        this.createTs = createTs;
    }

    public String getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(String updateTs) {
        this.updateTs = updateTs;
    }

    /**
     * Static counterpart of parse that returns the typed object, so callers need neither an
     * instance nor a cast; both build a fresh Gson on each call.
     */
    public static PrePaidAvailableCard parseObject(JsonElement object) {
        return new Gson().fromJson(object, PrePaidAvailableCard.class);
    }

    public String getFree_unblock_limit() {
        return free_unblock_limit;
    }

    public void setFree_unblock_limit(String free_unblock_limit) {
        this.free_unblock_limit = free_unblock_limit;
    }

    public String getUnblock_fees() {
        return unblock_fees;
    }

    public void setUnblock_fees(String unblock_fees) {
        this.unblock_fees = unblock_fees;
    }

    public String getClose_fees() {
        return close_fees;
    }

    public void setClose_fees(String close_fees) {
        this.close_fees = close_fees;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getHasCard() {
        return hasCard;
    }

    public void setHasCard(int hasCard) {
        this.hasCard = hasCard;
    }

    @Override
    public Object parse(JsonElement data) {
        // Ignores the receiver's fields and returns a new instance; callers cast the Object
        // result.
        return new Gson().fromJson(data, PrePaidAvailableCard.class);

    }
}
