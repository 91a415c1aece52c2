/*
 * Holds one branch entry as four location and identity strings plus its country, currency and
 * payment mode. Capitalised JSON keys such as BranchCode map onto lowercase fields. The class has
 * no parse method of its own, so it is filled wherever a Gson call targets this type.
 */
package com.pelnebex.app.entities.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityBranches implements Serializable {

  /**
   * Gson matches SerializedName keys case-sensitively, so a key sent as branchAddress rather than
   * BranchAddress leaves this field null.
   */
  @Expose
  @SerializedName("BranchAddress")
  private String branchaddress;

  @Expose
  @SerializedName("BranchCode")
  private String branchcode;

  @Expose
  @SerializedName("BranchName")
  private String branchname;

  @Expose
  @SerializedName("City")
  private String city;

  @Expose
  @SerializedName("Country")
  private String country;

  @Expose
  @SerializedName("CountryCode")
  private String countrycode;

  @Expose
  @SerializedName("CurrencyCode")
  private String currencycode;

  @Expose
  @SerializedName("PaymentMode")
  private String paymentmode;

  public String getBranchaddress() {
    return branchaddress;
  }

  public String getBranchcode() {
    return branchcode;
  }

  public String getBranchname() {
    return branchname;
  }

  public String getCity() {
    return city;
  }

  public String getPaymentmode() {
    return paymentmode;
  }

  public String getCurrencycode() {
    return currencycode;
  }

  public String getCountrycode() {
    return countrycode;
  }

  public String getCountry() {
    return country;
  }

  public void setBranchaddress(String branchaddress) {
    this.branchaddress = branchaddress;
  }

  public void setBranchcode(String branchcode) {
    this.branchcode = branchcode;
  }

  public void setBranchname(String branchname) {
    this.branchname = branchname;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setPaymentmode(String paymentmode) {
    this.paymentmode = paymentmode;
  }

  public void setCurrencycode(String currencycode) {
    this.currencycode = currencycode;
  }

  public void setCountrycode(String countrycode) {
    this.countrycode = countrycode;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  /**
   * Yields only the branch name, so anything rendering the object by its string form shows just
   * that name. It returns null when the name was never set.
   */
  @Override
  public String toString() {
    return branchname;
  }
}
