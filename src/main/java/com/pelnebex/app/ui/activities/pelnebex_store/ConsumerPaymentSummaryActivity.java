/*
 * Shows the cost of a chosen store brand denomination and lets the user pay from their account
 * balance, or add money first when the balance is too low. onCreate registers with the event bus
 * and reads the brand country, denomination, title and image from the intent extras. It then binds
 * the views and picks which card to show by comparing the price with the balance. A pay click
 * passes a connectivity check, then calls PaymentService and reports the outcome to analytics. Bus
 * events close the screen after a successful payment or bring the pay card back after a balance
 * update.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.error.VolleyErrorHelper;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.api.pelnebex_store.request.RequestHandler;
import com.pelnebex.app.api.pelnebex_store.service.payment.PaymentService;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.CreditCard;
import com.pelnebex.app.entities.pelnebex_store.BrandCountry;
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.StorePaymentSuccessEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.ui.widgets.dialogs.TopupOptionsDialog;
import com.pelnebex.app.utility.UIUtils;
import com.pelnebex.app.utility.Utils;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

public class ConsumerPaymentSummaryActivity extends BaseActivity {

    /**
     * Set only by parseIntentData; initViews and every tracking method call into it and into
     * mBrandDenomination, so callers must supply both extras.
     */
    private BrandCountry mBrandCountry;
    private BrandDenomination mBrandDenomination;

    private TextView mTvPrice, mTvDeduction, mTvTotalPrice, mTvTotalPriceLabel, mTvAvailableBalance;
    private NetworkImageView mImgBrand, mImgCountryFlag;

    private Button mBtnPay, mBtnAddMoney;

    private CardView mCardViewMoney, mCardViewPay;

    private String mBrandTitle, mBrandImage;

    /**
     * Static Koin injection that is resolved lazily: the NetworkHelper is looked up on the first
     * getValue call, in requestPaymentService.
     */
    private static final Lazy<NetworkHelper> networkHelper = org.koin.java.KoinJavaComponent.inject(NetworkHelper.class);




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_payment_summary);
        // Registering here is paired with unregistering in onDestroy, so the @Subscribe handlers
        // below only receive events while the activity exists.
        BusProvider.getInstance().register(this);
        // Must run before initViews, which reads the fields this sets.
        parseIntentData();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_cons_payment_summary);
        // The toolbar gets the shared brand's English name when one exists; otherwise it keeps the
        // title from the layout.
        if (Init.sharedBrand != null && Init.sharedBrand.getNameEn() != null) {
            toolbar.setTitle(Init.sharedBrand.getNameEn() != null ? Init.sharedBrand.getNameEn() : mBrandTitle);
        }


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setupViews looks up and wires the views, and initViews fills them, so this order is
        // required.
        setupViews();
        initViews();

    }

    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, all four fields stay null.
        if (bundle == null) return;

        mBrandCountry = (BrandCountry) bundle.getSerializable(Extras.BRAND_COUNTRY);
        mBrandDenomination = (BrandDenomination) bundle.getSerializable(Extras.BRAND_DENOMINATION);
        mBrandTitle = bundle.getString(Extras.BRAND_TITLE);
        mBrandImage = bundle.getString(Extras.BRAND_IMAGE);

    }

    private void setupViews() {

        mCardViewPay = (CardView)findViewById(R.id.cv_payment_summary_pay_with_pelnebex);
        mCardViewMoney = (CardView)findViewById(R.id.cv_payment_summary_available_balance);
        // Hidden by default; initViews makes it visible only when the balance is not enough for
        // the price.
        mCardViewMoney.setVisibility(View.GONE);

        mImgBrand = findViewById(R.id.img_card_payment_summary);
        mImgCountryFlag = findViewById(R.id.img_card_payment_summary_region);
        mTvPrice = findViewById(R.id.tv_payment_summary_price);
        mTvTotalPrice = findViewById(R.id.tv_payment_summary_total_price);
        mTvTotalPriceLabel = findViewById(R.id.tv_payment_summary_total_price_label);
        mTvTotalPriceLabel.setText(getString(R.string.label_total_price));
        mTvDeduction = findViewById(R.id.tv_payment_summary_deducted);
        mTvAvailableBalance = findViewById(R.id.tv_payment_summary_available_balance);

        mBtnPay = findViewById(R.id.btn_payment_summary_pay);
        mBtnPay.setOnClickListener(new ButtonPayListener());
        mBtnAddMoney = findViewById(R.id.btn_payment_summary_add_money);
        mBtnAddMoney.setOnClickListener(new ButtonAddMoneyListener());

        UIUtils.tintViewBackground(this, mBtnAddMoney, R.color.agree);
    }

    private void initViews() {


        // Both images load through the shared Volley image loader from RequestHandler.
        mImgBrand.setImageUrl(mBrandImage, RequestHandler.getInstance(this).getImageLoader());
        mImgCountryFlag.setImageUrl(mBrandCountry.getFlag(), RequestHandler.getInstance(this).getImageLoader());

        // The currency is joined to the price string with no separator, so a currency of "USD" and
        // a price of "10.00" display as "USD10.00".
        mTvTotalPrice.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency()+mBrandDenomination.getPrice());

        mTvDeduction.setText(String.format(getString(R.string.label_price_deduction), mBrandDenomination.getPrice()));

        // Not enough balance: show the available balance and the add-money card instead of the pay card
        if (!sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(mBrandDenomination.getPrice()), false, null)) {

            // Uses the same joining as the total price, showing the balance next to the add-money
            // button.
            mTvAvailableBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency()+sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
            mCardViewMoney.setVisibility(View.VISIBLE);
            mCardViewPay.setVisibility(View.GONE);
            // Logs "Abandon Order" as soon as the screen opens with a low balance, before the user
            // has chosen anything.
            trackInsufficientBalance();
        }

    }

    private void trackInsufficientBalance() {

        AppAnalyticsManager.getInstance().trackEngineeringEvent("Abandon Order",AppAnalyticsManager.appendAdditionalProperties());
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections count as handled even when only home
        // acts.
        if(item.getItemId() == android.R.id.home) finish();
        return true;
    }

    private void requestPaymentService() {

        // When offline, only the error dialog is shown; no progress indicator is started.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // Progress stays on until one of the two callbacks below turns it off.
        setProgress(true);

        new PaymentService(this, new BaseListener() {
            @Override
            public void onResponse(Object response) {
                setProgress(false);
                trackSuccessfulOrder();
                // Opens the success screen without finishing this one; this screen closes when a
                // StorePaymentSuccessEvent arrives on the bus.
                startActivity(new Intent(ConsumerPaymentSummaryActivity.this, ConsumerPaymentSuccessfulActivity.class));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the progress indicator is hidden and the failure is logged; nothing
                // else is shown to the user here.
                setProgress(false);
                trackFailedOrder();
            }
        }).call(new HashMap<>(), null, null);
    }


    /**
     * Keys that callers must use when putting the extras that parseIntentData reads.
     */
    public interface Extras {
        String BRAND_COUNTRY = "EXTRA_BRAND_COUNTRY";
        String BRAND_DENOMINATION = "EXTRA_BRAND_DENOMINATION";
        String BRAND_TITLE = "EXTRA_BRAND_TITLE";
        String BRAND_IMAGE = "EXTRA_BRAND_IMAGE";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onPaymentSuccessful(StorePaymentSuccessEvent event) {
        // Closes the summary once a store payment is reported as successful.
        finish();
    }

    @Subscribe
    public void onBalanceUpdate(BalanceUpdateEvent event) {
        // Switches back to the pay card whenever a balance update arrives, without checking the
        // new balance against the price.
        mCardViewMoney.setVisibility(View.GONE);
        mCardViewPay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, so the abandon event is sent while the activity is
        // already finishing.
        trackAbandonOrder();
    }


    private void trackSuccessfulOrder() {

        Map<String, Object> eCommEngProperties = new HashMap<>();
        // The price string is merged with the user, brand and country marketing properties into
        // one event payload.
        eCommEngProperties.put("Card - Price - ", mBrandDenomination.getPrice());
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Successful Order",
                AppAnalyticsManager.appendAdditionalProperties(Init.sharedUserProfile.getMarketingTrackingInformation(),
                        Init.sharedBrand.getMarketingTrackingInformation(),
                        mBrandCountry.getMarketingTrackingInformation(),
                        eCommEngProperties));

    }

    private void trackFailedOrder() {
        Map<String, Object> eCommEngProperties = new HashMap<>();
        eCommEngProperties.put("Card - Price - ",mBrandDenomination.getPrice());
        // The status code comes from VolleyErrorHelper statically, not from the error argument,
        // and the same value is stored under both keys as a string.
        eCommEngProperties.put("Status Code", "" + VolleyErrorHelper.getStatusCode());
        eCommEngProperties.put("Status Custom Code", "" + VolleyErrorHelper.getStatusCode());
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Failed Order", AppAnalyticsManager.appendAdditionalProperties(Init.sharedUserProfile.getMarketingTrackingInformation(),
                Init.sharedBrand.getMarketingTrackingInformation(),
                mBrandCountry.getMarketingTrackingInformation(),
                eCommEngProperties));



    }
    private void trackAbandonOrder() {
        Map<String, Object> eCommProperties = new HashMap<>();
        eCommProperties.put("Card - Price - ", mBrandDenomination.getPrice());
        // Sufficiency is checked again at the moment of leaving, so a top-up made after the screen
        // opened is reflected here.
        if (!sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(mBrandDenomination.getPrice()), false, null)) {
            eCommProperties.put("Sufficient Balance","No");
        }
        else
        {
            eCommProperties.put("Sufficient Balance","Yes");
        }

        // Two "Abandon Order" events are sent with the same price and balance map: one built from
        // marketing tracking information, the other from engineering tracking information.
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Abandon Order", AppAnalyticsManager.appendAdditionalProperties(Init.sharedUserProfile.getMarketingTrackingInformation(),
                Init.sharedBrand.getMarketingTrackingInformation(),
                mBrandCountry.getMarketingTrackingInformation(),
                eCommProperties));

        AppAnalyticsManager.getInstance().trackEngineeringEvent("Abandon Order", AppAnalyticsManager.appendAdditionalProperties(Init.sharedUserProfile.getEngineeringTrackingInformation(),
                Init.sharedBrand.getEngineeringTrackingInformation(),
                mBrandCountry.getEngineeringTrackingInformation(),
                eCommProperties));


    }


    /**
     * Every tap starts a new payment request; nothing here stops repeated taps while one is in
     * progress.
     */
    private class ButtonPayListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            requestPaymentService();
        }
    }

    private class ButtonAddMoneyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With no stored card info or an empty card list, the user goes straight to
            // FundActivity.
            if (Utils.isNullOrEmpty(Init.creditCardInfo) || Utils.isNullOrEmpty(Init.creditCardInfo.getCreditCards())){
                startActivity(new Intent(ConsumerPaymentSummaryActivity.this, FundActivity.class));
                return;
            }
            // A verified card allows the top-up options; otherwise go to the fund screen
            for (CreditCard card : Init.creditCardInfo.getCreditCards()){
                // Cards whose verified flag is null or empty are skipped rather than treated as
                // unverified.
                if (Utils.isNullOrEmpty(card.getCreditCardVerified())) continue;
                // The first card flagged 1 opens the top-up options dialog and ends the search.
                if (card.getCreditCardVerified()==1){
                    TopupOptionsDialog.newInstance (ConsumerPaymentSummaryActivity.this).showWithOptions("Store Topup");
                    return;
                }
            }
            // Reached only when no card is verified, so the user is sent to add funds instead.
            startActivity(new Intent(ConsumerPaymentSummaryActivity.this, FundActivity.class));
        }


    }




}
