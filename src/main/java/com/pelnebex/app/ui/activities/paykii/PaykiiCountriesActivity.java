/*
 * Loads the list of bill-payment countries through PaylkiiCountriesViewModel, shows it in a
 * searchable RecyclerView and opens the matching services screen when a row is tapped. setProgress
 * and setError override BaseActivity hooks and switch the StatefulLayout between loading, content,
 * and an error with a retry that reloads. Each list the LiveData emits rebuilds the adapter.
 * Search queries filter that adapter, which reports back through checkCountry and chooseCountry.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.PayKiiCountries;
import com.pelnebex.app.systemDesign.views.AppSearchView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.egypay.EgyPayServicesActivity;
import com.pelnebex.app.ui.adapters.PayKii.PayKiiCountriesAdapter;
import com.pelnebex.app.viewmodel.PaylkiiCountriesViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

public class PaykiiCountriesActivity extends BaseActivity implements PayKiiCountriesAdapter.OnChooseCountry, PayKiiCountriesAdapter.CheckCountry {

    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.rv_paykii_countries)
    RecyclerView rvPaykiiCountries;
    @BindView(R.id.input_search)
    AppSearchView searchInput;
    PaylkiiCountriesViewModel mViewModel;
    PayKiiCountriesAdapter payKiiCountriesAdapter;
    /**
     * Kept in a field so the same observer instance is registered with the LiveData.
     */
    private final Observer<List<PayKiiCountries>> CountriesObserver = countryList -> updateAdpter(countryList);
    public static final String EGYPTEGYPAY_CODE = "EGYPTEGYPAY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paykii_countries);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBackListener();
        setToolbarTitle(getString(R.string.egypay_txt_bills));
        getCountriesList();
        inputSearchFilterWatcher();
    }

    @Override
    public void setProgress(Boolean show) {
        if (show) {
            stateful.showLoading();
        } else {
            stateful.showContent();
        }
    }

    @Override
    public void setError(String message) {
        stateful.showError(message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads through the view model, and the new list arrives through the same
                // observer.
                mViewModel.loadData();
            }
        });
    }


    private void getCountriesList() {
        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(PaylkiiCountriesViewModel.class);
        setBaseViewModel(mViewModel);
        mViewModel.getAllCountries().observe(this, CountriesObserver);
        mViewModel.loadData();
    }

    public void updateAdpter(List<PayKiiCountries> countriesList) {
        // An empty list returns early and leaves the layout in whatever state it already shows.
        if (countriesList.size() == 0) {
            return;
        }
        stateful.showContent();
        // A new adapter is built for each emitted list, so a search filter applied to the old
        // adapter does not carry over.
        payKiiCountriesAdapter = new PayKiiCountriesAdapter(countriesList
                , false, this, this::checkCountry);
        rvPaykiiCountries.setAdapter(payKiiCountriesAdapter);
    }

    private void inputSearchFilterWatcher() {
        searchInput.setOnQueryChangeListener(s -> {
            // Queries typed before the first list arrives are ignored, since the adapter is
            // created only in updateAdpter.
            if (payKiiCountriesAdapter != null && payKiiCountriesAdapter.getFilter() != null) {
                payKiiCountriesAdapter.getFilter().filter(s);
            }
            return null;
        });
    }

    @Override
    public void chooseCountry(int position) {
        // Position indexes the filtered list, so it matches the row tapped in the current search
        // results.
        PayKiiCountries payKiiCountries = payKiiCountriesAdapter.mCountriesListFiltered.get(position);
        // The EGYPTEGYPAY code opens a separate services screen with no country code. Every other
        // code goes to PaykiiServicesActivity in the countryCode extra.
        if (payKiiCountries.getCode().equals(EGYPTEGYPAY_CODE)) {
            startActivity(new Intent(this, EgyPayServicesActivity.class));
        } else {
            Intent intent = new Intent(this, PaykiiServicesActivity.class);
            intent.putExtra("countryCode", payKiiCountries.getCode());
            startActivity(intent);
        }
    }

    @Override
    public void checkCountry(String code) {
        // runOnUiThread makes the layout change run on the main thread, whichever thread the
        // adapter calls from.
        runOnUiThread(() -> {
            // A null code shows a no-countries error with no retry action; any other value shows
            // the content.
            if (code == null) {
                stateful.showError(getString(R.string.no_countries), null);
            } else {
                stateful.showContent();
            }
        });
    }
}
