/*
 * Lists the services of one provider received through the intent and opens the next screen for the
 * service the user taps. onCreate binds the views and sets up the toolbar. handleIntent then reads
 * the serialized provider and an image string, and hands the provider's services to
 * CharityServicesAdapter. The toolbar title is the provider name. The adapter calls onServiceClick
 * with the tapped Service, which picks RechageMobileActivity or InquireActivity and passes the
 * provider on under the "provider-service" key.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.entities.egypay.Service;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.egypay.CharityServicesAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class CharityServicesActivity extends BaseActivity implements CharityServicesAdapter.ServiceClicked {
    CharityServicesAdapter charityServicesAdapter;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.rv_services)
    RecyclerView rvServices;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    private String image;
    ArrayList<Service> services;
    /**
     * Intent key for the tapped service; ConfirmRechargeActivity reads the same literal string
     * when it looks up the service.
     */
    public static final String CHARITY_SERVICE = "charity_srvice";
    public static final String CHARITY_IMGE = "image";

    private ProvidersService provider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charity_services);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBackListener();
        // Must run before the next line, which reads the provider that handleIntent sets, so the
        // intent is expected to carry a "provider-service" extra.
        handleIntent();
        setToolbarTitle(provider.getProviderName());
    }

    private void handleIntent() {
        if (getIntent() != null) {
            provider = (ProvidersService) getIntent().getSerializableExtra("provider-service");
            image=getIntent().getStringExtra("image");
            updateUi(provider);
        }
    }

    private void updateUi(ProvidersService serviceResult) {
        if (serviceResult != null) {
            if (serviceResult.getServices() != null) {
                // A null provider or a null list changes neither the list nor the empty-state
                // text; only a list that is present but empty shows txtNoData.
                if (serviceResult.getServices() != null && serviceResult.getServices().size() > 0) {
                    // The cast requires the provider to hold an ArrayList at runtime.
                    services = (ArrayList<Service>) serviceResult.getServices();
                     charityServicesAdapter=new CharityServicesAdapter(this, services,this,image);
                    rvServices.setAdapter(charityServicesAdapter);
                }else {
                    txtNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onServiceClick(Service service) {
        Intent intent;
        // Services whose request-amount flag is "yes" go to amount entry with the whole provider,
        // unless the provider's English service name is "Donations". For example, a Donations
        // service flagged "yes" still goes to InquireActivity, as does any service not flagged
        // "yes".
        if (service.getRequestAmountInput().equals("yes")&&!provider.getServiceNameEn().equals("Donations")) {
            intent = new Intent(this, RechageMobileActivity.class);
            intent.putExtra("provider-service", provider);
        }else {
            intent = new Intent(this, InquireActivity.class);
            // The next screen reads getServices().get(0), so it gets a copy of the provider
            // narrowed to the tapped service. This activity's provider keeps all its services.
            ProvidersService narrowed = new Gson().fromJson(new Gson().toJson(provider), ProvidersService.class);
            narrowed.setServices(Collections.singletonList(service));
            intent.putExtra("provider-service", narrowed);
            intent.putExtra(CHARITY_SERVICE,service);

        }
        startActivity(intent);
    }
}
