/*
 * Models one prepaid card as the server returns it: serial, masked serial, balance, limit, status
 * codes, expiry, nested transactions and its order. Nearly every value, flags and amounts
 * included, stays as the raw JSON string, so callers do their own parsing and comparison. One
 * fromJson call in parse fills the card, its Gate2PayTransaction list and its CardOrder together.
 * The only logic is getStatusAsString, which turns the cardStatus code into a localized label
 * through the current top activity.
 */
package com.pelnebex.app.entities.perpaidcards;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Gate2PayCard implements Parsable, Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("userAccountID")
    private String userAccountID;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("vConfID")
    private String vConfID;

    @Expose
    @SerializedName("cardSerial")
    private String cardSerial;

    @Expose
    @SerializedName("cardTypeId")
    private String cardTypeId;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("pcsStatusCode")
    private String pcsStatusCode;

    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * Kept as text like isFrozen and isExpired; callers compare strings, not booleans.
     */
    @Expose
    @SerializedName("isTesting")
    private String isTesting;

    @Expose
    @SerializedName("cardNickname")
    private String cardNickname;

    @Expose
    @SerializedName("maskedCardSerial")
    private String maskedCardSerial;

    /**
     * Status code as text; getStatusAsString recognises only the value "2".
     */
    @Expose
    @SerializedName("cardStatus")
    private String cardStatus;

    @Expose
    @SerializedName("isFrozen")
    private String isFrozen;

    @Expose
    @SerializedName("cardBalance")
    private String cardBalance;

    @Expose
    @SerializedName("cardLimit")
    private String cardLimit;

    @Expose
    @SerializedName("cvv2")
    private String cvv2;

    @Expose
    @SerializedName("isExpired")
    private String isExpired;

    @Expose
    @SerializedName("unblockedCount")
    private String unblockedCount;

    @Expose
    @SerializedName("create_ts")
    private String createTs;

    @Expose
    @SerializedName("update_ts")
    private String updateTs;

    /**
     * Nested list parsed in the same Gson pass as the card; null when the key is missing.
     */
    @Expose
    @SerializedName("transactions")
    private ArrayList<Gate2PayTransaction> transactions;

    /**
     * Boxed Boolean, unlike the string flags, so it is null when the key is absent; unboxing it
     * without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("isSelected")
    private Boolean isSelected;

    /**
     * Wallet balance as text, carried alongside the card's own cardBalance.
     */
    @Expose
    @SerializedName("wallet_balance")
    private String walletBalance;

    /**
     * Nested order object, filled in the same fromJson call as the card.
     */
    @Expose
    @SerializedName("order")
    private CardOrder order;

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAccountID() {
        return userAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        this.userAccountID = userAccountID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getvConfID() {
        return vConfID;
    }

    public void setvConfID(String vConfID) {
        this.vConfID = vConfID;
    }

    public String getCardSerial() {
        return cardSerial;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPcsStatusCode() {
        return pcsStatusCode;
    }

    public void setPcsStatusCode(String pcsStatusCode) {
        this.pcsStatusCode = pcsStatusCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIsTesting() {
        return isTesting;
    }

    public void setIsTesting(String isTesting) {
        this.isTesting = isTesting;
    }

    public String getCardNickname() {
        return cardNickname;
    }

    public void setCardNickname(String cardNickname) {
        this.cardNickname = cardNickname;
    }

    public String getMaskedCardSerial() {
        return maskedCardSerial;
    }

    public void setMaskedCardSerial(String maskedCardSerial) {
        this.maskedCardSerial = maskedCardSerial;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getIsFrozen() {
        return isFrozen;
    }

    public void setIsFrozen(String isFrozen) {
        this.isFrozen = isFrozen;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardLimit() {
        return cardLimit;
    }

    public void setCardLimit(String cardLimit) {
        this.cardLimit = cardLimit;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    /**
     * Returns the isExpired text unchanged, not a parsed boolean.
     */
    public String getExpired() {
        return isExpired;
    }

    public void setExpired(String expired) {
        isExpired = expired;
    }

    public String getUnblockedCount() {
        return unblockedCount;
    }

    public void setUnblockedCount(String unblockedCount) {
        this.unblockedCount = unblockedCount;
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

    public ArrayList<Gate2PayTransaction> getTransactions() {
        return transactions;
    }

    public CardOrder getOrder() {
        return order;
    }

    public void setOrder(CardOrder order) {
        this.order = order;
    }

    public void setTransactions(ArrayList<Gate2PayTransaction> transactions) {
        this.transactions = transactions;
    }


    /**
     * Maps cardStatus "2" to the active-status string resource and any other value to an empty
     * string. A switch on a String needs cardStatus to be non-null; a null value throws
     * NullPointerException.
     */
    public String getStatusAsString() {
        switch (cardStatus) {
            case "2":
                // Resolves the resource through ActivityUtils.getTopActivity(), so a current
                // activity must exist, and the text follows that activity's resources.
                return ActivityUtils.getTopActivity().getString(R.string.joy_card_status_active);

        }
        // Reached for every status other than "2".
        return "";
    }

    @Override
    public Object parse(JsonElement data) {
        // Returns a new card built from the element; the receiver's fields are not changed, and
        // callers cast the Object result.
        return new Gson().fromJson(data, Gate2PayCard.class);
    }
}
