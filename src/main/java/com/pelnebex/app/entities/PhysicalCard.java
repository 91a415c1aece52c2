/*
 * Collects the choices of a physical card order as plain mutable fields: theme, holder name,
 * amount, shipping fee and the delivery contact and city. Each setter stores what it gets with no
 * parsing or checks, and unset String fields stay null.
 */
package com.pelnebex.app.entities;

/**
 * The physical prepaid card order being filled in across the generate steps (Init.physicalCard).
 */
public class PhysicalCard {

    private String cardTheme;
    private String cardHolderName;
    private String amount;
    /**
     * shippingFee is the only double and is 0.0 until set, so an order whose fee was never set
     * reads the same as a free one.
     */
    private double shippingFee;
    private String code3;
    private String receiverPhoneNumber;
    /**
     * cityId is an int that is 0 until set, while city holds the name. The two are set separately,
     * and nothing here keeps them in step.
     */
    private int cityId;
    private String city;
    private String shippingAddress;

    public String getCardTheme() {
        return cardTheme;
    }

    public void setCardTheme(String cardTheme) {
        this.cardTheme = cardTheme;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getReceiverPhoneNumber() {
        return receiverPhoneNumber;
    }

    public void setReceiverPhoneNumber(String receiverPhoneNumber) {
        this.receiverPhoneNumber = receiverPhoneNumber;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
