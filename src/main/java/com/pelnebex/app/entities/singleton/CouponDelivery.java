/*
 * Keeps one shared, lazily created instance holding a selected vendor, a selected country, a
 * denomination list and a string-to-string quantity map. Callers fill these through the setters or
 * the public map and reset them all at once with clearDeliveryData.
 */
package com.pelnebex.app.entities.singleton;

import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.Denomination;
import com.pelnebex.app.entities.Vendor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponDelivery {

    public HashMap<String, String> denominationsWithQuantities = new HashMap<>();

    private Vendor selectedVendor;
    private Country selectedCountry;
    private List<Denomination> denominations = new ArrayList<>();

    private static CouponDelivery couponDelivery;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static CouponDelivery getInstance() {
        if (couponDelivery == null)
            couponDelivery = new CouponDelivery();
        return couponDelivery;
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(Country selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public Vendor getSelectedVendor() {
        return selectedVendor;
    }

    public void setSelectedVendor(Vendor selectedVendor) {
        this.selectedVendor = selectedVendor;
    }

    public List<Denomination> getDenominations() {
        return denominations;
    }

    public void setDenominations(List<Denomination> denominations) {
        this.denominations = denominations;
    }

    /**
     * Fresh collections are assigned instead of clearing the old ones, so a list or map a caller
     * obtained earlier keeps its contents.
     */
    public void clearDeliveryData(){
        selectedCountry = null;
        selectedVendor = null;
        denominations = new ArrayList<>();
        denominationsWithQuantities = new HashMap<>();
    }

}
