/*
 * Holds one card product description read from JSON, keeping every value as a String behind plain
 * getter and setter pairs. Instances come from Gson reflection, through either the static
 * parseObject or the instance parse required by Parsable. Both create a fresh Gson and map JSON
 * keys onto fields by their SerializedName, so generate_min_value fills generateMinValue. Nothing
 * is validated or converted here, so callers must turn amounts, fees, periods and flags into
 * usable values themselves. Every field is a String, so the whole object can go through Java
 * serialization as one value.
 */
package com.pelnebex.app.entities.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhyicalCardAvailableCard implements Parsable, Serializable {



    /**
     * Gson reads a JSON number or boolean into these String fields as its text, so an id sent as
     * 42 arrives as "42". A nested object or array under any of these keys makes fromJson throw
     * instead.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * This flag is kept as the raw JSON text, so any test on it must match the exact form the
     * server sends.
     */
    @Expose
    @SerializedName("isVirtual")
    private String isVirtual;

    @Expose
    @SerializedName("themes_colors")
    private String themesColors;

    @Expose
    @SerializedName("isReloadable")
    private String isReloadable;


    /**
     * The En and Ar variants of the name and description are separate fields, and nothing in this
     * class chooses between them.
     */
    @Expose
    @SerializedName("cardNameEn")
    private String cardNameEn;



    @Expose
    @SerializedName("cardNameAr")
    private String cardNameAr;


    @Expose
    @SerializedName("cardDescEn")
    private String cardDescEn;

    @Expose
    @SerializedName("cardDescAr")
    private String cardDescAr;

    @Expose
    @SerializedName("isActive")
    private String isActive;

    @Expose
    @SerializedName("allowedUserType")
    private String allowedUserType;

    /**
     * These limits and this fee stay strings, so compare them only after numeric parsing. Compared
     * as text, "100" sorts before "50", which would invert a range check.
     */
    @Expose
    @SerializedName("generate_min_value")
    private String generateMinValue;


    @Expose
    @SerializedName("generate_max_value")
    private String generateMaxValue;


    @Expose
    @SerializedName("generate_fees")
    private String generateFees;

    /**
     * The reload limits and fee follow the same rule as the generate ones: they are stored
     * unparsed and are independent of the generate values.
     */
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
     * The period and its type arrive as two independent strings, and nothing here combines them
     * into a duration.
     */
    @Expose
    @SerializedName("validity_period")
    private String validityPeriod;


    @Expose
    @SerializedName("validity_period_type")
    private String validityPeriodType;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    /**
     * Both timestamps keep whatever text form the JSON carries, and no date parsing happens here.
     */
    @Expose
    @SerializedName("create_ts")
    private String createTs;


    @Expose
    @SerializedName("update_ts")
    private String updateTs;


    /**
     * These four allowed flags are stored separately as raw strings, and no combined eligibility
     * check exists in this class.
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


    /**
     * Each getter returns the stored reference as is. That is null when the key was missing from
     * the JSON or was sent as JSON null.
     */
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

    public String getCardNameAr() {
        return cardNameAr;
    }

    public void setCardNameAr(String cardNameAr) {
        this.cardNameAr = cardNameAr;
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

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getValidityPeriodType() {
        return validityPeriodType;
    }

    public void setValidityPeriodType(String validityPeriodType) {
        this.validityPeriodType = validityPeriodType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    /**
     * These accessors for the themes_colors field sit at the end of the class but behave like the
     * others.
     */
    public String getThemesColors() {
        return themesColors;
    }


    public void setThemesColors(String themesColors) {
        this.themesColors = themesColors;
    }

    /**
     * Builds a new Gson on each call. A null element or JSON null gives null back rather than an
     * empty object. The Gson is created with the plain constructor, so Expose annotations are not
     * consulted, and every non-transient field is matched by its SerializedName.
     */
    public static PhyicalCardAvailableCard parseObject(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, PhyicalCardAvailableCard.class);
    }

    /**
     * Performs the same mapping as parseObject but can be reached through a Parsable reference. It
     * ignores this instance's own fields and returns a separate new object typed as Object, so
     * callers must cast the result.
     */
    @Override
    public Object parse(JsonElement jsonObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject, PhyicalCardAvailableCard.class);
    }
}
