/*
 * Models a brand as Gson reads it: English and Arabic titles, terms and descriptions, an image, a
 * biller id and a list of BrandCountry entries, each carrying its own BrandDenomination list. One
 * parse therefore yields the whole brand, country and denomination tree. The same class also fits
 * an outer object whose data key holds a list of brands. On such an outer object the brand fields
 * stay unset, and on a single brand data stays null.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandDetails implements Serializable {

    @SerializedName("data")
    @Expose
    private List<BrandDetails> data = null;

    @SerializedName("title_en")
    @Expose
    private String brandTitleEn;

    @SerializedName("title_ar")
    @Expose
    private String brandTitleAr;

    /**
     * A primitive int, so a missing biller_id reads as 0 rather than null.
     */
    @SerializedName("biller_id")
    @Expose
    private int billerId;

    @SerializedName("terms_en")
    @Expose
    private String termsEn;

    @SerializedName("terms_ar")
    @Expose
    private String termsAr;

    @SerializedName(value = "short_description_en")
    @Expose
    private String shortDescriptionEn;

    @SerializedName(value = "short_description_ar")
    @Expose
    private String shortDescriptionAr;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Kept as a String here, while BrandDenomination reads its own has_discount as an int, so the
     * two values need different handling by callers.
     */
    @SerializedName("has_discount")
    @Expose
    private String hasDiscount;

    @SerializedName("countries")
    @Expose
    private List<BrandCountry> countries;

    public List<BrandDetails> getData() {
        return data;
    }

    public void setData(List<BrandDetails> data) {
        this.data = data;
    }

    public String getBrandTitleEn() {
        return brandTitleEn;
    }

    public void setBrandTitleEn(String brandTitleEn) {
        this.brandTitleEn = brandTitleEn;
    }

    public String getBrandTitleAr() {
        return brandTitleAr;
    }

    public void setBrandTitleAr(String brandTitleAr) {
        this.brandTitleAr = brandTitleAr;
    }

    public String getTermsEn() {
        return termsEn;
    }

    public int getBillerId() {
        return billerId;
    }

    public void setBillerId(int billerId) {
        this.billerId = billerId;
    }

    public void setTermsEn(String termsEn) {
        this.termsEn = termsEn;
    }

    public String getTermsAr() {
        return termsAr;
    }

    public void setTermsAr(String termsAr) {
        this.termsAr = termsAr;
    }

    public String getShortDescriptionEn() {
        return shortDescriptionEn;
    }

    public void setShortDescriptionEn(String shortDescriptionEn) {
        this.shortDescriptionEn = shortDescriptionEn;
    }

    public String getShortDescriptionAr() {
        return shortDescriptionAr;
    }

    public void setShortDescriptionAr(String shortDescriptionAr) {
        this.shortDescriptionAr = shortDescriptionAr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(String hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public List<BrandCountry> getCountries() {
        return countries;
    }

    public void setCountries(List<BrandCountry> countries) {
        this.countries = countries;
    }
}
