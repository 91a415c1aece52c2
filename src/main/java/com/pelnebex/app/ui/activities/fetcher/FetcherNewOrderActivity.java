/*
 * Collects a fetcher order (amount, phone and city) and hands it to the confirm screen. The view
 * model's city list feeds the spinner, and the account's fetcher info sets the phone prefix and
 * the amount range. Each input clears its error when it changes. Continue validates amount, phone
 * and then city, marks the first failure, and starts FetcherConfirmOrderActivity with string
 * extras only when all pass. The screen is registered on the Otto bus from onCreate to onDestroy,
 * so the confirm screen's cancel event resets the form.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.fetcher.FetcherCity;
import com.pelnebex.app.events.OnCreateFetcherOrderCancelEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.FetcherNewOrderViewModel;
import com.squareup.otto.Subscribe;

import java.util.List;

public class FetcherNewOrderActivity extends BaseActivity {

    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.input_phone)
    AppPhoneWithCodeInput phoneInput;

    /**
     * Held in a field so that one observer instance is attached; each emission of the city list
     * rebuilds the spinner.
     */
    private final Observer<List<FetcherCity>> remittanceCountriesObserver = this::updateRemittanceCounties;

    private void updateRemittanceCounties(List<FetcherCity> remittanceCountries) {
        setupSpinner(remittanceCountries);
    }

    FetcherNewOrderViewModel fetcherNewOrderViewModel;
    @BindView(R.id.sp_cities)
    AppSpinner spCities;
    @BindView(R.id.amount_input)
    AppAmountInput amountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetcher_new_order);
        ButterKnife.bind(this);
        fetcherNewOrderViewModel = new ViewModelProvider(this).get(FetcherNewOrderViewModel.class);
        setBaseViewModel(fetcherNewOrderViewModel);
        // Observing with this activity as owner ties updates to its lifecycle, and the spinner
        // stays empty until the first list arrives.
        fetcherNewOrderViewModel.getAllCountries().observe(this, remittanceCountriesObserver);
        setLayout_Amount(false);
        BusProvider.getInstance().register(this);
        setUpToolBar();
        setToolbarTitle(R.string.fetcher_header_title);
        setToolBarBack();
        checkStatusBar_p2p();
        amountInput.requestFocus();
        // The callback passes true when the amount is valid, so the error is shown exactly when it
        // is not. It returns null because the listener is a Kotlin function returning Unit.
        amountInput.setOnValidationStateChangeListener(valid -> {
            setLayout_Amount(!valid);
            return null;
        });
        // Any edit of the phone clears its error, and the phone is checked again only on continue.
        phoneInput.setOnTextChangeListener(charSequence -> {
            setLayout_Phone(false);
            return null;
        });

        // The account's mobile number is prefilled only when the IP-detected country code equals
        // the account's country code.
        if (getSharedAccount() != null && getSharedAccount().getFetchrInfo() != null && getSharedAccount().getFetchrInfo().getCountryCodeIp() != null && getSharedAccount().getFetchrInfo().getCountryCodeIp().equals(getSharedAccount().getFetchrInfo().getCountryCode())) {
            phoneInput.setPhoneNumber(getSharedAccount().getMobilePhone());
        }

        phoneInput.setPhoneCode(getSharedAccount().getFetchrInfo().getCountryCodeIp());
        String minAmount = getSharedAccount().getFetchrInfo().getMinAmount();
        String maxAmount = getSharedAccount().getFetchrInfo().getMaxAmount();
        // A null or empty limit becomes "0" before parsing.
        amountInput.setUp(
                Double.parseDouble(Utils.isNullOrEmpty(minAmount) ? "0" : minAmount),
                Double.parseDouble(Utils.isNullOrEmpty(maxAmount) ? "0" : maxAmount));
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Info_Page", AppAnalyticsManager.appendAdditionalProperties());


    }

    /**
     * Called through the bus when the confirm screen posts a cancel. It clears amount and phone,
     * hides the amount error and resets the spinner to its first item.
     */
    @Subscribe
    public void onOrderCancel(OnCreateFetcherOrderCancelEvent event) {
        amountInput.requestFocus();
        amountInput.setText("");
        setLayout_Amount(false);
        phoneInput.setPhoneNumber("");
        spCities.selectItemByIndex(0);
    }

    private void setupSpinner(List<FetcherCity> citiesList) {
        // Localizable::localized supplies each city's label, and picking a city clears the city
        // error.
        spCities.setUp(citiesList, Localizable::localized);

        spCities.setOnItemSelectedListener((position, city) -> {
            setLayout_City(false);
            return null;
        });
    }

    private boolean checkValidationMobile() {
        // A phone number passes when it is non-empty and 9 to 19 characters long; 8 characters
        // fail and 9 pass.
        return !TextUtils.isEmpty(phoneInput.getPhoneNumber()) && phoneInput.getPhoneNumber().length() > 8 && phoneInput.getPhoneNumber().length() < 20;
    }

    private boolean checkValidationCity() {
        return !(spCities.getSelectedItem() == null);
    }

    private void setLayout_Amount(boolean isError) {
        if (isError) amountInput.showError();
        else amountInput.dismissError();
    }

    private void setLayout_Phone(boolean isError) {
        if (isError) phoneInput.showError();
        else phoneInput.dismissError();
    }

    private void setLayout_City(boolean isError) {
        if (isError) spCities.showError();
        else spCities.dismissError();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_fetcher, menu);
        menu.findItem(R.id.action_fetcher_info);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_fetcher_info) {
            startActivity(new Intent(FetcherNewOrderActivity.this, FetcherInfoPageActivity.class));
        }

        return true;

    }

    @OnClick({R.id.btn_continue})
    public void onViewClicked() {
        // The checks run in order, and only the first failing input shows its error; the inputs
        // after it are not checked on that click.
        if (checkValidationAmount()) {
            if (checkValidationMobile()) {
                if (checkValidationCity()) {
                    Intent intent = new Intent(FetcherNewOrderActivity.this, FetcherConfirmOrderActivity.class);

                    // The amount is sent as the input's raw text, and the confirm screen parses it
                    // with Double.parseDouble.
                    intent.putExtra("amount", amountInput.getText().toString());
                    intent.putExtra("phone", phoneInput.getPhoneNumber());
                    // The delivery fee extra is added only when the city has one; otherwise the
                    // confirm screen falls back to its default "0".
                    if (((FetcherCity) spCities.getSelectedItem()).getFetchr_delivery() != null) {
                        intent.putExtra("cityDeliveryFees", ((FetcherCity) spCities.getSelectedItem()).getFetchr_delivery());
                    }
                    intent.putExtra("cityID", ((FetcherCity) spCities.getSelectedItem()).getId());
                    intent.putExtra("cityName", ((FetcherCity) spCities.getSelectedItem()).getCity());
                    startActivity(intent);
                } else {
                    setLayout_City(true);
                }
            } else {
                setLayout_Phone(true);
            }

        } else {
            setLayout_Amount(true);
        }
    }

    private boolean checkValidationAmount() {
        return amountInput.validate();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in onCreate.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }
}
