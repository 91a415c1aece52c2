/*
 * Hosts a multi-step stepper flow in which one SavePelnebexCouponDeliveryOrderTask is shared by
 * the step adapter and the final step, which sends the request on completion. Setup clears the
 * CouponDelivery singleton's delivery data, builds a fresh task and adapter, and styles the
 * navigation buttons; it runs on create and again whenever the public-IP listener reports success.
 * Step fragments post StepperNavigationBarEvent on the bus to allow or block the next and complete
 * buttons, and the activity listens only between onResume and onPause. Back moves one step
 * backwards until the first step, and a failure replaces the stepper with an error text.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.services.vendor_globale.SavePelnebexCouponDeliveryOrderTask;
import com.pelnebex.app.entities.interfaces.OnGetPublicIPListener;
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

/**
 * This is the carddelivery page that contains stepper layout
 */
public class PhysicalCardGenerateActivity1 extends BaseActivity implements StepperLayout.StepperListener, OnGetPublicIPListener {
    /**
     * Resolved from Koin on the first getValue call and then shared by every instance.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    private LinearLayout mLlLoading;
    private StepperLayout mStepperLayout;
    private SavePelnebexCouponDeliveryOrderTask mTask;
    private TextView mTvError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_delivery);

        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_title_generate);
        setToolBarBack();
        checkStatusBar();

        mLlLoading = findViewById(R.id.ll_card_delivery_please_wait);
        mStepperLayout = findViewById(R.id.stepperLayout);
        mTvError = findViewById(R.id.tv_card_delivery_no_service);

        setupStepperLayout();
    }

    /** setup stepper layout */
    private void setupStepperLayout() {
        // Clearing first means a rebuilt stepper, for example after onSuccess, does not start from
        // data left by an earlier run.
        CouponDelivery.getInstance().clearDeliveryData();
        mTask = (SavePelnebexCouponDeliveryOrderTask) new SavePelnebexCouponDeliveryOrderTask()
                .withTag(APITags.SavePelnebexCouponDeliveryOrder);

        mStepperLayout.setSaveEnabled(true);
        mStepperLayout.setSaveFromParentEnabled(true);
        // The same task object goes to the adapter here and to the last step in onCompleted, so
        // both work on one request.
        mStepperLayout.setAdapter(new CouponDeliveryStepperAdapter(getSupportFragmentManager(), this, mTask));
        mStepperLayout.setListener(this);

        setCustomFontForNavButtons();
    }

    /** This method set a custom font on stepper layout's buttons */
    private void setCustomFontForNavButtons() {
        if (!Utils.isNullOrEmpty(mStepperLayout)) {
            Button btnPrev = mStepperLayout.findViewById(R.id.ms_stepPrevButton);
            RightNavigationButton btnNext = mStepperLayout.findViewById(R.id.ms_stepNextButton);
            RightNavigationButton btnComplete = mStepperLayout.findViewById(R.id.ms_stepCompleteButton);
            TextView txtStepTitle = mStepperLayout.findViewById(R.id.ms_stepTitle);

            Typeface boldTypeface;
            // Uses one font asset when the current language code is "ar" and another for every
            // other language.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
                boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidKufi-Regular.ttf");
            } else {
                boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
            }

            // The step title is styled only when all three buttons were found.
            if (!Utils.isNullOrEmpty(btnPrev) && !Utils.isNullOrEmpty(btnNext) && !Utils.isNullOrEmpty(btnComplete)) {
                btnPrev.setTypeface(boldTypeface);
                btnNext.setTypeface(boldTypeface);
                btnComplete.setTypeface(boldTypeface);
                txtStepTitle.setTypeface(boldTypeface);
            }
        }
    }

    @Override
    public void onCompleted(View completeButton) {
        // Check internet validation
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        CardDeliveryStepThreeFragment.getInstance(mTask).sendRequest();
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
        // An event with enabled false marks both the next and complete buttons as failing
        // verification; enabled true clears the mark on both.
        mStepperLayout.setNextButtonVerificationFailed(!stepperNavigationBarEvent.enabled);
        mStepperLayout.setCompleteButtonVerificationFailed(!stepperNavigationBarEvent.enabled);
    }

    @Override
    public void onBackPressed() {
        // Example: on step 2, back moves to step 1; only on step 0 does back leave the activity.
        if (mStepperLayout.getCurrentStepPosition() != 0) {
            mStepperLayout.setCurrentStepPosition(mStepperLayout.getCurrentStepPosition() - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With shouldShow true the stepper is swapped for the error text. With false the stepper
     * returns and the text is hidden but keeps its old message.
     */
    public void showError(String text, boolean shouldShow) {
        if (shouldShow) {
            mStepperLayout.setVisibility(View.GONE);
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText(text);
        } else {
            mStepperLayout.setVisibility(View.VISIBLE);
            mTvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        // A fresh task and adapter replace the previous ones, so progress in the earlier steps is
        // discarded.
        setupStepperLayout();
    }

    @Override
    public void onFail() {
        // The loading panel is hidden so the error text is the only status left on screen.
        mLlLoading.setVisibility(View.GONE);
        showError(getString(R.string.err_something_wrong), true);
    }

    public LinearLayout getLlLoading() {
        return mLlLoading;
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
}
