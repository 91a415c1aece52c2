/*
 * Shows one store brand with its countries and denominations and lets the user pick quantities
 * before opening the payment summary. The brand id from the intent extras goes to the view model's
 * loadData, and the observed BrandDetails fill the header, description and country grid. Tapping a
 * country swaps in its denominations, and quantity events from the event bus rebuild the selected
 * list and the item count. Buy Now copies the selected denominations into the chosen country and
 * passes it on; onResume puts the country's full list back afterwards. A payment success event on
 * the bus closes the screen.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.pelnebex_store.BrandCountry;
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;
import com.pelnebex.app.entities.pelnebex_store.BrandDetails;
import com.pelnebex.app.events.StorePaymentSuccessEvent;
import com.pelnebex.app.events.StoreQuantityChangedEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.pelnebex_store.BrandCountriesAdapter;
import com.pelnebex.app.ui.adapters.pelnebex_store.ValuesQuantityAdapter;
import com.pelnebex.app.ui.widgets.numberPicker.CustomNumberPicker;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.ResellerDetailsViewModel;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ResellerDetailsActivity extends BaseActivity implements BrandCountriesAdapter.OnCountrySelected {

    /**
     * Resolved by Koin on first getValue() and shared by every instance; it is only read to check
     * connectivity when the options menu is built.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.<NetworkHelper>inject(NetworkHelper.class);
    @BindView(R.id.pb_activity_reseller_details)
    ProgressBar pbActivityResellerDetails;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Not bound by ButterKnife; onCreate looks it up itself.
     */
    Toolbar toolbar;
    private double mTotalOrderValue;
    private Button mBtnBuyNow;
    private ConstraintLayout mCardViewCountries;
    private ConstraintLayout mCardViewValues;
    private RecyclerView mGridStoreCountries;
    @BindView(R.id.recycler_store_product_quantities)
    RecyclerView recyclerStoreProductQuantities;
    @BindView(R.id.cv_reseller_values)
    ConstraintLayout cvResellerValues;
    private MenuItem mShareItem;
    ResellerDetailsViewModel mViewModel;
    private String mBrandTitle;
    private ImageView mImgStoreProduct;
    private int mBrandId;
    private LinearLayout mLlContainer;
    private RecyclerView mRecyclerValuesQuantity;
    private String mBrandImage;
    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;
    @BindView(R.id.txt_brand_title)
    TextView txtBrandTitle;
    @BindView(R.id.txt_short_description)
    TextView txtShortDescription;
    @BindView(R.id.txt_card_quantity)
    TextView txtCardQuantity;
    @BindView(R.id.txt_proceed)
    TextView txtProceed;
    @BindView(R.id.txt_cart_item)
    TextView txtCartItem;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.progress_country)
    ProgressBar progressCountry;
    /**
     * Denominations the user currently has a quantity above zero for; onQuantityChanged maintains
     * it, oncountryClicked resets it, and Buy Now writes it into the selected country.
     */
    private ArrayList<BrandDenomination> denominations = new ArrayList<>();
    private BrandCountry mSelectedBrandCountry;
    /**
     * The selected country's full denomination list, kept so onResume can put it back after Buy
     * Now has replaced it with only the chosen ones.
     */
    private ArrayList<BrandDenomination> denominationsSelected = new ArrayList<>();
    /**
     * Despite the name, this holds the terms text in the current language; the share menu action
     * passes it on.
     */
    private String brandUrl;
    private ProgressBar mProgressBar;

    /**
     * Called whenever the brand details are updated
     */
    private final Observer<BrandDetails> CountriesObserver = countries -> updateBrandDetails(countries);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before setupViews, which writes to the bound txtCartItem.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_details);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        // mBrandTitle is still null here because parseIntentData runs later; the visible title
        // comes from tvToolbarTitle once details arrive.
        toolbar.setTitle(mBrandTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupViews();

        //Get an instance of the viewModel, and start listening for changes
        mViewModel = new ViewModelProvider(this).get(ResellerDetailsViewModel.class);
        setBaseViewModel(mViewModel);
        // The observer is attached before parseIntentData triggers loadData, so the loaded
        // BrandDetails reach updateBrandDetails.
        mViewModel.getBrandDetails().observe(this, CountriesObserver);
        //Get the passed bundle with the intent
        parseIntentData();
    }

    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no load is started and the screen stays without brand data.
        if (bundle == null) {
            return;
        }
        mBrandTitle = bundle.getString(Extras.BRAND_TITLE);
        mBrandId = bundle.getInt(Extras.BRAND_ID);
        mBrandImage = bundle.getString(Extras.BRAND_IMAGE);
        mViewModel.loadData(mBrandId);
    }

    /**
     * Sets up the views and their click listeners
     */
    private void setupViews() {
        mCardViewCountries = findViewById(R.id.cv_countries);
        mCardViewValues = findViewById(R.id.cv_reseller_values);
        mGridStoreCountries = findViewById(R.id.grid_view_card_regions);
        mRecyclerValuesQuantity = findViewById(R.id.recycler_store_product_quantities);
        // The denomination list needs a layout manager before initDenominationsGrid gives it an
        // adapter.
        mRecyclerValuesQuantity.setLayoutManager(new LinearLayoutManager(this));
        mImgStoreProduct = findViewById(R.id.img_brand_logo);
        // Starts the cart label at "0 item" until quantity events arrive.
        txtCartItem.setText("0" + " " + getResources().getString(R.string.item));
        mProgressBar = findViewById(R.id.pb_activity_reseller_details);
        mBtnBuyNow = findViewById(R.id.btn_reseller_details_buy_now);
        mBtnBuyNow.setOnClickListener(new ButtonBuyNowListener());
    }

    private void initViews(BrandDetails brand) {
        // The menu may have been built before or after the data arrived, so the share item is
        // shown here as well as in onCreateOptionsMenu whenever it exists and Init.sharedBrand is
        // set.
        if (mShareItem != null && !Utils.isNullOrEmpty(Init.sharedBrand)) {
            mShareItem.setVisible(true);
        }
        // The loader spinner is hidden on both success and error, so a failed image load does not
        // leave it spinning.
        Picasso.get().load(brand.getImage()).into(mImgStoreProduct, new Callback() {
            @Override
            public void onSuccess() {
                pbLoader.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                pbLoader.setVisibility(View.GONE);

            }
        });

        // Any language other than "en" uses the Arabic title, description and terms.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            txtBrandTitle.setText(brand.getBrandTitleEn());
            // Only descriptions containing a paragraph tag are parsed as HTML; plain text is set
            // as is.
            if(brand.getShortDescriptionEn().contains("<p>")) {

                // Html.fromHtml with a mode flag exists from API 24 (N) on; older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtShortDescription.setText(Html.fromHtml(brand.getShortDescriptionEn() ,Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txtShortDescription.setText(Html.fromHtml(brand.getShortDescriptionEn()));
                }

            }else
                txtShortDescription.setText(brand.getShortDescriptionEn());

            tvToolbarTitle.setText(brand.getBrandTitleEn());
        } else {

            txtBrandTitle.setText(brand.getBrandTitleAr());
            if(brand.getShortDescriptionAr().contains("<p>"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtShortDescription.setText(Html.fromHtml(brand.getShortDescriptionAr() ,Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txtShortDescription.setText(Html.fromHtml(brand.getShortDescriptionAr()));
                }else
                    txtShortDescription.setText(brand.getShortDescriptionAr());
            tvToolbarTitle.setText(brand.getBrandTitleAr());
        }
        // Left visible until a country is tapped, since oncountryClicked hides it.
        txtNoData.setVisibility(View.VISIBLE);

        Log.d("name",""+brand.getBrandTitleEn());

        initCountriesGrid(brand.getCountries());
    }

    /**
     * Initializes the countries grid
     */
    private void initCountriesGrid(List<BrandCountry> countries) {
        Log.d("countriesSize", "" + countries.size());

        // Country taps go straight to oncountryClicked through the method reference.
        BrandCountriesAdapter brandCountriesAdapter = new BrandCountriesAdapter(this, countries, this::oncountryClicked);
        mGridStoreCountries.setHasFixedSize(true);
        mGridStoreCountries.setAdapter(brandCountriesAdapter);
        // The country spinner is hidden once the grid has an adapter.
        progressCountry.setVisibility(View.GONE);
    }

    /**
     * Shows that the downloading is in progress
     */
    @Override
    public void setProgress(Boolean isLoading) {
        // Called with the view model's loading state once setBaseViewModel has linked it; true
        // shows the page progress bar and false hides it.
        if (isLoading) {
            pbActivityResellerDetails.setVisibility(View.VISIBLE);
        } else {
            pbActivityResellerDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Initializes the denominations grid
     */
    private void initDenominationsGrid(List<BrandDenomination> denominations) {
        mRecyclerValuesQuantity.setVisibility(View.VISIBLE);
        // A new adapter replaces the previous country's list on each tap.
        ValuesQuantityAdapter valuesQuantityAdapter = new ValuesQuantityAdapter(this, denominations);
        mRecyclerValuesQuantity.setAdapter(valuesQuantityAdapter);
    }

    /**
     * Creates the dynamic menu option at the toolbar
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_reseller_details, menu);
        mShareItem = menu.findItem(R.id.action_activity_reseller_details_share);
        //Hide the share icon by default
        mShareItem.setVisible(false);

        // Returning false here keeps the menu from being shown while offline.
        if (!networkHelper.getValue().isConnected()) {
            mShareItem.setVisible(false);
            return false;
        }
        // The share item is shown only when Init.sharedBrand is non-empty.
        if (!Utils.isNullOrEmpty(Init.sharedBrand)) {
            if (mShareItem != null) {
                mShareItem.setVisible(true);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Despite its id, this action opens StoreDescriptionAndTermsActivity with the terms
            // text and the brand title shown on screen.
            case R.id.action_activity_reseller_details_share:
                final Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TEXT", brandUrl);
                bundle.putString("EXTRA_TITLE", txtBrandTitle.getText().toString());
                Intent intent = new Intent(this, StoreDescriptionAndTermsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    @Subscribe
    public void onQuantityChanged(StoreQuantityChangedEvent storeQuantityChangedEvent) {
        //Count the selected quantities
        mTotalOrderValue = 0;
        int quantities = 0;
        // Each entry pairs a number picker with its denomination. For example, pickers at 2 and 0
        // give a count of 2: the first denomination gets quantity 2 and is added once, the second
        // is removed, and Buy Now is enabled.
        for (Map.Entry<CustomNumberPicker, BrandDenomination> denominationEntry : storeQuantityChangedEvent.totalValuesMap.entrySet()) {
            quantities += denominationEntry.getKey().getQuantity();
            BrandDenomination denomination = denominationEntry.getValue();
            Log.d("quantity", "" + denominationEntry.getKey().getQuantity());
            if (denominationEntry.getKey().getQuantity() > 0) {
                denomination.setQuantity(denominationEntry.getKey().getQuantity());
                // The contains check keeps a denomination from being added twice when the same
                // picker changes again.
                if (!denominations.contains(denomination)) {
                    denominations.add(denomination);
                }
            } else {
                denominations.remove(denomination);
            }
        }
       txtCartItem.setText(quantities + " " + getResources().getString(R.string.item));
        // Buy Now is enabled only while at least one item is picked.
        mBtnBuyNow.setEnabled(quantities > 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //RECOVER LOST DATA
        if (mSelectedBrandCountry != null) {
            // Buy Now replaced the country's denominations with only the picked ones; on return
            // they are set back to the full list saved in oncountryClicked.
            mSelectedBrandCountry.setDenominations(denominationsSelected);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so bus events stop reaching a destroyed activity.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onPaymentSuccessful(StorePaymentSuccessEvent storePaymentSuccessEvent) {
        // Closes the details screen once a store payment succeeds.
        finish();
    }

    public void updateBrandDetails(BrandDetails brandDetails) {

        // A null result shows the no-data text and leaves the rest of the screen unchanged.
        if (brandDetails == null) {
            txtNoData.setVisibility(View.VISIBLE);
            return;
        } else {
            pbActivityResellerDetails.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
        }
        initViews(brandDetails);

        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            brandUrl = brandDetails.getTermsEn();
        } else {
            brandUrl = brandDetails.getTermsAr();

        }
        // Same share-item check as in initViews and onCreateOptionsMenu, for whichever of data and
        // menu comes last.
        if (!Utils.isNullOrEmpty(Init.sharedBrand)) {
            if (mShareItem != null) {
                mShareItem.setVisible(true);
            }
        }

    }

    @Override
    public void oncountryClicked(BrandCountry brandCountry) {

        //INIT DATA STRUCTURE
        denominations = new ArrayList<>();
        //DISPLAY DATA
        mCardViewValues.setVisibility(View.VISIBLE);
        mBtnBuyNow.setEnabled(false);
        txtCartItem.setText("0" + " " + getResources().getString(R.string.item));

        txtNoData.setVisibility(View.GONE);
        mSelectedBrandCountry = brandCountry;
        // Saves the country's full list for onResume before Buy Now can replace it.
        denominationsSelected = (ArrayList<BrandDenomination>) mSelectedBrandCountry.getDenominations();
        // A null or empty list is shown as an empty grid.
        List<BrandDenomination> brandDenominations = !Utils.isNullOrEmpty(brandCountry.getDenominations()) ? brandCountry.getDenominations() : new ArrayList<>();
        initDenominationsGrid(brandDenominations);
    }

    /**
     * Opens the payment summary for the selected denominations
     */
    private class ButtonBuyNowListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (mSelectedBrandCountry != null && denominations != null) {
                // The country handed to the summary carries only the denominations with a picked
                // quantity.
                mSelectedBrandCountry.setDenominations(denominations);
            }
            Bundle bundle = new Bundle();
            final Intent intent = new Intent(ResellerDetailsActivity.this, ResellerPaymentSummaryActivity.class);
            bundle.putString(ResellerDetailsActivity.Extras.BRAND_TITLE, txtBrandTitle.getText().toString());
            bundle.putInt("brandId", mBrandId);
            intent.putExtras(bundle);
            // If no country was tapped yet, the extra is null.
            intent.putExtra("EXTRA_BRAND_COUNTRY", mSelectedBrandCountry);
            startActivity(intent);
        }
    }

    /**
     * Keys that callers must use when starting this activity; parseIntentData reads them.
     */
    public interface Extras {
        String BRAND_TITLE = "EXTRA_BRAND_TITLE";
        String BRAND_ID = "EXTRA_BRAND_ID";
        String BRAND_IMAGE = "EXTRA_BRAND_IMAGE";
    }
}
