/*
 * Models an order record built from JSON through Gson and passed between Android components as a
 * Parcelable. Every scalar field is a string, including amounts and dates, and the "OrderList" key
 * fills a nested list of the same type, so one object can also wrap a list of orders. parseOrder
 * is the JSON entry point, while the Parcel constructor and writeToParcel copy all twenty string
 * fields and then the list in one matching order.
 */
package com.pelnebex.app.entities.we_accept;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeAcceptOrder implements Parsable, Parcelable {

    /**
     * With the plain new Gson() used in parseOrder, Expose has no effect; fields are matched to
     * JSON by their SerializedName keys.
     */
    @Expose
    @SerializedName("user_amount")
    private String user_amount;

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Expose
    @SerializedName("userAccountID")
    private String userAccountID;

    public String getUserAccountID() {
        return userAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        this.userAccountID = userAccountID;
    }

    /**
     * The JSON key and the Java name differ here, as they do for several fields, so a field can be
     * renamed without changing parsing, while editing a key string changes which JSON value lands
     * in it.
     */
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUser_amount() {
        return user_amount;
    }

    public void setUser_amount(String user_amount) {
        this.user_amount = user_amount;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Expose
    @SerializedName("zone_id")
    private String zoneId;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Gson matches keys case-sensitively by default, so mixed-style keys such as "cityId",
     * "deliveryFee" and "weacceptFees" must match the JSON spelling exactly.
     */
    @Expose
    @SerializedName("cityId")
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @Expose
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Expose
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Expose
    @SerializedName("bill_reference")
    private String billReference;

    public String getBillReference() {
        return billReference;
    }

    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

    @Expose
    @SerializedName("currency")
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Expose
    @SerializedName("exchange_rate")
    private String exchangeRate;

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }


    @Expose
    @SerializedName("provider")
    private String provider;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }


    /**
     * Amounts, fees and totals are kept as raw strings; a JSON number such as 12.5 arrives as the
     * string "12.5". No arithmetic happens in this class, so converting to a number, and any
     * failure on malformed text, happens wherever callers parse it.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Expose
    @SerializedName("deliveryFee")
    private String deliveryFee;

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    @Expose
    @SerializedName("weacceptFees")
    private String weacceptFees;

    public String getWeacceptFees() {
        return weacceptFees;
    }

    public void setWeacceptFees(String weacceptFees) {
        this.weacceptFees = weacceptFees;
    }

    @Expose
    @SerializedName("total")
    private String total;


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * Each element is a full order of this same type, so Gson parses the list recursively and
     * writeTypedList calls writeToParcel on each element; the field stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("OrderList")
    private ArrayList<WeAcceptOrder> data;

    public ArrayList<WeAcceptOrder> getData() {
        return data;
    }

    public void setData(ArrayList<WeAcceptOrder> data) {
        this.data = data;
    }

    @Expose
    @SerializedName("payment_type")
    private String paymentType;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Expose
    @SerializedName("order_created_at")
    private String orderCreatedAt;

    public String getOrderCreatedAt() {
        return orderCreatedAt;
    }

    public void setOrderCreatedAt(String orderCreatedAt) {
        this.orderCreatedAt = orderCreatedAt;
    }

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Expose
    @SerializedName("updated_date")
    private String updatedDate;

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns the same Creator that the Parcel constructor uses to rebuild the nested list.
     */
    public static Creator<WeAcceptOrder> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads must follow writeToParcel's order exactly; moving or adding a field in one method but
     * not the other shifts every later value into the wrong field.
     */
    protected WeAcceptOrder(Parcel in) {
        userAccountID = in.readString();
        phoneNumber = in.readString();
        zoneId = in.readString();
        cityId = in.readString();
        address = in.readString();
        orderId = in.readString();
        billReference = in.readString();
        currency = in.readString();
        exchangeRate = in.readString();
        amount = in.readString();
        deliveryFee = in.readString();
        weacceptFees = in.readString();
        paymentType = in.readString();
        orderCreatedAt = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();
        user_amount = in.readString();
        id = in.readString();
        provider = in.readString();
        total = in.readString();
        // Each nested order is rebuilt through this same constructor via CREATOR; a null list
        // written by writeTypedList reads back as null.
        data = in.createTypedArrayList(CREATOR);
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Null strings are allowed by writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userAccountID);
        dest.writeString(phoneNumber);
        dest.writeString(zoneId);
        dest.writeString(cityId);
        dest.writeString(address);
        dest.writeString(orderId);
        dest.writeString(billReference);
        dest.writeString(currency);
        dest.writeString(exchangeRate);
        dest.writeString(amount);
        dest.writeString(deliveryFee);
        dest.writeString(weacceptFees);
        dest.writeString(paymentType);
        dest.writeString(orderCreatedAt);
        dest.writeString(createdDate);
        dest.writeString(updatedDate);
        dest.writeString(user_amount);
        dest.writeString(id);
        dest.writeString(provider);
        dest.writeString(total);
        dest.writeTypedList(data);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this public static field by name to rebuild objects from a Parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<WeAcceptOrder> CREATOR = new Creator<WeAcceptOrder>() {
        @Override
        public WeAcceptOrder createFromParcel(Parcel in) {
            return new WeAcceptOrder(in);
        }

        @Override
        public WeAcceptOrder[] newArray(int size) {
            return new WeAcceptOrder[size];
        }
    };

    @Override
    public Object parse(JsonElement je) {
        return null;
    }

    /**
     * Builds a new Gson on each call and maps the element onto a fresh object: keys absent from
     * the JSON leave their fields null, unknown keys are ignored, and a JSON null element gives
     * null.
     */
    public static WeAcceptOrder parseOrder(JsonElement element) {
        WeAcceptOrder eVoucher = new Gson().fromJson(element, WeAcceptOrder.class);
        return eVoucher;
    }
}
