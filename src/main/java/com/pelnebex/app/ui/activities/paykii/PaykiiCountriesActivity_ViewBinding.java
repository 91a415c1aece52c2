/*
 * Assigns PaykiiCountriesActivity's search input, stateful layout and recycler view from the
 * layout under a root view, which defaults to the window's decor view, and clears them again in
 * unbind.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppSearchView;
import com.gturedi.views.StatefulLayout;

public class PaykiiCountriesActivity_ViewBinding implements Unbinder {
    private PaykiiCountriesActivity target;

    public PaykiiCountriesActivity_ViewBinding(PaykiiCountriesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaykiiCountriesActivity_ViewBinding(PaykiiCountriesActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'searchInput'", AppSearchView.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
        target.rvPaykiiCountries = Utils.findRequiredViewAsType(source, R.id.rv_paykii_countries, "field 'rvPaykiiCountries'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaykiiCountriesActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchInput = null;
        target.stateful = null;
        target.rvPaykiiCountries = null;
    }
}
