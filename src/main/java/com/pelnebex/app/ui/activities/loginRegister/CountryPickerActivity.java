/*
 * Shows a searchable list of countries and returns the tapped one to the caller as the activity
 * result. On create it reads intent flags, then either looks up the public IP first or goes
 * straight to asking CountryViewModel for countries or nationalities. The view model's LiveData
 * feeds updateCounties, which builds the adapter and stores the list in Config. Searching reloads
 * that stored list, sorts it by name and filters it by name or phone code, so search works only
 * once a list has arrived and the adapter exists. Picking a row sets SUCCESS with the Country
 * extra and finishes.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.services.common.PublicIPTask;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.interfaces.OnGetPublicIPListener;
import com.pelnebex.app.entities.interfaces.OnItemClickListener;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.CountriesAdapter;
import com.pelnebex.app.ui.recyclerview.DividerItemDecoration;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.CountryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Class of a {@link BaseActivity} allows picking country object from a recycler view.
 * User can search for country names or phone codes.
 *
 */
public class CountryPickerActivity extends BaseActivity implements OnItemClickListener {

    /* Defines */
    public interface Extras {
        /**
         * Intent extra keys: COUNTRY carries the picked Country back in the result,
         * WITH_PHONE_CODE is handed to the adapter, and ONLY_COUNTRIES chooses countries over
         * nationalities; both booleans default to true when absent.
         */
        String COUNTRY = "EXTRA_COUNTRY", WITH_PHONE_CODE = "EXTRA_WITH_PHONE_CODE", ONLY_COUNTRIES = "EXTRA_ONLY_COUNTRIES";

        /**
         * Values under this key are matched against four known names in parseIntentData2; any
         * other value leaves screenType empty.
         */
        String SCREEN_TYPE = "screenType";
    }

    public interface ResultCodes {
        /**
         * Codes passed to setResult; SUCCESS is set when a row is picked.
         */
        Integer SUCCESS = 1, FAIL = 0;
    }

    /* Globals */
    private CountriesAdapter mCountriesAdapter;
    private SearchView mSearchView;
    private TextView mTvSearchNoResults;
    private RecyclerView mRecyclerCountries;
    /**
     * Sorted copy of the countries cached in Config, rebuilt by loadCountries before each search
     * and on back; null until the first query.
     */
    private ArrayList<Country> mCountriesList;

    /**
     * Both start as true and are overwritten from intent extras in parseIntentData.
     */
    private boolean mWithCountryCode = true, mOnlyCountries = true;
    /**
     * Stays empty unless the intent names one of the four known screen types; it picks the toolbar
     * title and is passed to the view model with every load.
     */
    private String screenType = "";
    CountryViewModel  mViewModel;

    ///////////////////////////////////////////////////////////////////////////
    // Life Cycle Methods
    ///////////////////////////////////////////////////////////////////////////
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    /**
     * Every emission from the view model's country LiveData goes to updateCounties.
     */
    private final Observer<List<Country>> countriesObserver = list ->
             updateCounties(list);


    /**
     * An empty list is skipped, so the loading view and any earlier adapter stay as they are; a
     * non-empty list replaces the adapter and is saved in Config so later searches can reload it.
     */
    private void updateCounties(List<Country> list) {
        if (list.size()==0)
            return;

        hideViewLoading();
        setupAdapter(list);
        Config.setCountries(list);

    }

    private void toggleNoResults(int visibility) {
        mTvSearchNoResults.setVisibility(visibility);
    }

    /**
     * Shows the message in the no-results text and stops the loading view; called when the public
     * IP lookup fails.
     */
    @Override
    public void setError(String error) {
        toggleNoResults(View.VISIBLE);
        mTvSearchNoResults.setText(error);
        hideViewLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_picker);
        mViewModel = new ViewModelProvider(this).get(CountryViewModel.class);
        mViewModel.getAllCountries().observe(this, countriesObserver);
        setBaseViewModel(mViewModel);
        mTvSearchNoResults = findViewById(R.id.tv_country_picker_no_results);
        mRecyclerCountries = findViewById(R.id.recycler_activity_country_picker);
        mRecyclerCountries.setLayoutManager(new LinearLayoutManager(this));

        setUpToolBar();
        setToolBarBack();


        parseIntentData();
        parseIntentData2();
        // screenType was set by parseIntentData2 just above; signUp, mobileResend and unknown
        // types all get the default title.
        if (screenType.equals("remittance_nationality"))
            setToolbarTitle(R.string.remittacne_nationality_picker);
        else if (screenType.equals("remittance"))
            setToolbarTitle(R.string.remittacne_country_code_picker);
        else
            setToolbarTitle(R.string.country_picker_title);

        // Without a cached country IP, a public IP lookup runs first and only its success starts a
        // load, and that path loads countries whatever ONLY_COUNTRIES says.
        if (Utils.isNullOrEmpty(CountryIP.getCountryIP())) {
            showViewLoading(null);
            new PublicIPTask(new OnGetPublicIPListener() {

                @Override
                public void onSuccess() {
                    getCountries();
                }

                @Override
                public void onFail() {
                    setError(getString(R.string.no_internet_connection_msg));
                }
            }).execute();
        } else {
            // With the IP already known, ONLY_COUNTRIES decides which list the view model loads.
            AppAnalyticsManager.getInstance().trackEngineeringEvent("Country_Code_Selector", AppAnalyticsManager.appendAdditionalProperties());
            if (mOnlyCountries)
                getCountries();
            else
                getNationalities();
        }

    }


    ///////////////////////////////////////////////////////////////////////////
    // Logic Methods
    ///////////////////////////////////////////////////////////////////////////

    private void parseIntentData() {
        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            mWithCountryCode = bundleExtras.getBoolean(Extras.WITH_PHONE_CODE, true);
            mOnlyCountries = bundleExtras.getBoolean(Extras.ONLY_COUNTRIES, true);
        }
    }

    /**
     * Copies a known screen type from the intent into screenType; a missing, null or unknown value
     * leaves it at its empty default.
     */
    private void parseIntentData2() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra(Extras.SCREEN_TYPE) == null)
                return;
            String type = getIntent().getStringExtra(Extras.SCREEN_TYPE);
            switch (type) {
                case "signUp":
                    screenType = "signUp";
                    break;
                case "mobileResend":
                    screenType = "mobileResend";
                    break;
                case "remittance":
                    screenType = "remittance";
                    break;
                case "remittance_nationality":
                    screenType = "remittance_nationality";
                    break;
            }
        }
    }

    private void getCountries() {

        // Offline, it shows the no-connection message and sends no request; otherwise the loading
        // view stays until the observer receives a non-empty list.
        if (!networkHelper.getValue().isConnected()) {
            mTvSearchNoResults.setText(getString(R.string.no_internet_connection_msg));
            toggleNoResults(View.VISIBLE);
        } else {

            showViewLoading(null);

            mViewModel.loadData(screenType,"getCountries");

        }
    }

    private void getNationalities() {

        // Unlike getCountries, this neither checks connectivity nor shows the loading view.
        mViewModel.loadData(screenType,"getNationalities");

    }
    /**
     * Null or empty input hides the list and shows the no-data text. Otherwise a new adapter is
     * built on every call, including search resets and back presses, and the divider is added only
     * when none exists because decorations accumulate on the RecyclerView.
     */
    private void setupAdapter(List<Country> countries) {
        if (Utils.isNullOrEmpty(countries)) {
            mRecyclerCountries.setVisibility(View.GONE);
            toggleNoResults(View.VISIBLE);
            mTvSearchNoResults.setText(getString(R.string.nodata));
            return;
        }
        mRecyclerCountries.setVisibility(View.VISIBLE);
        toggleNoResults(View.GONE);
        mCountriesAdapter = new CountriesAdapter(countries, mWithCountryCode);
        mCountriesAdapter.setOnItemClickListener(this);
        if (mRecyclerCountries.getItemDecorationCount() == 0)
            mRecyclerCountries.addItemDecoration(new DividerItemDecoration(this, R.drawable.recycler_divider));
        mRecyclerCountries.setAdapter(mCountriesAdapter);

    }


    ///////////////////////////////////////////////////////////////////////////
    // Interface Callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onItemClick(View v) {
        // Reads the Country stored on the clicked row's view under the tag_item key and returns it
        // as the COUNTRY extra with SUCCESS.
        Country country = (Country) v.getTag(R.string.tag_item);
        setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.COUNTRY, country));
        finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Actions Methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.menu_activity_country_picker, menu);

        // mSearchView is assigned only here, so onBackPressed depends on the options menu having
        // been created.
        mSearchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        mSearchView.setQueryHint(getString(R.string.country_picker_search_textview_hint));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard, because filtering already happens on each
                // text change.
                KeyboardUtils.hideSoftInput(CountryPickerActivity.this);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return onNewQuery(query);
            }
        });

        // With text in the box, any focus change just hides the keyboard; with an empty box,
        // losing focus collapses the search view.
        mSearchView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!TextUtils.isEmpty(mSearchView.getQuery())) {
                KeyboardUtils.hideSoftInput(v);
            } else {
                if (!hasFocus) mSearchView.onActionViewCollapsed();
            }
        });

        // Lets the expanded search view take the full toolbar width rather than its default
        // maximum.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);

        return true;
    }

    /**
     * Returns false before any list has arrived, since there is no adapter yet. For a query such
     * as "ke", the freshly sorted list is filtered to names or phone codes containing "ke" and
     * animated into the current adapter; an empty query rebuilds the adapter with the full list.
     */
    private boolean onNewQuery(String query) {
        if (mCountriesAdapter == null) return false;

        loadCountries();

        if (!TextUtils.isEmpty(query)) {
            final List<Country> filteredModelList = filter(mCountriesList, query);
            mCountriesAdapter.animateTo(filteredModelList);
            mRecyclerCountries.scrollToPosition(0);
        } else setupAdapter(mCountriesList);
        // The no-results text shows only when a country list exists but the adapter now holds zero
        // items.
        mTvSearchNoResults.setVisibility(Utils.isNullOrEmpty(mCountriesList) || mCountriesAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);

        return true;
    }

    /**
     * Sorting a fresh ArrayList leaves the list returned by Config in its own order; names are
     * compared with String.compareTo, which is case-sensitive.
     */
    private void loadCountries() {
        List<Country> list = new ArrayList<>(Config.getCountries());
        mCountriesList = new ArrayList<>(list);
        Collections.sort(mCountriesList, (country, country1) -> country.getCountryName().compareTo(country1.getCountryName()));
    }

    @Override
    public void onBackPressed() {
        // While search is open, back restores the full sorted list and collapses the search view
        // instead of leaving the screen.
        if (!mSearchView.isIconified()) {
            loadCountries();
            setupAdapter(mCountriesList);
            mSearchView.onActionViewCollapsed();
        } else super.onBackPressed();
    }

    private List<Country> filter(List<Country> countries, String query) {
        if (Utils.isNullOrEmpty(countries)) return new ArrayList<>();

        // Both sides are lowercased with the default locale, so matching ignores case; phone codes
        // match on substrings too, so a query of "4" matches a code such as "+44".
        query = query.toLowerCase();

        final List<Country> filteredModelList = new ArrayList<>();
        for (Country country : countries) {
            if (country.getCountryName().toLowerCase().contains(query)
                    || country.getPhoneCode().toLowerCase().contains(query)) {
                filteredModelList.add(country);
            }
        }
        return filteredModelList;
    }
}
