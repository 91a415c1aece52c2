/*
 * Describes a mobile operator by id and English and Arabic names, and the same class also serves
 * as a country group carrying countryName, country_id and a nested "operators" array of further
 * Oprator objects, so Gson can read a whole country with its operators in one pass. As a
 * Localizable subclass it hands its two names to the base class through enLocale and arLocale.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.newArch.util.Localizable;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Oprator extends Localizable implements Parsable {

    @Expose
    @SerializedName("countryName")
    private String countryName;


    @Expose
    @SerializedName("operator_id")
    private String OperatorId;
    @Expose

    @SerializedName("operator_name_en")
    private String OperatorNameEn;
    @Expose

    @SerializedName("operator_name_ar")
    private String OperatorNameAr;
    @Expose
    @SerializedName("country_id")
    private String country_id;
    /**
     * Starts as an empty list for objects made with the constructor; setOprators swaps in the
     * caller's list itself, so null is possible afterwards.
     */
    @Expose
    @SerializedName("operators")
    private ArrayList<Oprator> oprators = new ArrayList<Oprator>();

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public ArrayList<Oprator> getOprators() {
        return oprators;
    }

    public void setOprators(ArrayList<Oprator> oprators) {
        this.oprators = oprators;
    }

    public String getOperatorId() {
        return OperatorId;
    }

    public void setOperatorId(String operatorId) {
        OperatorId = operatorId;
    }

    public String getOperatorNameEn() {
        return OperatorNameEn;
    }

    public void setOperatorNameEn(String operatorNameEn) {
        OperatorNameEn = operatorNameEn;
    }

    public String getOperatorNameAr() {
        return OperatorNameAr;
    }

    public void setOperatorNameAr(String operatorNameAr) {
        OperatorNameAr = operatorNameAr;
    }

    @Override
    public String enLocale() {
        // Returns the raw operator name, which is null if the JSON lacked "operator_name_en".
        return OperatorNameEn;
    }

    @Override
    public String arLocale() {
        return OperatorNameAr;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        return null;
    }
}
