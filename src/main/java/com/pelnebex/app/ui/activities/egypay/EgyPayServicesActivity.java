/*
 * Shows the bill-payment service categories loaded by EgyPayServicesViewModel as a list, each with
 * an icon picked from its English name, and opens ServiceProvidersActivity for the tapped service.
 * onCreate binds the views and sets up the toolbar, then observes the view model's list before
 * asking it to load. The base activity's progress, empty and error callbacks switch the
 * StatefulLayout between its loading, content, empty and error states. The error state's retry
 * calls loadData again, so new results come back through the same observer.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.ServicesList;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.egypay.ServiceListAdapter;
import com.pelnebex.app.viewmodel.EgyPayServicesViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

public class EgyPayServicesActivity extends BaseActivity implements ServiceListAdapter.ServiceClicked {

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.img_toolbar_right_icon)
    ImageView imgToolbarRightIcon;
    @BindView(R.id.rv_services)
    RecyclerView rvServices;
    @BindView(R.id.stateful)
    StatefulLayout stateful;

    EgyPayServicesViewModel mViewModel;
    ServiceListAdapter serviceListAdapter;


    /**
     * Each emitted list replaces the adapter, so a reload shows the new items rather than adding
     * to the old ones.
     */
    private final Observer<List<ServicesList>> CountriesObserver = list -> {
        updateList(list);
    };

    private void updateList(List<ServicesList> list) {

        // Icons are written into the list items before the adapter sees them, so each row can read
        // its image from its own item.
        setImages(list);


        serviceListAdapter = new ServiceListAdapter(this, list, this);
        rvServices.setAdapter(serviceListAdapter);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBackListener();
        setToolbarTitle(getString(R.string.egypay_txt_bills));

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes and a rotation does not create a second one.
        mViewModel = new ViewModelProvider(this).get(EgyPayServicesViewModel.class);

        setBaseViewModel(mViewModel);

        // The observer is tied to this activity's lifecycle, so lists emitted after it is
        // destroyed are not delivered.
        mViewModel.getAllCountries().observe(this, CountriesObserver);
        mViewModel.loadData();
    }

    @Override
    public void setProgress(Boolean isLoading) {

        if (isLoading) {
            stateful.showLoading();

        } else {
            stateful.showContent();

        }
    }


    @Override
    public void showNoData() {
        stateful.showEmpty();
    }

    @Override
    public void setError(String message) {

        stateful.showError(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reuses the same view model, and a new list, if one comes, arrives
                // through CountriesObserver.
                mViewModel.loadData();
            }
        });


    }

    private void setImages(List<ServicesList> list) {
        for (int i = 0; i < list.size(); i++) {
            // Names are compared exactly and case-sensitively; an item whose name matches no case
            // keeps whatever image it already had.
            switch (list.get(i).getServiceNameEn()) {
                case "Electricity":
                    list.get(i).setImage(R.drawable.ic_electric);
                    break;
                case "Water Companies":
                    list.get(i).setImage(R.drawable.ic_water);

                    break;
                case "Cable TV":
                    list.get(i).setImage(R.drawable.ic_television);

                    break;
                case "Landline":
                    list.get(i).setImage(R.drawable.ic_landline);

                    break;
                case "Donations":
                    list.get(i).setImage(R.drawable.ic_doniation);

                    break;
                case "Mobile Recharge":
                    list.get(i).setImage(R.drawable.ic_recharge_icon);
                    break;
                case "Mobile Bill Payment":
                    list.get(i).setImage(R.drawable.ic_mobilbills);
                    break;
                case "DSL Bills":
                    list.get(i).setImage(R.drawable.ic_dsl);
                    break;
            }
        }
    }


    @Override
    public void onServiceClick(ServicesList list) {
        Intent intent = new Intent(this, ServiceProvidersActivity.class);
        // The whole clicked item travels under the "provider" key for ServiceProvidersActivity to
        // read.
        intent.putExtra("provider", list);
        startActivity(intent);

    }
}
