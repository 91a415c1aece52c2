/*
 * Drives a form for buying a Mondia product. Picking a country loads its operators, picking an
 * operator loads its products, and tapping a product stores it as the choice. The form's state
 * lives in fields set by the spinner listeners and the adapter callback, and validate reads them
 * to build a billing request through MondiaFundViewModel. The view model reports back through
 * LiveData observers, including the transaction id that openConfirmation passes to
 * MondiaConfirmActivity. The bus stays registered from onCreate to onDestroy, so the form still
 * hears the success event while the confirmation screen covers it, and then closes itself.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.CityMondia;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.MondiaProduct;
import com.pelnebex.app.entities.Oprator;
import com.pelnebex.app.events.OnMondiaOrderSuccessEvent;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.loginRegister.RegisterActivity;
import com.pelnebex.app.ui.adapters.ModiaProductsAdapter;
import com.pelnebex.app.ui.adapters.physical_cards.OpratorsAdapter;
import com.pelnebex.app.viewmodel.MondiaFundViewModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MondiaFundActivity extends BaseActivity implements ModiaProductsAdapter.OnProductSelected
{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.txt_choose_product)
    TextView txtChooseProduct;
    @BindView(R.id.sp_country)
    AppSpinner countrySp;
    @BindView(R.id.sp_operator)
    AppSpinner operatorSP;
    @BindView(R.id.input_phone)
    AppPhoneWithCodeInput phoneInput;

    private OpratorsAdapter opratorsAdapter;

    MondiaFundViewModel mViewModel;


    /**
     * Selection state filled by the spinner listeners. countryId and opratorId stay null until a
     * country and an operator are picked, and validate checks them in that order.
     */
    private String countryId;
    private String countryName = "";
    private String opratorName = "";
    private String currency;
    private String opratorId;
    private String productId;

    /**
     * Set together with productId in onProductClick and cleared together with it when the operator
     * changes, so a non-null productId means this is non-null.
     */
    private MondiaProduct mondiaProduct;
    private ModiaProductsAdapter modiaProductsAdapter;

    private ArrayList<MondiaProduct> products = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondia_fund);

        ButterKnife.bind(this);
        bus.register(this);

        setUpToolBar();
        setToolbarTitle(R.string.mondia_fund_title);

        setToolBarBack();
        checkStatusBar_p2p();

        setViewModel();

    }


    public void setViewModel()
    {
        mViewModel = new ViewModelProvider(this).get(MondiaFundViewModel.class);
        setBaseViewModel(mViewModel);
        mViewModel.requestCountriesRequest();

        mViewModel.getCityMondiaObserver().observe(this, citiesObserver);
        mViewModel.getOpratorObserver().observe(this, opratorEntities);
        mViewModel.getMondiaProductObserver().observe(this, mondiaProductEntities);
        mViewModel.getOpenConfirmation().observe(this, openConfirmationEntities);


    }

    /**
     * Field initialisers run when the activity object is built, before onCreate, so these
     * observers are non-null when setViewModel registers them.
     */
    private final Observer<List<CityMondia>> citiesObserver = this::setupCitiesSpinner;
    private final Observer<List<Oprator>> opratorEntities = this::setupOperatorsSpinner;
    private final Observer<List<MondiaProduct>> mondiaProductEntities = this::setMondiaProducts;
    private final Observer<String> openConfirmationEntities = this::openConfirmation;



    /**
     * An empty list hides the product list and shows the no-products text. Otherwise a new adapter
     * is built on each call, with this activity receiving the product taps.
     */
    public void setMondiaProducts(List<MondiaProduct> cityMondia)
    {

        if(cityMondia.size() == 0)
        {
            recyclerView.setVisibility(View.GONE);
            txtChooseProduct.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            txtChooseProduct.setVisibility(View.GONE);
        }

        if(cityMondia.size() == 0)
        {
            txtChooseProduct.setText(getString(R.string.products_label_no_available_products));
        }
        else
        {
            modiaProductsAdapter = new ModiaProductsAdapter(MondiaFundActivity.this, cityMondia, this);
            recyclerView.setAdapter(modiaProductsAdapter);
        }

    }

    /**
     * Called with the id the view model emits after a billing request. CARD_VALUE is added only
     * when the chosen product has a value; otherwise the confirmation screen gets no card value.
     */
    public void openConfirmation(String mtcn)
    {

        Intent intent = new Intent(MondiaFundActivity.this, MondiaConfirmActivity.class);
        intent.putExtra(MondiaConfirmActivity.TRANS_ID, mtcn);
        intent.putExtra(MondiaConfirmActivity.OPRATOR_ID, opratorId);
        if(mondiaProduct != null && mondiaProduct.getValue() != null)
        {
            intent.putExtra(MondiaConfirmActivity.CARD_VALUE, mondiaProduct.getValue());
        }
        startActivity(intent);

    }

    private void setupCitiesSpinner(List<CityMondia> cityMondia)
    {
        countrySp.setUp(cityMondia, Localizable::localized);
        // Changing country clears the operator selection and its id, so an operator from the
        // previous country cannot pass validate. It then fetches the new country's operators; a
        // country with id 12 is sent as "12".
        countrySp.setOnItemSelectedListener((pos, selectedItem) ->
        {

            CityMondia selected = (CityMondia) countrySp.getSelectedItem();
            if(selected != null)
            {
                // Fills the phone code from the country and passes null as the flag.
                phoneInput.setPhoneCode(selected.getCountryCode(), null);

                operatorSP.clearSelection();
                opratorId = null;
                countryId = "" + selected.getId();
                countryName = selected.localized();
                currency = selected.getCurrency();
                mViewModel.requestOperators(countryId, countryName);
            }


            // The listener lambda must return a value, and this one returns null.
            return null;
        });

    }

    private void setupOperatorsSpinner(List<Oprator> list)
    {
        operatorSP.setUp(list, Localizable::localized);
        // Changing operator drops the chosen product, so productId stays null until a product of
        // the new operator is tapped.
        operatorSP.setOnItemSelectedListener((pos, selectedItem) ->
        {
            Oprator selected = (Oprator) operatorSP.getSelectedItem();
            if(selected != null)
            {
                opratorName = selected.localized();
                productId = null;
                mondiaProduct = null;

                // The position is checked against the list the spinner was set up with. If it is
                // out of range, opratorId keeps its earlier value and no products are requested.
                if(list.size() > pos)
                {
                    opratorId = list.get(pos).getOperatorId();
                    if(opratorId != null)
                    {
                        mViewModel.requestOperatorProduct(countryId, currency, opratorId);
                    }
                }

            }


            return null;
        });

    }


    @OnClick(R.id.btn_fund)
    public void onViewClicked(View view)
    {
        switch(view.getId())
        {
            case R.id.btn_fund:

                validate();

                break;
        }

    }

    /**
     * Shows a toast for the first failed check only and sends nothing. The checks run in order:
     * country, operator, phone code, a phone number of 6 to 15 characters, then product. An
     * 18-character number fails the upper bound before the product is checked.
     */
    private void validate()
    {

        if(countryId == null)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_country), Toast.LENGTH_LONG).show();
        }
        else if(opratorId == null)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_oprator), Toast.LENGTH_LONG).show();
        }
        else if(phoneInput.getPhoneCode() == null || phoneInput.getPhoneCode().length() < 1)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_country_code), Toast.LENGTH_LONG).show();
        }
        else if(phoneInput.getPhoneNumber().length() > 15)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.error_invalid_mobile_max), Toast.LENGTH_LONG).show();
        }
        else if(phoneInput.getPhoneNumber().length() < 6)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.error_invalid_mobile_min), Toast.LENGTH_LONG).show();
        }
        else if(productId == null)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_product), Toast.LENGTH_LONG).show();
        }
        else
        {
            // The phone code and number are trimmed and joined without a separator, so code "44"
            // and number "7123456 " give "447123456". mondiaProduct is non-null here by the rule
            // on its field.
            mViewModel.requestUserBillingTask(phoneInput.getPhoneCode().trim() + phoneInput.getPhoneNumber().trim(), productId, String.valueOf(opratorId), mondiaProduct.getPrice(), mondiaProduct.getCurrency(), countryId);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful country-picker result carrying EXTRA_COUNTRY updates the phone input,
        // setting both the phone code and the flag of the chosen country.
        if(RegisterActivity.RequestCodes.COUNTRY_PICKER.equals(requestCode))
        {
            if(CountryPickerActivity.ResultCodes.SUCCESS.equals(resultCode))
            {
                if(data.hasExtra("EXTRA_COUNTRY"))
                {
                    Country country = (Country) data.getExtras().getSerializable("EXTRA_COUNTRY");
                    phoneInput.setPhoneCode(country.getPhoneCode(), country.getCountryFlag());
                }
            }
        }
    }

    /**
     * Keeps the product's code for validate and the product itself for its price, currency and
     * value.
     */
    @Override
    public void onProductClick(MondiaProduct product)
    {
        productId = product.getCode();
        mondiaProduct = product;
    }

    /**
     * Posted by MondiaConfirmActivity after a successful Mondia verification; the form closes so
     * the user does not return to it.
     */
    @Subscribe
    public void onMondiaSuccesss(OnMondiaOrderSuccessEvent event)
    {
        finish();
    }


    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        bus.unregister(this);
    }
}
