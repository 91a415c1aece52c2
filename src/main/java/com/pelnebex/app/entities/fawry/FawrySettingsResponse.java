/*
 * Gson container joining two settings blocks, Fawrysettings and Cashusettings, read from one
 * response.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FawrySettingsResponse {

    @SerializedName("fawrySettings")
    @Expose
    private Fawrysettings fawrysettings;
    /**
     * The key "pelnebexSettings" feeds a field and accessors named cashusettings, so search by the
     * key, not by the getter name.
     */
    @SerializedName("pelnebexSettings")
    @Expose
    private Cashusettings cashusettings;

    public Cashusettings getCashusettings() {
        return cashusettings;
    }

    public void setCashusettings(Cashusettings cashusettings) {
        this.cashusettings = cashusettings;
    }

    public Fawrysettings getFawrysettings() {
        return fawrysettings;
    }

    public void setFawrysettings(Fawrysettings fawrysettings) {
        this.fawrysettings = fawrysettings;
    }
}
