/*
 * Shows the billers for the country and category passed in the launching intent. onCreate binds
 * the views and sets up the toolbar, then handleIntent reads the extras and getBillersList asks
 * the view model to load. The loaded list comes back through CountriesObserver into updateList,
 * which builds an adapter; tapping a biller opens PayKiiInputsActivity with that biller attached.
 * setProgress and setError switch the StatefulLayout between loading, content and error states,
 * and the error retry reloads with the stored country and category.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.PayKiiBillers;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.PayKii.PayKiiBillersAdapter;
import com.pelnebex.app.viewmodel.PaylkiiBillersViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

public class PayKiiBillersActivity extends BaseActivity implements PayKiiBillersAdapter.BillerClicked {

    /**
     * Intent extra key for the category; the country code uses the literal key "countryCode"
     * instead.
     */
    public static final String CATEGORY = "category";
    @BindView(R.id.tv_toolbar_title)
     TextView tvToolbarTitle;

    @BindView(R.id.img_header)
     ImageView imgHeader;

    @BindView(R.id.txt_header)
     TextView txtHeader;

    @BindView(R.id.rv_billers)
     RecyclerView rvBillers;

    @BindView(R.id.stateful)
    StatefulLayout stateful;

    PaylkiiBillersViewModel mViewModel;

    private String countryCode ="";
    private String category = "";

    /**
     * Kept in a field so the same observer instance is registered on the view model's LiveData;
     * each emitted list goes straight to updateList.
     */
    private final Observer<List<PayKiiBillers>> CountriesObserver =  list -> updateList(list);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_kii_billers);
        ButterKnife.bind(this);

        setUpToolBar();
        setToolBarBackListener();
        setToolbarTitle(getString(R.string.egypay_txt_bills));
        handleIntent();
    }

    private void handleIntent(){
        if (getIntent()!=null){
            // getStringExtra gives null when the extra is absent, and getBillersList checks for
            // that before loading.
            countryCode = getIntent().getStringExtra("countryCode");
            category = getIntent().getStringExtra(CATEGORY);
            getBillersList(countryCode,category);
           
        }
    }

    //viewModel
    private void getBillersList(String countryCode ,String category) {
        mViewModel = new ViewModelProvider(this).get(PaylkiiBillersViewModel.class);
        setBaseViewModel(mViewModel);

        // Observing with this activity as lifecycle owner means updates are delivered only while
        // the screen is active. The observer is registered before loadData is called.
        mViewModel.getAllCountries().observe(
                PayKiiBillersActivity.this, CountriesObserver);
        if (countryCode != null)
            mViewModel.loadData(countryCode,category);

    }


    @Override
    public void setProgress(Boolean b) {
        if (b){
            stateful.showLoading();
        }else {
            stateful.showContent();
        }
    }

    @Override
    public void setError(String errorMessage) {
        stateful.showError(errorMessage, view -> {
            mViewModel.loadData(countryCode,category);
        });
        // One second after the error is shown, if the top activity is a PayKiiInputsActivity, that
        // activity is finished.
        new Handler().postDelayed(() -> {
            if (ActivityUtils.getTopActivity() instanceof PayKiiInputsActivity){
                ActivityUtils.getTopActivity().finish();
            }
        },1000);

    }

    public void updateList(List<PayKiiBillers> billersList) {
        // An empty list returns early, so the layout stays in whatever state it was in, such as
        // loading or error.
        if (billersList.size() == 0) {
            return;
        }
        stateful.showContent();
        // A new adapter is created on every update and replaces the previous one, with this
        // activity as the click callback.
        PayKiiBillersAdapter storesAdapter = new PayKiiBillersAdapter(this,billersList,this::onBillerClick);
        rvBillers.setAdapter(storesAdapter);
    }

    @Override
    public void onBillerClick(PayKiiBillers biller) {
        Intent paykii = new Intent(this, PayKiiInputsActivity.class);
        // PayKiiInputsActivity reads this back with getSerializableExtra under its BILLER key,
        // which is also "biller".
        paykii.putExtra("biller",biller);
        startActivity(paykii);
    }
}
