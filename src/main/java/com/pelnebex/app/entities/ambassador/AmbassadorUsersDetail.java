/*
 * Serializable, cloneable Gson model of one user record: account id, name, email, phone, two
 * country codes, KYC status, registration date, total earned and nationality. It also holds a list
 * of fund history entries and a list of further records of its own type, so records can nest.
 * compareTo reports only whether account id, KYC status and total earned all match, and clone
 * yields a shallow copy.
 */
package com.pelnebex.app.entities.ambassador;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AmbassadorUsersDetail implements Serializable, Comparable, Cloneable {
    /**
     * Status strings; nothing in this class maps kycStatus onto them, so the field holds whatever
     * text the JSON carried.
     */
    public static final String DONE = "done";
    public static final String PENDING_KYC = "pending_kyc";
    public static final String PENDING_FUND = "fud_pending";
    public static final String PENDING_KYC_1 ="0";

    @Expose
    @SerializedName("userAccountId")
    private String userAccountId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobilePhone")
    @Expose
    private String mobilePhone;
    @SerializedName("code3")
    @Expose
    private String code3;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("kycStatus")
    @Expose
    private String kycStatus;
    @SerializedName("registerDate")
    @Expose
    private String registerDate;
    @SerializedName("totalEarn")
    @Expose
    private String totalEarn;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Starts as an empty list, so a record built without this key returns an empty list rather
     * than null. An explicit JSON null still sets the field to null.
     */
    @SerializedName("userFundHistory")
    @Expose
    private List<AmbassadorUserFunHistory> userFundHistory = new ArrayList<>();
    /**
     * Holds records of this same class, so the structure can nest to any depth. The list and its
     * elements are shared by clones, not copied.
     */
    @SerializedName("ambassadorUsersDetails")
    @Expose
    private List<AmbassadorUsersDetail> ambassadorUsersDetails = new ArrayList<>();

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }


    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public List<AmbassadorUsersDetail> getAmbassadorUsersDetails() {
        return ambassadorUsersDetails;
    }

    public void setAmbassadorUsersDetails(List<AmbassadorUsersDetail> ambassadorUsersDetails) {
        this.ambassadorUsersDetails = ambassadorUsersDetails;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTotalEarn() {
        return totalEarn;
    }

    public void setTotalEarn(String totalEarn) {
        this.totalEarn = totalEarn;
    }

    public List<AmbassadorUserFunHistory> getUserFundHistory() {
        return userFundHistory;
    }

    public void setUserFundHistory(List<AmbassadorUserFunHistory> userFundHistory) {
        this.userFundHistory = userFundHistory;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    @Override
    public int compareTo(Object o) {
        AmbassadorUsersDetail u = (AmbassadorUsersDetail) o;
        // Example: two records with the same account id, kycStatus "done" and totalEarn "10" give
        // 0, and a difference in any one of the three gives 1. Account ids are compared
        // null-safely, but once they match, a null kycStatus or totalEarn on the argument throws
        // NullPointerException. A non-AmbassadorUsersDetail argument throws ClassCastException.
        return Objects.equals(u.userAccountId, this.userAccountId) && u.kycStatus.equals(this.kycStatus) && u.totalEarn.equals(this.totalEarn) ? 0 : 1;
    }

    @Override
    public AmbassadorUsersDetail clone() {
        try {
            // Object.clone copies field references, so both lists are shared with the original,
            // and adding to a clone's list also changes the original's.
            return (AmbassadorUsersDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            // Only reached if Object.clone refuses, which it does not for a class implementing
            // Cloneable. Wrapping the exception as unchecked lets clone drop the throws clause.
            throw new RuntimeException(e);
        }
    }
}
