/*
 * Carries a map from each CustomNumberPicker to its BrandDenomination; the map is stored as given,
 * not copied, so later changes to it show through.
 */
package com.pelnebex.app.events;

import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;
import com.pelnebex.app.ui.widgets.numberPicker.CustomNumberPicker;

import java.util.HashMap;

public class StoreQuantityChangedEvent {
    public HashMap<CustomNumberPicker, BrandDenomination> totalValuesMap;

    public StoreQuantityChangedEvent(HashMap<CustomNumberPicker, BrandDenomination> totalValuesMap) {
        this.totalValuesMap = totalValuesMap;
    }
}
