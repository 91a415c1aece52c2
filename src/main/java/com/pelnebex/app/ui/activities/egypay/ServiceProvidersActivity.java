/*
 * Lists the providers of one EgyPay service and routes the user to the right payment screen.
 * handleIntent reads the ServicesList extra and fills the toolbar title, header image and text and
 * a provider list. A tap on a provider calls onProviderClick, which asks the view model to load
 * that provider's services; the observer then passes the result to updateList. updateList shows an
 * error if there are no services, opens CharityServicesActivity if there are several, and
 * otherwise opens InquireActivity or RechageMobileActivity based on the single service's type.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.Providers;
import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.entities.egypay.ServicesList;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.egypay.ProviderAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.viewmodel.EgyPayProviderViewModel;

public class ServiceProvidersActivity extends BaseActivity implements ProviderAdapter.ProviderClicked {

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.rv_services)
    RecyclerView rvServices;
    /**
     * The service passed in under PROVIDER; it stays null if the extra is missing, and the screen
     * is then left unfilled.
     */
    ServicesList service;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    /**
     * Created on the first provider tap, not in onCreate.
     */
    EgyPayProviderViewModel mViewModel;
    ProviderAdapter providerAdapter;
    public static final String PROVIDER = "provider";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_providers);
        ButterKnife.bind(this);
        handleIntent();
    }

    /**
     * A null result is ignored. For example, three services open CharityServicesActivity and one
     * "payment" service opens RechageMobileActivity. A single service with any other type opens
     * nothing. Progress is turned off here only in the empty case.
     */
    private void updateList(ProvidersService providersList) {
        if (providersList == null) return;
        if (providersList.getServices() == null || providersList.getServices().size() == 0) {
            ErrorDialog.newInstance(this).show("No Services Available!");
            setProgress(false);
        } else if (providersList.getServices().size() > 1) {
            Intent intent = new Intent(this, CharityServicesActivity.class);
            intent.putExtra("image", providersList.getImage());
            intent.putExtra("provider-service", providersList);
            startActivity(intent);
        } else {
            // The types "inquiry", "inquiry_payment" and "card" all share the inquiry screen.
            if (providersList.getServices().get(0).getType().equals("inquiry") || providersList.getServices().get(0).getType().equals("inquiry_payment") || providersList.getServices().get(0).getType().equals("card")) {
                Intent intent = new Intent(this, InquireActivity.class);
                intent.putExtra("provider-service", providersList);
                startActivity(intent);
            } else if (providersList.getServices().get(0).getType().equals("payment")) {
                Intent intent = new Intent(this, RechageMobileActivity.class);
                intent.putExtra("provider-service", providersList);
                startActivity(intent);
            }
        }
    }

    /**
     * ViewModelProvider returns the same view model instance for this activity on later taps, so
     * each tap reloads data into the same LiveData.
     */
    private void getProviderTask(int id) {
        mViewModel = new ViewModelProvider(this).get(EgyPayProviderViewModel.class);
        setBaseViewModel(mViewModel);
        // The observer is registered before loadData, so the loaded result reaches updateList.
        mViewModel.getAllCountries().observe(this, CountriesObserver);
        mViewModel.loadData(id);
    }

    /**
     * Built when the field is initialised, so it already exists when the first tap registers it.
     */
    private final Observer<ProvidersService> CountriesObserver = service -> updateList(service);


    private void handleIntent() {
        if (getIntent() != null) {
            service = (ServicesList) getIntent().getSerializableExtra(PROVIDER);
            updateUi(service);
        }
    }

    private void updateUi(ServicesList service) {
        // With no service, neither the toolbar nor the list is set up.
        if (service == null) return;
        setUpToolBar();
        setToolBarBackListener();
        // Any language code other than "en" uses the Arabic name.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            setToolbarTitle(service.getServiceNameEn());
        }else {
            setToolbarTitle(service.getServiceNameAr());
        }
        if (service.getServiceNameEn().equals("DSL Bills")) {
            txtHeader.setText(getString(R.string.txt_select_internt_provider));
        }
        // Passing this as the callback is how taps on list rows reach onProviderClick.
        providerAdapter = new ProviderAdapter(service.getProviders(), this);
        rvServices.setAdapter(providerAdapter);
        setHeaderImage(service.getServiceNameEn());
    }

    /**
     * The switch uses the English service name whatever the UI language is; names not listed keep
     * the layout's default image and text.
     */
    private void setHeaderImage(String headerImageRes) {
        switch (headerImageRes) {
            case "Cable TV":
                imgHeader.setImageResource(R.drawable.tv_bg);
                txtHeader.setText(getString(R.string.select_tv_provider));
                break;
            case "Electricity":
                imgHeader.setImageResource(R.drawable.electricity_bills_bg);
                txtHeader.setText(getString(R.string.select_elec_provider));
                break;
            case "Mobile Bill Payment":
                imgHeader.setImageResource(R.drawable.mobile_bill_bg);
                txtHeader.setText(getString(R.string.egy_select_provider));
                break;
            case "DSL Bills":
                imgHeader.setImageResource(R.drawable.csl_bg);
                txtHeader.setText(getString(R.string.txt_select_internt_provider));
                break;
            case "Landline":
                imgHeader.setImageResource(R.drawable.landbill_bg);
                txtHeader.setText(getString(R.string.egy_select_provider));
                break;
            case "Water Companies":
                imgHeader.setImageResource(R.drawable.water_bg);
                txtHeader.setText(getString(R.string.select_water_provider));
                break;
            case "Mobile Recharge":
                imgHeader.setImageResource(R.drawable.recharge_bg);
                txtHeader.setText(getString(R.string.egy_select_provider));
                break;
            case "Donations":
                imgHeader.setImageResource(R.drawable.charity_bg);
                txtHeader.setText(getString(R.string.txt_select_charity_provider));
                break;
        }
    }

    /**
     * Called by ProviderAdapter when a row is tapped; it passes only the provider id on to the
     * load.
     */
    @Override
    public void onProviderClick(Providers provider) {
        getProviderTask(provider.getId());
    }
}
