/*
 * Describes one payment method, either decoded by Gson from a server list or built locally by
 * vendorList, and tracks whether the user has checked it. vendorList reads the shared account from
 * a SessionManager that Koin supplies, and adds each local vendor whose flag is on. getName then
 * picks the Arabic or English label from the current language.
 */
package com.pelnebex.app.entities.my_fatoorah;

import com.blankj.utilcode.util.StringUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class Paymentmethods implements Serializable {
    @SerializedName("PaymentMethodId")
    @Expose
    private int paymentmethodid;
    @SerializedName("PaymentMethodEn")
    @Expose
    private String paymentmethoden;
    @SerializedName("PaymentMethodAr")
    @Expose
    private String paymentmethodar;
    @SerializedName("PaymentMethodCode")
    @Expose
    private String paymentmethodcode;
    @SerializedName("ImageUrl")
    @Expose
    private String imageurl;
    @SerializedName("TotalAmount")
    @Expose
    private double totalamount;
    @SerializedName("ServiceCharge")
    @Expose
    private double servicecharge;
    @SerializedName("IsDirectPayment")
    @Expose
    private boolean isdirectpayment;
    @SerializedName("CurrencyIso")
    @Expose
    private String currencyiso;
    /**
     * Gson cannot use the four-argument constructor, so it creates decoded objects without running
     * field initializers; on those objects checked is null and drawable is 0 despite this default.
     */
    private Boolean checked = false;
    public int drawable;

    /**
     * The Lazy resolves SessionManager on its first getValue, so Koin must be started before
     * vendorList first runs.
     */
    private static Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    /**
     * Returns an empty list when there is no shared account; a flag counts only when it equals "1"
     * exactly. With both flags set to "1" the list holds ids 1, 2 and 3 in that order.
     */
    public static List<Paymentmethods> vendorList() {

        List<Paymentmethods> vendorlist = new ArrayList<Paymentmethods>();

        if (sessionManager.getValue().getSharedAccount() != null
                && sessionManager.getValue().getSharedAccount().getIsAllowWeaccept() != null
                && sessionManager.getValue().getSharedAccount().getIsAllowWeaccept().equals("1")) {
            // Both language slots get the same string, taken from resources in the current locale,
            // so getName returns it in either language.
            vendorlist.add(new Paymentmethods(1, R.drawable.aman, StringUtils.getString(R.string.aman), StringUtils.getString(R.string.aman)));
            vendorlist.add(new Paymentmethods(2, R.drawable.massary, StringUtils.getString(R.string.massary), StringUtils.getString(R.string.massary)));
        }
        if (sessionManager.getValue().getSharedAccount() != null
                && sessionManager.getValue().getSharedAccount().getIsAllowedFawry() != null
                && sessionManager.getValue().getSharedAccount().getIsAllowedFawry().equals("1")) {
            vendorlist.add(new Paymentmethods(3, R.drawable.fawry, StringUtils.getString(R.string.fawry), StringUtils.getString(R.string.fawry)));
        }
        return vendorlist;
    }

    public Paymentmethods(int paymentmethodid, int drawable, String paymentmethoden, String paymentmethodar) {

        this.drawable = drawable;
        this.paymentmethodid = paymentmethodid;
        this.paymentmethoden = paymentmethoden;
        this.paymentmethodar = paymentmethodar;
    }

    public Boolean getChecked() {
        // Maps null to false, which covers Gson-built objects and setChecked(null).
        return checked == null ? false : checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;

    }

    public String getName() {

        // Only the exact code "ar" selects the Arabic name; "en", "fr" or "ar-EG" all return the
        // English one.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar"))
            return paymentmethodar;
        else
            return paymentmethoden;
    }

    public String getImageurl() {
        return imageurl;
    }

    public int getPaymentmethodid() {
        return paymentmethodid;
    }
}
