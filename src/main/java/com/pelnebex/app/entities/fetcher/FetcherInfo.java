/*
 * Holds one JSON response object as plain strings, one per key named in each field's
 * SerializedName, and rebuilds itself through Gson when parse is called on it through Parsable.
 * The getters and setters only read and write those strings, so no value is checked, trimmed or
 * converted here. Because the class is Serializable, an instance can also be written whole, all
 * fields included, into a Java object stream.
 */
package com.pelnebex.app.entities.fetcher;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so callers must convert rates and amounts to numbers themselves and
 * must handle null when a key was absent from the JSON.
 */
public class FetcherInfo implements Parsable, Serializable
{

	/**
	 * Read from key allow_fetchr; a JSON boolean true is kept as its text, so the field holds
	 * "true" rather than a Boolean.
	 */
	@Expose
	@SerializedName("allow_fetchr")
	private String allowFetchr;

	@Expose
	@SerializedName("isHasOrders")
	private String isHasOrders;

	@Expose
	@SerializedName("country_code_ip")
	private String countryCodeIp;

	@Expose
	@SerializedName("country_code")
	private String countryCode;

	@Expose
	@SerializedName("mobile_phone")
	private String mobilePhone;

	@Expose
	@SerializedName(value = "code2")
	private String code2;

	@Expose
	@SerializedName(value = "code3")
	private String code3;

	@Expose
	@SerializedName(value = "country_en")
	private String countryEn;

	@Expose
	@SerializedName(value = "country_ar")
	private String countryAr;

	@Expose
	@SerializedName(value = "currency")
	private String currency;

	/**
	 * JSON numbers still land here as text, because Gson's String adapter reads a number token
	 * such as 3.75 as the string "3.75".
	 */
	@Expose
	@SerializedName(value = "system_rate")
	private String systemRate;

	@Expose
	@SerializedName(value = "min_amount")
	private String minAmount;

	@Expose
	@SerializedName(value = "max_amount")
	private String maxAmount;

	@Expose
	@SerializedName(value = "vendor_fees_type")
	private String vendorFeesType;

	@Expose
	@SerializedName(value = "vendor_fees_amount")
	private String vendorFeesAmount;

	public String getAllowFetchr() {
		return allowFetchr;
	}

	public void setAllowFetchr(String allowFetchr) {
		this.allowFetchr = allowFetchr;
	}

	public String getIsHasOrders() {
		return isHasOrders;
	}

	public void setIsHasOrders(String isHasOrders) {
		this.isHasOrders = isHasOrders;
	}

	public String getCountryCodeIp() {
		return countryCodeIp;
	}

	public void setCountryCodeIp(String countryCodeIp) {
		this.countryCodeIp = countryCodeIp;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getCode2() {
		return code2;
	}

	public void setCode2(String code2) {
		this.code2 = code2;
	}

	public String getCode3() {
		return code3;
	}

	public void setCode3(String code3) {
		this.code3 = code3;
	}

	public String getCountryEn() {
		return countryEn;
	}

	public void setCountryEn(String countryEn) {
		this.countryEn = countryEn;
	}

	public String getCountryAr() {
		return countryAr;
	}

	public void setCountryAr(String countryAr) {
		this.countryAr = countryAr;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getSystemRate() {
		return systemRate;
	}

	public void setSystemRate(String systemRate) {
		this.systemRate = systemRate;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public String getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(String maxAmount) {
		this.maxAmount = maxAmount;
	}

	public String getVendorFeesType() {
		return vendorFeesType;
	}

	public void setVendorFeesType(String vendorFeesType) {
		this.vendorFeesType = vendorFeesType;
	}

	public String getVendorFeesAmount() {
		return vendorFeesAmount;
	}

	public void setVendorFeesAmount(String vendorFeesAmount) {
		this.vendorFeesAmount = vendorFeesAmount;
	}

	@Override
	public Object parse(JsonElement result) {
		Gson gson = new Gson();
		return gson.fromJson(result, FetcherInfo.class);
	}
}
