package com.pelnebex.app.entities.egypay;

/**
 * Parameters of an EgyPay inquiry: the phone number entered.
 */
public class ServiceParams {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
