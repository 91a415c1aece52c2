package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The denominations of a store order, one array entry per denomination; the answers of payment-token add the
 * fees of the order ("order_fees").
 */
public class Order implements Serializable {

    /**
     * How the bought code is delivered (PaymentResult "code_type").
     */
    public enum CodeType {
        image
    }

    @SerializedName("quantity")
    @Expose
    private String[] quantity;
    @SerializedName("price")
    @Expose
    private String[] price;
    @SerializedName("counter")
    @Expose
    private String[] counter;
    @SerializedName("deno_id")
    @Expose
    private String[] denoId;
    @SerializedName("type")
    @Expose
    private String[] type;
    @SerializedName("kry")
    @Expose
    private String[] kry;
    @SerializedName("order_fees")
    @Expose
    private List<OrderFees> orderFeesList;

    public Order(String[] quantity, String[] price, String[] counter, String[] denoId, String[] type, String[] kry) {
        this.quantity = quantity;
        this.price = price;
        this.counter = counter;
        this.denoId = denoId;
        this.type = type;
        this.kry = kry;
    }

    public List<OrderFees> getOrderFeesList() {
        return orderFeesList;
    }
}
