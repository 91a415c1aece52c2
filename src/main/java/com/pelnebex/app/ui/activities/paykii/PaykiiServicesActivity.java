/*
 * Lists bill service categories for a country and opens the billers screen for the category
 * tapped. The country code from the Intent is passed to a view model, whose LiveData list is
 * observed. Each emission builds a new adapter. setProgress and setError switch the stateful
 * layout between loading, content and an error view, and the error view's retry reloads the same
 * country.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.PayKiiServicesList;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.PayKii.PaykiiServiceListAdapter;
import com.pelnebex.app.viewmodel.PaylkiiServicesViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

public class PaykiiServicesActivity extends BaseActivity implements PaykiiServiceListAdapter.ServiceClicked {

    @BindView(R.id.rv_services)
    RecyclerView rvServices;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    PaylkiiServicesViewModel mViewModel;
    PaykiiServiceListAdapter paykiiServiceListAdapter;
    public static final String COUNTRY_CODE = "countryCode";
    /**
     * Stores the country code from the Intent. It is reused for retries and passed on to the
     * billers screen, and it becomes null if the extra is absent.
     */
    String countryCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paykii_services);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBackListener();
        setToolbarTitle(getString(R.string.egypay_txt_bills));
        handleIntent();
    }

    private void handleIntent() {
        if (getIntent() != null) {
            countryCode = getIntent().getStringExtra(COUNTRY_CODE);
            getServicesList(countryCode);
        }
    }

    private void updateList(List<PayKiiServicesList> result) {

        // Each emission replaces the adapter instead of updating the old one, and clicks come back
        // to onServiceClick.
        paykiiServiceListAdapter = new PaykiiServiceListAdapter(PaykiiServicesActivity.this, result, this::onServiceClick);
        rvServices.setAdapter(paykiiServiceListAdapter);
    }

    /**
     * Held in a field so one observer instance is registered for the activity's lifecycle.
     */
    private final Observer<List<PayKiiServicesList>> CountriesObserver =
            this::updateList;

    private void getServicesList(String code) {
        // A provider scoped to this activity returns the same view model while the activity is
        // kept across configuration changes.
        mViewModel = new ViewModelProvider(this).get(PaylkiiServicesViewModel.class);
        setBaseViewModel(mViewModel);
        mViewModel.getAllservices().observe(this,
                CountriesObserver);
        mViewModel.loadData(code);

    }

    @Override
    public void setProgress(Boolean showLoading) {
        if (showLoading) {
            this.stateful.showLoading();

        } else {
            this.stateful.showContent();

        }
    }

    @Override
    public void setError(String message) {
        this.stateful.showError(message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads using the country code stored by handleIntent.
                mViewModel.loadData(countryCode);
            }
        });


    }

    @Override
    public void onServiceClick(PayKiiServicesList category) {
        // The receiving screen reads these literal keys, so they must match there.
        startActivity(new Intent(this, PayKiiBillersActivity.class)
                .putExtra("countryCode", countryCode)
                .putExtra("category", category.getName()));

    }
}
