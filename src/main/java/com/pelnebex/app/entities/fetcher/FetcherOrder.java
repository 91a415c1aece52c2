/*
 * Models one order as plain strings that can be filled from JSON through Gson and then passed
 * between Android components as a Parcelable. Gson fills the fields by their SerializedName keys,
 * through either the static parseOrder or the instance parse, and uses the public no-argument
 * constructor. For parceling, writeToParcel and the protected Parcel constructor move the same
 * twenty-four strings in one fixed order, and CREATOR hands that constructor to the Android
 * framework. The JSON path and the Parcel path are kept separately, so a field added to one and
 * not the other is dropped on the other.
 */
package com.pelnebex.app.entities.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every value, amounts and flags included, is a String, so callers convert each one and check it
 * for null.
 */
public class FetcherOrder implements Parsable, Parcelable {

    /**
     * Static twin of parse that needs no instance. It returns a new order built from result, or
     * null when result is null or JSON null. Missing keys leave fields null, and number or boolean
     * values are kept as their text.
     */
    public static FetcherOrder parseOrder(JsonElement result)
    {
        Gson gson = new Gson();
        return gson.fromJson(result, FetcherOrder.class);
    }


    /**
     * Declared first, but written to and read from the Parcel last, so its place among the
     * declarations says nothing about the Parcel order.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("userAccountID")
    private String userAccountID;
    @Expose
    @SerializedName("resellerId")
    private String resellerId;
    @Expose
    @SerializedName("resellerAccount")
    private String resellerAccount;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("code3")
    private String code3;
    @Expose
    @SerializedName("cityId")
    private String cityId;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("timeslot")
    private String timeslot;
    @Expose
    @SerializedName("tracking_id")
    private String trackingId;
    @Expose
    @SerializedName("order_reference")
    private String orderReference;
    @Expose
    @SerializedName("orgAmount")
    private String orgAmount;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("fetchrDelivery")
    private String fetchrDelivery;
    @Expose
    @SerializedName("fetchrFees")
    private String fetchrFees;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("canceled")
    private String canceled;
    @Expose
    @SerializedName("canceledBy")
    private String canceledBy;
    @Expose
    @SerializedName("success")
    private String success;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    /**
     * The JSON key starts with a capital S. Gson matches keys case-sensitively, so a payload key
     * "sendCancelEmail" would leave this field null.
     */
    @Expose
    @SerializedName("SendCancelEmail")
    private String sendCancelEmail;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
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

    public String getResellerId() {
        return resellerId;
    }

    public void setResellerId(String resellerId) {
        this.resellerId = resellerId;
    }

    public String getResellerAccount() {
        return resellerAccount;
    }

    public void setResellerAccount(String resellerAccount) {
        this.resellerAccount = resellerAccount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(String timeslot) {
        this.timeslot = timeslot;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public String getOrgAmount() {
        return orgAmount;
    }

    public void setOrgAmount(String orgAmount) {
        this.orgAmount = orgAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFetchrDelivery() {
        return fetchrDelivery;
    }

    public void setFetchrDelivery(String fetchrDelivery) {
        this.fetchrDelivery = fetchrDelivery;
    }

    public String getFetchrFees() {
        return fetchrFees;
    }

    public void setFetchrFees(String fetchrFees) {
        this.fetchrFees = fetchrFees;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCanceled() {
        return canceled;
    }

    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    public String getCanceledBy() {
        return canceledBy;
    }

    public void setCanceledBy(String canceledBy) {
        this.canceledBy = canceledBy;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSendCancelEmail() {
        return sendCancelEmail;
    }

    public void setSendCancelEmail(String sendCancelEmail) {
        this.sendCancelEmail = sendCancelEmail;
    }

    /**
     * Gives the same result as parseOrder. This instance is neither read nor changed, so any
     * FetcherOrder, even an empty one, can serve as the parser.
     */
    @Override
    public Object parse(JsonElement result) {
        Gson gson = new Gson();
        return gson.fromJson(result, FetcherOrder.class);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild orders from a
     * Parcel. Renaming it or making it non-static breaks unparceling at runtime.
     */
    public static final Creator<FetcherOrder> CREATOR = new Creator<FetcherOrder>() {
        @Override
        public FetcherOrder createFromParcel(Parcel in) {
            return new FetcherOrder(in);
        }

        @Override
        public FetcherOrder[] newArray(int size) {
            return new FetcherOrder[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors, which holds because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back exactly. A
     * Parcel stores no field names, so swapping two lines here without the same swap there would
     * put, for example, the userAccountID value into resellerId. Null fields are written as null
     * strings and read back as null, and flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userAccountID);
        dest.writeString(this.resellerId);
        dest.writeString(this.resellerAccount);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.code3);
        dest.writeString(this.cityId);
        dest.writeString(this.address);
        dest.writeString(this.timeslot);
        dest.writeString(this.trackingId);
        dest.writeString(this.orderReference);
        dest.writeString(this.orgAmount);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        dest.writeString(this.fetchrDelivery);
        dest.writeString(this.fetchrFees);
        dest.writeString(this.status);
        dest.writeString(this.canceled);
        dest.writeString(this.canceledBy);
        dest.writeString(this.success);
        dest.writeString(this.updatedDate);
        dest.writeString(this.createdDate);
        dest.writeString(this.sendCancelEmail);
        dest.writeString(this.totalAmount);
    }

    /**
     * Gson calls this no-argument constructor when it builds an order, and callers can also use it
     * to build an order field by field.
     */
    public FetcherOrder() {
    }

    /**
     * Reads the twenty-four strings in exactly the order writeToParcel wrote them, id first and
     * totalAmount last. Any new field must be added at the same position in both methods.
     */
    protected FetcherOrder(Parcel in) {
        this.id = in.readString();
        this.userAccountID = in.readString();
        this.resellerId = in.readString();
        this.resellerAccount = in.readString();
        this.phoneNumber = in.readString();
        this.code3 = in.readString();
        this.cityId = in.readString();
        this.address = in.readString();
        this.timeslot = in.readString();
        this.trackingId = in.readString();
        this.orderReference = in.readString();
        this.orgAmount = in.readString();
        this.amount = in.readString();
        this.currency = in.readString();
        this.fetchrDelivery = in.readString();
        this.fetchrFees = in.readString();
        this.status = in.readString();
        this.canceled = in.readString();
        this.canceledBy = in.readString();
        this.success = in.readString();
        this.updatedDate = in.readString();
        this.createdDate = in.readString();
        this.sendCancelEmail = in.readString();
        this.totalAmount = in.readString();
    }
}
