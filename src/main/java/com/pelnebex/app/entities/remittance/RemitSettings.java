/*
 * Holds one set of remittance limits, fee settings and OTP attempt limits, which Gson maps from
 * snake_case keys. Each value is kept as text, and its getter and setter pass it through
 * unchanged.
 */
package com.pelnebex.app.entities.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemitSettings implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The amount limits are strings, so compare them only after parsing. As text, "100" sorts
     * before "20", even though 100 is the larger amount.
     */
    @SerializedName("min_amount")
    @Expose
    private String min_amount;
    @SerializedName("max_amount")
    @Expose
    private String max_amount;
    /**
     * fees_type and fee_value arrive as separate strings. Nothing here checks that they agree or
     * that fee_value is numeric.
     */
    @SerializedName("fees_type")
    @Expose
    private String fees_type;
    @SerializedName("fee_value")
    @Expose
    private String fee_value;
    /**
     * The attempt limits are strings, so a caller counting attempts must parse them.
     * Integer.parseInt throws NumberFormatException on null and on text that is not a whole
     * number.
     */
    @SerializedName("verify_OTP_attempt")
    @Expose
    private String verify_OTP_attempt;
    @SerializedName("resend_OTP_attempt")
    @Expose
    private String resend_OTP_attempt;
    /**
     * Dates are stored exactly as sent; no format is parsed or checked here.
     */
    @SerializedName("create_date")
    @Expose
    private String create_date;
    @SerializedName("update_date")
    @Expose
    private String update_date;
    /**
     * The type label is kept as raw text and set independently of every other setting.
     */
    @SerializedName("remit_type")
    @Expose
    private String remit_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getFees_type() {
        return fees_type;
    }

    public void setFees_type(String fees_type) {
        this.fees_type = fees_type;
    }

    public String getFee_value() {
        return fee_value;
    }

    public void setFee_value(String fee_value) {
        this.fee_value = fee_value;
    }

    public String getVerify_OTP_attempt() {
        return verify_OTP_attempt;
    }

    public void setVerify_OTP_attempt(String verify_OTP_attempt) {
        this.verify_OTP_attempt = verify_OTP_attempt;
    }

    public String getResend_OTP_attempt() {
        return resend_OTP_attempt;
    }

    public void setResend_OTP_attempt(String resend_OTP_attempt) {
        this.resend_OTP_attempt = resend_OTP_attempt;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getRemit_type() {
        return remit_type;
    }

    public void setRemit_type(String remit_type) {
        this.remit_type = remit_type;
    }
}
