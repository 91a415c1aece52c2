/*
 * Collects the contact details (name, email, phone, address) for a delivery order as a blocking
 * step of a stepper and writes them into a save task. getInstance stores the task in a static
 * field before handing out one cached fragment, so that task is where onNextClicked later writes.
 * On creation the inputs are looked up and prefilled from the shared account, and onResume
 * prefills again only while all four fields are empty. Next validates the four fields in order
 * and, only if all pass, copies them into the task and advances. The step's validated flag is
 * posted to the navigation bar when the step is selected.
 */
package com.pelnebex.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnebex.app.R;
import com.pelnebex.app.api.services.vendor_globale.SavePelnebexCouponDeliveryOrderTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.events.StepperNavigationBarEvent;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.utility.ValidationUtil;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDeliveryStepTwoFragment extends BaseFragment implements BlockingStep {

    /**
     * Cached instance handed out by getInstance; onDestroy clears it only when the destroyed
     * fragment is this same object.
     */
    private static CardDeliveryStepTwoFragment mCardDeliveryStepTwoFragment;
    /**
     * Static, so every instance writes into the task most recently given to getInstance;
     * onNextClicked dereferences it.
     */
    private static SavePelnebexCouponDeliveryOrderTask mSavePelnebexCouponDeliveryOrderTask;
    private View mRootView;
    private AppTextInput nameInput;
    private AppTextInput emailInput;
    private AppTextInput phoneInput;
    private AppTextInput addressInput;
    /**
     * Reset to false each time the view is inflated and set true only after a Next press passes
     * validation; onSelected posts its current value.
     */
    private boolean mIsStepValidated;


    public CardDeliveryStepTwoFragment() {

    }

    /**
     * Returns the cached fragment until it is destroyed. Each call replaces the static task, so that one
     * instance writes into whichever task was passed in last.
     */
    public static CardDeliveryStepTwoFragment getInstance(SavePelnebexCouponDeliveryOrderTask savePelnebexCouponDeliveryOrderTask) {

        mSavePelnebexCouponDeliveryOrderTask = savePelnebexCouponDeliveryOrderTask;

        if (mCardDeliveryStepTwoFragment == null) {
            mCardDeliveryStepTwoFragment = newInstance();
        }
        return mCardDeliveryStepTwoFragment;
    }

    private static CardDeliveryStepTwoFragment newInstance() {
        return new CardDeliveryStepTwoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_card_delivery_step_two, container, false);

        mIsStepValidated = false;

        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews must run first: initViews writes into the input fields that setupViews looks
        // up.
        setupViews();
        initViews();
    }

    private void setupViews() {
        nameInput = mRootView.findViewById(R.id.input_layout_fragment_coupon_delivery_step_one_name);
        emailInput = mRootView.findViewById(R.id.input_layout_fragment_coupon_delivery_step_one_email);
        phoneInput = mRootView.findViewById(R.id.input_layout_fragment_coupon_delivery_step_one_phone);
        addressInput = mRootView.findViewById(R.id.input_layout_fragment_coupon_delivery_step_one_address);

        nameInput.setOnTextChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                return null;
            }
        });

        // Clears a shown error as soon as the field holds at least one character; deleting all
        // text does not bring the error back. Each listener returns null as the Unit result the
        // Kotlin function type expects.
        nameInput.setOnTextChangeListener((text) -> {
            if (text.length() != 0) {
                nameInput.dismissError();
            }
            return null;
        });

        emailInput.setOnTextChangeListener((text) -> {
            if (text.length() != 0) {
                emailInput.dismissError();
            }
            return null;
        });

        phoneInput.setOnTextChangeListener((text) -> {
            if (text.length() != 0) {
                phoneInput.dismissError();
            }
            return null;
        });

        addressInput.setOnTextChangeListener((text) -> {
            if (text.length() != 0) {
                addressInput.dismissError();
            }
            return null;
        });
    }

    private void initViews() {
        Account account = getSharedAccount();
        // With no shared account the fields keep whatever the layout gives them, which lets
        // onResume try the prefill again.
        if (account != null) {
            // First and last name are joined with one space, e.g. "Ana" and "Lee" give "Ana Lee",
            // which onNextClicked splits back at the first space; if either part is null the name
            // field is cleared.
            if (account.getFirstName() != null && account.getLastName() != null) {
                nameInput.setText(account.getFirstName() + " " + account.getLastName());
            } else {
                nameInput.setText("");
            }
            phoneInput.setText(account.getMobile());
            emailInput.setText(account.getEmail());
            addressInput.setText(account.getAddress());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefills again on resume only while all four fields are still empty (e.g. no account
        // was there when the view was made), so text typed before leaving the screen stays.
        if (nameInput.getText().isEmpty() && emailInput.getText().isEmpty()
                && phoneInput.getText().isEmpty() && addressInput.getText().isEmpty()) {
            initViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance that is destroyed late from clearing a newer
        // cached one.
        if (mCardDeliveryStepTwoFragment == this) {
            mCardDeliveryStepTwoFragment = null;
        }
    }

    @Override
    public void onSelected() {
        // Called by the stepper when this step is shown, so the bar reflects whether Next already
        // succeeded for this view.
        updateNavigationBar();
    }

    private void updateNavigationBar() {
        BusProvider.getInstance().post(new StepperNavigationBarEvent(mIsStepValidated));
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null lets the stepper pass straight to onNextClicked, where the real
        // validation happens.
        return null;
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // When validation fails the callback is never called, so the stepper stays on this step.
        if (checkValidation()) {
            mIsStepValidated = true;
            String fullName = String.valueOf(nameInput.getText()).trim();
            // Splits at the first space after trimming: "Ana Maria Lee" gives first "Ana" and last
            // "Maria Lee"; "Ana  Lee" gives last " Lee" trimmed to "Lee"; a single word "Ana" has
            // no space and is used as both first and last name.
            int space = fullName.indexOf(' ');
            mSavePelnebexCouponDeliveryOrderTask.setFirstName(space < 0 ? fullName : fullName.substring(0, space));
            mSavePelnebexCouponDeliveryOrderTask.setLastName(space < 0 ? fullName : fullName.substring(space + 1).trim());
            mSavePelnebexCouponDeliveryOrderTask.setEmail(emailInput.getText());
            mSavePelnebexCouponDeliveryOrderTask.setMobile(phoneInput.getText());
            mSavePelnebexCouponDeliveryOrderTask.setAddress(addressInput.getText());
            callback.goToNextStep();
        }
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no validation and writes nothing into the task.
        callback.goToPrevStep();
    }

    private boolean checkValidation() {
        // The && chain stops at the first field that fails, so on one press the fields after it
        // are not checked.
        return ValidationUtil.isInputFieldRequired(nameInput.getInputLayout(), true, 11) &&
                ValidationUtil.isEmailRequired(emailInput.getInputLayout(), true) &&
                ValidationUtil.isInputFieldRequired(phoneInput.getInputLayout(), true, 12) &&
                ValidationUtil.isInputFieldRequired(addressInput.getInputLayout(), true, 5);
    }

}
