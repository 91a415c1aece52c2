/*
 * Collects the first step of a physical card order (theme, cardholder name, amount, city and
 * shipping address) and writes it into the shared Init.physicalCard object before opening the
 * confirmation step. onCreate binds views, subscribes to the city LiveData and asks the view model
 * to load cities. It then prefills the name, address and fee texts from the session account and
 * Init.prePaidAvailableCardPhysical. The radio group and city spinner listeners set two selection
 * flags and some card fields at once, and the Next click copies the remaining fields only after
 * checkValidation passes. The activity stays on the event bus until destroyed, so a success posted
 * by the confirmation step closes it.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.City;
import com.pelnebex.app.events.OnPhysicalCardSuccessEvent;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.physical_cards.CitiesAdapter;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.viewmodel.MasterCadrCitiesViewModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhysicalCardGenerateStep1Activity extends BaseActivity  {


    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.txt_errorAmount)
    TextView txtErrorAmount;
    @BindView(R.id.txt_min_amount_value)
    TextView txtMinAmountValue;
    @BindView(R.id.txt_max_amount_value)
    TextView txtMaxAmountValue;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.et_address)
    CustomEditText etAddress;

    @BindView(R.id.btn_next)
    CustomButton btnNext;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_info1)
    TextView txtInfo1;

    private RadioButton radioButton;
    /**
     * Id of the chosen city; it stays 0 until an entry other than the placeholder is picked, and
     * it is copied to the card on Next.
     */
    private int cityId = 0;
    private String cityName;
    /**
     * Shipping fee string of the chosen city, null until one is picked; fillData formats it in as
     * an empty string while it is null.
     */
    private String shippingFee;
    private List<City> mCitiesList = new ArrayList<>();
    /**
     * Set true only by the radio listener and the spinner listener, and nothing sets them back, so
     * once a theme or city has been chosen the flag stays true for the life of this activity.
     */
    boolean isRbSelected;
    boolean isCitySelected;


    MasterCadrCitiesViewModel masterCadrCitiesViewModel;

    private CitiesAdapter citiesAdapter;

    /**
     * Kept as a field so a single observer instance is registered; every emission of the city list
     * goes to updateCities.
     */
    private final Observer<List<City>> citiesObserver = this::updateCities;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physicalcard_generation_step_one);
        // Views must be bound before any listener or text below touches them.
        ButterKnife.bind(this);
        // Registered here and unregistered only in onDestroy, so the subscription stays active
        // while this screen sits behind the confirmation step.
        bus.register(this);

        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_confirmationscreentitle2);
        setToolBarBack();
        checkStatusBar_p2p();
        masterCadrCitiesViewModel = new ViewModelProvider(this).get(MasterCadrCitiesViewModel.class);
        // With this activity as lifecycle owner, cities are delivered only while it is at least
        // started, and the observation ends on destroy.
        masterCadrCitiesViewModel.getAllCities().observe(this, citiesObserver);

        setBaseViewModel(masterCadrCitiesViewModel);

        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isRbSelected = true;

                // The theme is written to the shared card immediately; Next only checks that some
                // button was checked, and any other id still counts as a selection without setting
                // a theme.
                switch (checkedId) {
                    case R.id.rb_pink:
                        Init.physicalCard.setCardTheme("Pink");
                        break;

                    case R.id.rb_green:
                        Init.physicalCard.setCardTheme("Green");

                        break;
                }
            }
        });

        // Cities are requested only when the session account exists and has a code3, the same
        // code3 that Next copies to the card.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getCode3() != null){
            requestCities();
        }

        fillData();


        // Rechecks the amount range after every edit so the error label follows what is typed.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The range check shows or hides the error label. Next goes through
                // checkValidation, which also applies the same range check.
                if (!checkAmountValidation()) {
                    txtErrorAmount.setVisibility(View.VISIBLE);
                } else {
                    txtErrorAmount.setVisibility(View.GONE);
                }
            }
        });

        // Edits to the name rerun the amount range check, so the error label shows the state of
        // the amount field whichever field changed.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!checkAmountValidation()) {
                    txtErrorAmount.setVisibility(View.VISIBLE);
                } else {
                    txtErrorAmount.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Replaces the list and rebuilds the spinner on each emission; a null emission sets the field
     * to null but leaves the existing spinner adapter in place.
     */
    private void updateCities(List<City> cities) {
        mCitiesList = cities;

        if (mCitiesList != null) {
            setupSpinnerCity(cities);
        }
    }

    /**
     * True only when the amount is non-empty, parses, and lies within the inclusive min and max
     * read from Init.prePaidAvailableCardPhysical. With min "10" and max "500", the inputs "25.5"
     * and "500" give true, while "9.99" gives false. An input such as "abc", or a bound that does
     * not parse, throws NumberFormatException, which is caught and returned as false.
     */
    private boolean checkAmountValidation() {
        try {
            return !etAmount.getText().toString().isEmpty()
                    && Double.parseDouble(etAmount.getText().toString()) >= Double.parseDouble(Init.prePaidAvailableCardPhysical.getGenerateMinValue()) && Double.parseDouble(etAmount.getText().toString()) <= Double.parseDouble(Init.prePaidAvailableCardPhysical.getGenerateMaxValue());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Presence checks plus the amount range. The theme and city flags must have been set by their
     * listeners, the three fields must be non-empty, and the amount must be within bounds.
     */
    private boolean checkValidation() {
        return isRbSelected
                && isCitySelected
                && !etAmount.getText().toString().isEmpty()
                && checkAmountValidation()
                && !etAddress.getText().toString().isEmpty()
                && !etName.getText().toString().isEmpty();
    }

    /**
     * Prefills the name as first name, a space and last name, together with the address, only when
     * first name, last name and address are all non-null; otherwise both fields keep their layout
     * contents. It then writes the min, max and issuing fee texts from
     * Init.prePaidAvailableCardPhysical.
     */
    private void fillData() {
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getFirstName() != null && sessionManager.getValue().getSharedAccount().getLastName() != null) {

            if (sessionManager.getValue().getSharedAccount().getAddress() != null){
                etName.setText(sessionManager.getValue().getSharedAccount().getFirstName() + " " + sessionManager.getValue().getSharedAccount().getLastName());
                etAddress.setText(sessionManager.getValue().getSharedAccount().getAddress());

            }}


        txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd, Init.prePaidAvailableCardPhysical.getGenerateMinValue()));
        txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd, Init.prePaidAvailableCardPhysical.getGenerateMaxValue()));
        txtInfo.setText(String.format(getString(R.string.buy_card_info), Init.prePaidAvailableCardPhysical.getGenerateFees()));
        // Before any city is chosen, shippingFee is null and an empty string is formatted in; the
        // spinner listener later rewrites this text with the real fee.
        txtInfo1.setText(String.format(getString(R.string.buy_card_info1), "" + (shippingFee != null ? shippingFee : "")));

    }


    private void requestCities() {
        // The loaded cities arrive through the LiveData observed in onCreate, not as a return
        // value.
        masterCadrCitiesViewModel.loadData();
    }

    /**
     * The adapter and the lookups in the listener use the parameter list, so positions always
     * match the list just shown.
     */
    private void setupSpinnerCity(List<City> mCitiesList) {
        citiesAdapter = new CitiesAdapter(this, mCitiesList);
        spinnerCity.setAdapter(citiesAdapter);
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the placeholder entry, not a real city
                if (position != 0) {
                    isCitySelected = true;

                    // Id, fee and localized name are all taken from the same entry. The fee is
                    // also parsed into a double on the shared card here, which Step 2 adds into
                    // its total.
                    cityId = mCitiesList.get(position).getId();
                    shippingFee = mCitiesList.get(position).getShippingFees();
                    Init.physicalCard.setShippingFee(Double.parseDouble(shippingFee));
                    txtInfo1.setText(String.format(getString(R.string.buy_card_info1), "" + shippingFee));
                    // Only "en" picks the English name; any other current language picks the
                    // Arabic one.
                    if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                        cityName = mCitiesList.get(position).getNameEn();
                    } else {
                        cityName = mCitiesList.get(position).getNameAr();
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Posted by Step 2 after a successful order, so this step is removed from the back stack once
     * the card is generated.
     */
    @Subscribe
    public void onPhysicalCardSuccess(OnPhysicalCardSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }


    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        // Field values reach the shared card only after validation; the theme and shipping fee
        // were already written by the listeners.
        if (checkValidation()) {
            Init.physicalCard.setCardHolderName(etName.getText().toString());
            // Reformatted with two decimals and Locale.US so the separator is a dot on any device
            // locale; for example "25.5" becomes "25.50".
            Init.physicalCard.setAmount(String.format(Locale.US, "%.2f", Double.parseDouble(etAmount.getText().toString())));
            // Code3 and mobile number come from the session account, not from inputs on this
            // screen.
            Init.physicalCard.setCode3(sessionManager.getValue().getSharedAccount().getCode3());
            Init.physicalCard.setReceiverPhoneNumber(sessionManager.getValue().getSharedAccount().getMobile());
            Init.physicalCard.setCityId(cityId);
            Init.physicalCard.setCity(cityName);
            Init.physicalCard.setShippingAddress(etAddress.getText().toString());
            startActivity(new Intent(this, PhysicalCardGenerateStep2Activity.class));
        } else {
            Toast.makeText(this, R.string.please_fill_the_empty_fields, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_activity_physical_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_cardinfo) {

            // The info action replaces this screen instead of stacking on top of it; every item,
            // matched or not, is reported as handled, so none fall through to the superclass.
            startActivity(new Intent(PhysicalCardGenerateStep1Activity.this, PhysicalCardInfoActivity.class));
            finish();
        }

        return true;
    }


}
