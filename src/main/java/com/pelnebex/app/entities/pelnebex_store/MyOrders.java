/*
 * Models order data, where the same class serves three shapes. One is an outer object whose data
 * key lists orders. Another is each order entry with its totals, status, payment method and code
 * fields. The third is the nested created_at object. Gson fills each shape from the keys named in
 * @SerializedName and leaves any field absent from that shape null. The order item itself is held
 * as an OrderItem read from the orderItem key.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyOrders implements Serializable {
    @SerializedName("orderItem")
    @Expose
    private OrderItem itemDetails;


    /**
     * Read as a nested MyOrders, so created_at must be a JSON object; any fields it carries are
     * read through the getters of the MyOrders this returns, not from the outer order.
     */
    @SerializedName("created_at")
    @Expose
    private MyOrders careatedAt;

    /**
     * Holds the order list when this instance is the outer object; it is null on the order entries
     * themselves and whenever the key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<MyOrders> data;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Totals arrive and are kept as strings, so summing or formatting them needs parsing by the
     * caller.
     */
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;

    /**
     * An Integer, so a missing order_id stays null, and unboxing it to int then throws a
     * NullPointerException.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    @SerializedName("total_price")
    @Expose
    private String totalPrice;

    @SerializedName("order_status")
    @Expose
    private String status;

    @SerializedName("paid_by")
    @Expose
    private String paidBy;

    @SerializedName("code_type")
    @Expose
    private String codeType;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    @SerializedName("additional_code")
    @Expose
    private String additionalCode;

    @SerializedName("title")
    @Expose
    private String title;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public void setPaidBy(String paidBy) {
        this.paidBy = paidBy;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getAdditionalCode() {
        return additionalCode;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrderItem getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(OrderItem itemDetails) {
        this.itemDetails = itemDetails;
    }

    public List<MyOrders> getData() {
        return data;
    }

    public void setData(List<MyOrders> data) {
        this.data = data;
    }

    public MyOrders getCareatedAt() {
        return careatedAt;
    }

    public void setCareatedAt(MyOrders careatedAt) {
        this.careatedAt = careatedAt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }
}
