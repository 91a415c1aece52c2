/*
 * Collects the sender-side choices for a remittance and passes them on to the receiver screen. The
 * country, city and branch spinners form a chain. Picking a country stores its code and amount
 * limits and asks the view model for its cities. Picking a city asks for that city's branches, and
 * picking a branch fixes the payout currency offered in the amount input. LiveData observers
 * rebuild each spinner as lists arrive, and the selection strings the listeners share are checked
 * by validate() and copied into a SenderInfo by fillObject() when Next is pressed.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.remittance.CityBranches;
import com.pelnebex.app.entities.remittance.CountryRemittance;
import com.pelnebex.app.entities.remittance.PurposeCodes;
import com.pelnebex.app.entities.remittance.RemittanceCity;
import com.pelnebex.app.entities.remittance.SenderInfo;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.RatingHelper;
import com.pelnebex.app.viewmodel.RemittanceCountryViewModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RemittancePaymentInfoActivity extends BaseActivity {

    @BindView(R.id.img_toolbar_right_icon)
    ImageView imgToolbarRightIcon;
    @BindView(R.id.txt_pelnebex_balance)
    AppTextView txtPelnebexBalance;
    @BindView(R.id.txt_pelnebex_balance_value)
    AppTextView txtPelnebexBalanceValue;
    @BindView(R.id.layout_balance_bg)
    LinearLayout layoutBalanceBg;
    @BindView(R.id.ll_branches)
    LinearLayout llBranches;
    @BindView(R.id.city_ll)
    LinearLayout cityLL;
    @BindView(R.id.txt_payment_label)
    AppTextView txtPaymentLabel;
    @BindView(R.id.spinner_coutries)
    AppSpinner spinnerCoutries;
    @BindView(R.id.spinner_city)
    AppSpinner spinnerCity;
    @BindView(R.id.spinner_branches)
    AppSpinner spinnerBranches;
    @BindView(R.id.branch_details)
    AppTextView branchDetails;
    @BindView(R.id.spinner_reasons)
    AppSpinner spinnerReasons;
    @BindView(R.id.checkbox_send)
    CheckBox checkboxSend;
    @BindView(R.id.img_info)
    ImageView imgInfo;

    @BindView(R.id.input_amount)
    AppAmountInput inputAmount;

    @BindView(R.id.tv_alert_currency)
    TextView tvAlertCurrency;




    /**
     * Holds the branch-details dialog so that its OK listener can dismiss it.
     */
    private Dialog dialog;
    /**
     * Replaced with a new list on each filterCurrenciesList call.
     */
    private ArrayList<String> currencyCodes = new ArrayList<>();
    /**
     * Set to "0" in fillObject just before it is copied into SenderInfo.
     */
    private String isForMySelf;

    RemittanceCountryViewModel  remittanceCountryViewModel;
    /**
     * The branch chosen last; it is reset to null on each country change, and openBranchDetails
     * checks for that.
     */
    private CityBranches branch;
    /**
     * Both limits are parsed from the selected country's remit settings; until a country is picked
     * they stay 0.0.
     */
    private double maxRemittanceAmount;
    private double minRimittanceAmount;


    List<CityBranches> branches;
    List<RemittanceCity> cities;
    List<CountryRemittance> countries;
    List<PurposeCodes> purposeCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_payment_info);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_remittance);
        setToolBarBack();

        // The view model must exist before the calls below, because getCountries and
        // getTransactionPurpose use it.
        setUpViewModel();
        termsAndConditions();
        remitToMySelf();
        setCurrentBalance();
        showHistory();
        // Countries and purpose codes are requested here; their results reach the observers that
        // setUpViewModel registered.
        getCountries();
        getTransactionPurpose();

        AppAnalyticsManager.getInstance().trackEngineeringEvent("Remittance_Service", AppAnalyticsManager.appendAdditionalProperties());
    }



    /**
     * Shows the toolbar icon whose click, bound to openHistory, opens the terms screen.
     */
    private void termsAndConditions() {
        imgToolbarRightIcon.setImageDrawable(UtilFunctions.getCompactDrawable(this, R.drawable.ic_audit));
        imgToolbarRightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Every check opens the service-unavailable dialog, whose OK unchecks the box again;
     * unchecking does nothing here.
     */
    private void remitToMySelf()
    {
        checkboxSend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                serviceNotAvailableNow();
            }
        });
    }

    private void setCurrentBalance() {
        // The balance is shown only when both the shared account and its account info exist;
        // otherwise the text stays as it is until a BalanceUpdateEvent arrives.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo()!=null)
            txtPelnebexBalanceValue.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
    }
    public void setUpViewModel() {

        remittanceCountryViewModel = new ViewModelProvider(this).get(RemittanceCountryViewModel.class);
        setBaseViewModel(remittanceCountryViewModel);

        // Both observers are bound to this activity's lifecycle, so updates reach them only while
        // it is started, and they are removed when it is destroyed.
        remittanceCountryViewModel.getAllCountries().observe(this, remittanceCountriesObserver);
        remittanceCountryViewModel.getAllPurposeCodes().observe(this, purposeCodesObserver);


    }

    private void showHistory() {
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(HistoryActivity.class);
            }
        });
    }


    private final Observer<List<CountryRemittance>> remittanceCountriesObserver = countryRemittance -> {
        updateRemittanceCounties(countryRemittance);
    };



    /**
     * Replaces the country list and the spinner items, then installs the selection listener that
     * resets everything that depends on the country.
     */
    private void updateRemittanceCounties(List<CountryRemittance> countryRemittances)
    {
        countries = countryRemittances;
        spinnerCoutries.setUp(countries, Localizable::localized);

        // A country selection stores its code, clears the city and branch chosen before, starts
        // loading its cities and resets the amount limits to that country's remit settings.
        spinnerCoutries.setOnItemSelectedListener((position, item) -> {

            selectedCountry= countries.get(position).getCode2();
            selectedCity = "";
            selectedBranches = "";
            selectedBranchesCurenccy = "";
            branch = null;
            // The city list for this code is observed before the remote load for the same code is
            // requested.
            remittanceCountryViewModel.getRemittanceCities(selectedCountry).observe(this, remittanceCitiesObserver);
            getCites(selectedCountry); // load cities of the selected country
            tvAlertCurrency.setVisibility(View.VISIBLE);
            // parseDouble throws on a non-numeric setting; with min "10" and max "5000", validate
            // accepts amounts from 10 to 5000 inclusive.
            maxRemittanceAmount = Double.parseDouble(countries.get(position).getRemitSettings().getMax_amount());
            minRimittanceAmount = Double.parseDouble(countries.get(position).getRemitSettings().getMin_amount());
            inputAmount.setUp(Double.parseDouble(countries.get(position).getRemitSettings().getMin_amount()), Double.parseDouble(countries.get(position).getRemitSettings().getMax_amount()));
            // Hides the branch section because the branch was cleared; updateCityBranches shows it
            // again when a new branch list arrives.
            if (llBranches.getVisibility() == View.VISIBLE) if (llBranches != null) llBranches.setVisibility(View.GONE);

            return null;
        });
    }


    @Override
    public void setError(String error) {
        ErrorDialog.newInstance(this).show(error);
    }

    // Observer for remittance cities
    private final Observer<List<RemittanceCity>> remittanceCitiesObserver = cityRemittance -> {
        updateRemittanceCities(cityRemittance);
    };

    /**
     * Each selection starts empty, and validate treats an empty string as not chosen.
     */
    String selectedCountry = "";
    String selectedCity = "";
    String selectedBranches = "";
    String selectedBranchesCurenccy = "";
    String selectedReason = "";

    /**
     * Fills the city spinner by city name and reveals the city section. A city selection requests
     * and observes that city's branches by name and country code, then hides the old branch
     * section.
     */
    private void updateRemittanceCities(List<RemittanceCity> cityRemittances)
    {
        cities = cityRemittances;

        spinnerCity.setUp(cities,  RemittanceCity::getCityName);

        spinnerCity.setOnItemSelectedListener((position, item) -> {

            selectedCity= cities.get(position).getCityName();
            getBranches(selectedCity,selectedCountry);

             remittanceCountryViewModel.getCityBranches(selectedCity,selectedCountry).observe(this, cityBranchesObserver);

            if (llBranches.getVisibility() == View.VISIBLE) if (llBranches != null) llBranches.setVisibility(View.GONE);

            return null;
        });


        cityLL.setVisibility(View.VISIBLE);

    }



    // Observer for branches of cities
    private final Observer<List<CityBranches>> cityBranchesObserver = cityBranches -> {
        updateCityBranches(cityBranches);
    };

    public void getCountries() {
        remittanceCountryViewModel.loadData();
    }
    public  void  getCites(String code)
    {
        remittanceCountryViewModel.loadRemittanceCitiesRemote(code);
    }
    public  void  getTransactionPurpose()
    {
        remittanceCountryViewModel.loadPurPoseData();
    }
    /**
     * A branch selection reveals the details link, stores the branch, its code and its currency,
     * and limits the amount input to the currencies for that branch.
     */
    private void updateCityBranches(List<CityBranches> cityBranches)
    {
        branches = cityBranches;

        spinnerBranches.setUp(branches,  CityBranches::getBranchname);

        spinnerBranches.setOnItemSelectedListener((position, item) -> {

            branchDetails.setVisibility(View.VISIBLE);

            selectedBranches = branches.get(position).getBranchcode();
            branch = branches.get(position);
            selectedBranchesCurenccy = branch.getCurrencycode();
            inputAmount.setCurrencies(filterCurrenciesList(branch.getCurrencycode()));

            return null;
        });

        llBranches.setVisibility(View.VISIBLE);
    }

    public void getBranches(String cities,String contriesCode)
    {
        remittanceCountryViewModel.loadRemittanceCitiesBranchesRemote(cities,contriesCode);
    }


    private final Observer<List<PurposeCodes>> purposeCodesObserver = purposeCodes -> {
        updatePurposeCodes(purposeCodes);
    };

    /**
     * Labels come from each code's toString. The listener reads the spinner's selected item
     * instead of indexing the list, and it keeps only the id.
     */
    private void updatePurposeCodes(List<PurposeCodes> codes)
    {
        purposeCodes = codes;

        spinnerReasons.setUp(purposeCodes,  PurposeCodes::toString);

        spinnerReasons.setOnItemSelectedListener((position, item) -> {

            selectedReason= ((PurposeCodes)spinnerReasons.getSelectedItem()).getId();

            return null;
        });
    }

    /**
     * Otto subscriber; parsing and then concatenating reformats the balance, so "12" is shown as
     * "12.0", and a non-numeric balance throws. Each update also counts as usage for the rating
     * helper.
     */
    @Subscribe
    public void onBalanceUpdate(BalanceUpdateEvent balanceUpdateEvent){
        txtPelnebexBalanceValue.setText(Double.parseDouble(balanceUpdateEvent.balance)+"");

        RatingHelper.getInstance().trackEventUsage(getApplicationContext());
    }
    /**
     * Bound to the toolbar icon; it opens TermsAndConditionsActivity.
     */
    @OnClick({R.id.img_toolbar_right_icon})
    public void openHistory() {
        ActivityUtils.startActivity(TermsAndConditionsActivity.class);
    }

    /**
     * Only a fully valid form moves on; the SenderInfo goes to RecieverInfoActivity as a
     * Serializable extra under "sender".
     */
    @OnClick(R.id.next_btn)
    public void nextStep()
    {
        if(validate())
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sender", fillObject());
            ActivityUtils.startActivity(bundle, RecieverInfoActivity.class);
        }
    }
    /**
     * Builds the sender from the session and the stored selections. The payout currency is the
     * branch's, and the user-selected currency is whichever one the amount input holds.
     */
    private SenderInfo fillObject()
    {
        isForMySelf= "0";

        SenderInfo senderInfo = new SenderInfo(sessionManager.getValue());

        senderInfo.setPayoutAmount(inputAmount.getText().trim());
        senderInfo.setPayoutBranchCode(selectedBranches);
        senderInfo.setTransferToMySelfFlag(isForMySelf);
        senderInfo.setReceiverCityName(selectedCity);
        senderInfo.setUserSelectedCurrencyCode(inputAmount.getCurrency());
        senderInfo.setPayoutCurrencyCode(selectedBranchesCurenccy);
        senderInfo.setPurposeCodeId(selectedReason);
        senderInfo.setReceiverCountryCode2(selectedCountry);
        return senderInfo;
    }
    /**
     * Runs three checks in order: required fields, then the balance, then the country limits. For
     * "." the first two pass, since checkBalance accepts ".", and the third shows the input error;
     * with max 5000, "6000" fails at the limit check unless the balance check has already rejected
     * it.
     */
    private boolean validate()
    {
        if(selectedBranches.length()==0
                || selectedCity.length()==0
                || selectedCountry.length()==0
                || selectedReason.length()==0
                || inputAmount.getCurrency().length()==0
                || inputAmount.getText().length()==0
        )
        {
            Toast.makeText(getApplicationContext(), getString(R.string.fields_required),Toast.LENGTH_LONG).show();
            return false;
        }
        if (!checkBalance(inputAmount.getText().trim())) return false;
        // Each limit is inclusive: an amount equal to the min or the max passes.
        if(inputAmount.getText().equals(".") || Double.parseDouble(inputAmount.getText()) > maxRemittanceAmount || Double.parseDouble(inputAmount.getText()) < minRimittanceAmount)
        {
            inputAmount.showError();
            return false;
        }
        inputAmount.dismissError();
        return true;
    }

    /**
     * Empty and "." amounts count as valid here so that validate's later checks deal with them;
     * any other text is parsed and passed to the session's balance check.
     */
    private boolean checkBalance(String amountStr) {
        boolean valid = amountStr.length() <= 0 || amountStr.equals(".") || this.sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(amountStr), true, null);

        return valid;
    }

    /**
     * Does nothing until a branch is chosen, and nothing again after a country change resets it.
     */
    @OnClick({R.id.branch_details})
    public void openBranchDetails()
    {          if (branch!=null)
        showBranchDetailsDialog();

    }

    /**
     * Opens a full-screen, title-less dialog on translucent black. The views are looked up only
     * after setContentView, and they are filled from the chosen branch.
     */
    private void showBranchDetailsDialog() {
        dialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x77000000));
        dialog.setContentView(R.layout.dialog_branch_details);
        dialog.show();

        TextView branchName = dialog.findViewById(R.id.branch_name);
        TextView branchAddress = dialog.findViewById(R.id.branch_address);
        TextView branchNumber = dialog.findViewById(R.id.branch_number);
        TextView branchFaxNumber = dialog.findViewById(R.id.branch_fax_number);

        branchNumber.setText(branch.getBranchcode());
        branchFaxNumber.setText(branch.getBranchcode());
        branchName.setText(branch.getBranchname());
        branchAddress.setText(branch.getBranchaddress());


        View okBtn = dialog.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * USD always comes first, and the branch currency is added only when it differs: "EUR" gives
     * [USD, EUR], while "USD" gives [USD].
     */
    public List<String> filterCurrenciesList(String branchCurrency) {
        currencyCodes = new ArrayList<>();
        currencyCodes.add("USD");
        if (!branchCurrency.equals("USD")) {
            currencyCodes.add(branchCurrency);
        }
        return currencyCodes;
    }


    private void serviceNotAvailableNow()
    {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.remittance_service_is_not_available))
                .setPositiveButton(getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Unchecking fires the checkbox listener with false, which takes no
                        // action.
                        checkboxSend.setChecked(false);
                        dialog.dismiss();
                    }
                })

                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * greenrobot EventBus subscriber that takes a RemittanceSuccessActivity instance as its event;
     * when the success screen's Done posts one, this screen closes.
     */
    @org.greenrobot.eventbus.Subscribe
    public void finishWhenOrderSuccess(RemittanceSuccessActivity remittanceSuccessActivity){
        finish();
    }
}
