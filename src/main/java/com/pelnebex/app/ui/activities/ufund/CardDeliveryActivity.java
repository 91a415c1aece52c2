/*
 * Runs a stepper flow for ordering coupon delivery, and needs a country IP before it builds the
 * steps. On creation it shows the loading view. Without a network it shows an error; without a
 * stored country IP it starts PublicIPTask, whose onSuccess builds the stepper and whose onFail
 * shows an error. One SavePelnebexCouponDeliveryOrderTask is shared by the stepper adapter and by
 * the step-three fragment that sends it on completion. Bus events switch the next and complete
 * buttons on or off, and Back steps backward before it leaves.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.services.common.PublicIPTask;
import com.pelnebex.app.api.services.vendor_globale.SavePelnebexCouponDeliveryOrderTask;
import com.pelnebex.app.entities.interfaces.OnGetPublicIPListener;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.entities.singleton.CouponDelivery;
import com.pelnebex.app.events.StepperNavigationBarEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.CouponDeliveryStepperAdapter;
import com.pelnebex.app.ui.fragments.CardDeliveryStepThreeFragment;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.squareup.otto.Subscribe;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.internal.widget.RightNavigationButton;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CardDeliveryActivity extends BaseActivity implements StepperLayout.StepperListener, OnGetPublicIPListener {

    /**
     * Lazy Koin-injected helper shared by all instances; it is resolved on the first connectivity
     * check.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    private LinearLayout mLlLoading;
    private StepperLayout mStepperLayout;
    /**
     * Created in setupStepperLayout and reused by the adapter and by onCompleted, so both work on
     * the same order task.
     */
    private SavePelnebexCouponDeliveryOrderTask mTask;
    private TextView mTvError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_delivery);

        // Toolbar
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_card_delivery);
        setToolBarBack();

        mLlLoading = findViewById(R.id.ll_card_delivery_please_wait);
        mStepperLayout = findViewById(R.id.stepperLayout);
        mTvError = findViewById(R.id.tv_card_delivery_no_service);

        // Shown before any branch; it is hidden here only on the offline path and on onFail.
        mLlLoading.setVisibility(View.VISIBLE);

        // Check internet connection
        if (!networkHelper.getValue().isConnected()) {
            mLlLoading.setVisibility(View.GONE);
            showError(getString(R.string.no_internet_connection_msg), true);
        } else {

            if (Utils.isNullOrEmpty(CountryIP.getCountryIP())) {
                // Hides the stepper and shows an empty error text while the IP lookup runs.
                showError("", true);
                // Look up the public IP first; onSuccess / onFail continue from there
                new PublicIPTask(this).execute();
            } else {
                setupStepperLayout();
            }

        }
    }

    private void setupStepperLayout() {
        // Clears the shared delivery data so each new flow starts empty.
        CouponDelivery.getInstance().clearDeliveryData();
        mTask = (SavePelnebexCouponDeliveryOrderTask) new SavePelnebexCouponDeliveryOrderTask().withTag(APITags.SavePelnebexCouponDeliveryOrder);

        // Lets the stepper save and restore its own state, including state passed down from its
        // parent.
        mStepperLayout.setSaveEnabled(true);
        mStepperLayout.setSaveFromParentEnabled(true);

        // Add custom adapter
        mStepperLayout.setAdapter(new CouponDeliveryStepperAdapter(getSupportFragmentManager(), this, mTask));
        // Add listener
        mStepperLayout.setListener(this);

        setCustomFontForNavButtons();
    }

    private void setCustomFontForNavButtons() {
        if (!Utils.isNullOrEmpty(mStepperLayout)) {
            // The view with the previous-step id is stored in nextBtn.
            Button nextBtn = mStepperLayout.findViewById(R.id.ms_stepPrevButton);
            RightNavigationButton next = mStepperLayout.findViewById(R.id.ms_stepNextButton);
            RightNavigationButton finish = mStepperLayout.findViewById(R.id.ms_stepCompleteButton);
            TextView mTvTitle = mStepperLayout.findViewById(R.id.ms_stepTitle);

            // Arabic uses DroidKufi; every other language uses Roboto.
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? "fonts/DroidKufi-Regular.ttf" : "fonts/Roboto-Regular.ttf");

            // The typeface is applied only when all three navigation buttons were found.
            if (!Utils.isNullOrEmpty(nextBtn) && !Utils.isNullOrEmpty(next) && !Utils.isNullOrEmpty(finish)) {
                nextBtn.setTypeface(typeface);
                next.setTypeface(typeface);
                finish.setTypeface(typeface);
                mTvTitle.setTypeface(typeface);
            }

        }
    }

    @Override
    public void onCompleted(View completeButton) {
        // Completion stops with a dialog when offline, so no request is sent.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // Gets the step-three fragment for the shared task and has it send the request.
        CardDeliveryStepThreeFragment fragment = CardDeliveryStepThreeFragment.getInstance(mTask);
        fragment.sendRequest();

    }

    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe
    public void onOnNavigationBarButtonClicked(StepperNavigationBarEvent stepperNavigationBarEvent) {
        // A disabled event marks both the next and complete buttons as failing verification; an
        // enabled event clears that mark.
        mStepperLayout.setNextButtonVerificationFailed(!stepperNavigationBarEvent.enabled);
        mStepperLayout.setCompleteButtonVerificationFailed(!stepperNavigationBarEvent.enabled);

    }

    @Override
    public void onBackPressed() {

        // For example, at step 2 Back moves to step 1, and only at step 0 does it close the
        // activity.
        if (mStepperLayout.getCurrentStepPosition() != 0) {
            mStepperLayout.setCurrentStepPosition(mStepperLayout.getCurrentStepPosition() - 1);
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Switches between showing the error text and showing the stepper; the error text is changed
     * only when show is true.
     */
    public void showError(String error, boolean show) {
        if (show) {
            mStepperLayout.setVisibility(View.GONE);
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText(error);
        } else {
            mStepperLayout.setVisibility(View.VISIBLE);
            mTvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        // After the IP lookup succeeds, the stepper is revealed and built.
        showError("", false);
        setupStepperLayout();
    }

    @Override
    public void onFail() {
        mLlLoading.setVisibility(View.GONE);
        showError(getString(R.string.err_something_wrong), true);

    }

    /**
     * Gives other code access to the loading view.
     */
    public LinearLayout getLlLoading() {
        return mLlLoading;
    }
}
