package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * "data" of the store's payment-token, payment and orders answers. payment-token and payment list one
 * OrderResponse per order in "order_responses", each with its token and orders.
 */
public class OrderResponse implements Serializable {

    @SerializedName("order_responses")
    @Expose
    private List<OrderResponse> orderResponses;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("token_encription")
    @Expose
    private String tokenEncription;
    @SerializedName("pelnebex_trans_id")
    @Expose
    private String pelneBexTransId;
    @SerializedName("order")
    @Expose
    private List<Order> order;
    @SerializedName("orders")
    @Expose
    private List<Order> orders;

    public List<OrderResponse> getOrderResponses() {
        return orderResponses;
    }

    public String getToken() {
        return token;
    }

    public String getTokenEncription() {
        return tokenEncription;
    }

    public String getPelneBexTransId() {
        return pelneBexTransId;
    }

    public List<Order> getOrder() {
        return order;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
