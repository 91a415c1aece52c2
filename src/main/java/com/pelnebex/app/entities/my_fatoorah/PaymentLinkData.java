/*
 * A read-only payment link: with only getters, values come solely from Gson. The URL, reference
 * and user field stay null, and the invoice id and direct-payment flag default to 0 and false,
 * when their keys are absent.
 */
package com.pelnebex.app.entities.my_fatoorah;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentLinkData {
    @SerializedName("IsDirectPayment")
    @Expose
    private boolean isdirectpayment;
    @SerializedName("InvoiceId")
    @Expose
    private int invoiceid;
    @SerializedName("CustomerReference")
    @Expose
    private String customerreference;
    @SerializedName("PaymentURL")
    @Expose
    private String paymenturl;
    @SerializedName("UserDefinedField")
    @Expose
    private String userdefinedfield;

    public String getUserdefinedfield() {
        return userdefinedfield;
    }

    public String getCustomerreference() {
        return customerreference;
    }

    public String getPaymenturl() {
        return paymenturl;
    }

    public boolean getIsdirectpayment() {
        return isdirectpayment;
    }

    public int getInvoiceid() {
        return invoiceid;
    }
}
