/*
 * Runs the first step of a card delivery stepper, where the user picks a vendor for the country
 * tied to the shared account. Countries arrive through the view model, and the matching country
 * writes its code into the static save-order task before vendors for that code are loaded.
 * Choosing a vendor in the spinner stores its reseller id in the same task, shows its description
 * and starts a denomination request, whose result `onTaskFinished` puts into the `CouponDelivery`
 * singleton. The stepper can move on only once a vendor is selected, and that vendor is copied
 * into the singleton so `onSelected` can restore it later.
 */
package com.pelnebex.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.vendor_globale.GetPelnebexCouponDenominationsTask;
import com.pelnebex.app.api.services.vendor_globale.SavePelnebexCouponDeliveryOrderTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.DeliveryCouponCountry;
import com.pelnebex.app.entities.Denomination;
import com.pelnebex.app.entities.Vendor;
import com.pelnebex.app.entities.singleton.CouponDelivery;
import com.pelnebex.app.events.StepperNavigationBarEvent;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.ui.activities.ufund.CardDeliveryActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LayoutManagerUtil;
import com.pelnebex.app.viewmodel.DeliveryCouponViewModel;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * As a `BlockingStep`, the stepper asks `verifyStep` and `onNextClicked` whether it may leave this
 * step. As a `TaskExecutorCallback`, it receives `setError` and `onTaskFinished` from the
 * denomination request.
 */
public class CardDeliveryStepOneFragment extends BaseFragment implements BlockingStep, TaskExecutorCallback
{

    /**
     * STATIC VARIABLES
     */
    private static CardDeliveryStepOneFragment mCardDeliveryStepOneFragment;
    /**
     * Shared by all instances and replaced by each `getInstance` call. `updateCountries` fills in
     * the country code and the vendor listener fills in the vendor id.
     */
    private static SavePelnebexCouponDeliveryOrderTask mSavePelnebexCouponDeliveryOrderTask;

    /**
     * VIEW VARIABLES
     */
    private AppSpinner vendorsSp;
    private TextView mTvCountry;
    private TextView mTvDescription;

    /**
     * VARIABLES
     */
    private List<DeliveryCouponCountry> mCountriesList;
    private ArrayList<Denomination> mDenominationsList;
    /**
     * Stays null when no country matches the shared account's code, and then no vendors are
     * requested.
     */
    private DeliveryCouponCountry mSelectedCountry;
    /**
     * Null until the spinner reports a selection, and it decides the outcome of `verifyStep`, the
     * navigation bar event and `onNextClicked`.
     */
    private Vendor mSelectedVendor;
    private Context mContext;
    private View mRootView;
    private CouponDelivery mCouponDelivery;
    DeliveryCouponViewModel mViewModel;

    /**
     * OBSERVERS
     */
    private final Observer<List<DeliveryCouponCountry>> deliveryCouponCountry = list -> updateCountries(list);
    private final Observer<List<Vendor>> vendorsListObserver = list -> updateVendors(list) ;

    private LayoutManagerUtil mLayoutManager;

    /**
     * Returns one shared fragment until that fragment is destroyed; the task argument replaces the static one
     * on every call, even when the existing fragment is reused.
     */
    public static CardDeliveryStepOneFragment getInstance(SavePelnebexCouponDeliveryOrderTask savePelnebexCouponDeliveryOrderTask)
    {
        mSavePelnebexCouponDeliveryOrderTask = savePelnebexCouponDeliveryOrderTask;
        if (mCardDeliveryStepOneFragment == null)
        {
            mCardDeliveryStepOneFragment = newInstance();
        }
        return mCardDeliveryStepOneFragment;
    }

    private static CardDeliveryStepOneFragment newInstance()
    {
        return new CardDeliveryStepOneFragment();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The cached reference is cleared only when it points to this fragment, so an older
        // instance being destroyed cannot drop a newer one.
        if (mCardDeliveryStepOneFragment == this)
        {
            mCardDeliveryStepOneFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRootView = inflater.inflate(R.layout.fragment_card_delivery_step_one, container, false);
        setupViews();

        // The model is scoped to this fragment, and observing with the view lifecycle owner stops
        // delivery once the view is destroyed. Observation starts here, before `requestCountries`
        // runs in `onActivityCreated`, so the loaded list is not missed.
        mViewModel = new ViewModelProvider(this).get(DeliveryCouponViewModel.class);
        mViewModel.getAllDeliveryCouponCountries().observe(getViewLifecycleOwner(), deliveryCouponCountry);
        setBaseViewModel(mViewModel);

        // The lists and cached references are reset each time the view is created.
        mCountriesList = new ArrayList<>();
        mDenominationsList = new ArrayList<>();
        mContext = getActivity();
        mCouponDelivery = CouponDelivery.getInstance();
        
        // The layout manager keeps the main view hidden until countries or denominations arrive
        // and call `showMainView`.
        mLayoutManager = new LayoutManagerUtil(getActivity())
                .setUpRootView(mRootView)
                .setMainView(mRootView.findViewById(R.id.rl_fragment_cds1_mainView));

        return mRootView;
    }


    private void setupViews()
    {
        mTvCountry = mRootView.findViewById(R.id.tv_coupon_delivery_choose_country);
        vendorsSp = mRootView.findViewById(R.id.sp_vendors);
        mTvDescription = mRootView.findViewById(R.id.tv_coupon_delivery_company_description);
        // The spinner gets this fragment, and `onActivityResult` below forwards activity results
        // back to it.
        vendorsSp.setFragment(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs after `onCreateView`, so `mViewModel` already exists here.
        requestCountries();
    }

    /**
     * COUNTRIES
     */
    private void updateCountries(List<DeliveryCouponCountry> countryList)
    {
        mCountriesList = countryList;
        // A null or empty list does nothing: the error is not cleared, the main view stays hidden
        // and no vendors are requested.
        if (mCountriesList != null && mCountriesList.size() != 0)
        {
            ((CardDeliveryActivity) getActivity()).showError(null, false);

            mLayoutManager.showMainView();

            /**
             * SELECT THE COUNTRY OF THE SHARED ACCOUNT
             */
            for (int index = 0; index < mCountriesList.size(); index++)
            {
                if (getSessionManager().getSharedAccount() != null)
                {
                    if (getSessionManager().getSharedAccount().getCode3() != null)
                    {

                        if (mCountriesList.get(index).getCountryCode3().equals(getSessionManager().getSharedAccount().getCode3()))
                        {
                            mSelectedCountry = mCountriesList.get(index);
                        }
                    }
                }
            }

            if (mSelectedCountry != null && mSelectedCountry.getCountryName() != null)
            {
                mTvCountry.setText(mSelectedCountry.getCountryName());
            }

            // The description stays hidden until a vendor is picked.
            mTvDescription.setVisibility(View.INVISIBLE);
            if (mSavePelnebexCouponDeliveryOrderTask != null && mSelectedCountry != null && mSelectedCountry.getCountryCode3() != null)
            {
                mSavePelnebexCouponDeliveryOrderTask.setCode3(mSelectedCountry.getCountryCode3() + "");
            }

            // This does nothing if no country was selected.
            requestVendors();
        }
    }

    /**
     * VENDORS
     */
    private void updateVendors(List<Vendor> data)
    {
        ((CardDeliveryActivity) getActivity()).getLlLoading().setVisibility(View.GONE);
        // Each label is the first name, a space and the last name, joined by string concatenation.
        // For example, "Ana" and null give "Ana null".
        vendorsSp.setUp(data, (vendor) -> vendor.getFirstName() + " " + vendor.getLastName());
        vendorsSp.setOnItemSelectedListener((position, item) ->
        {
            // The vendor is read from the spinner's current selection, not from the `item`
            // argument.
            mSelectedVendor = (Vendor) vendorsSp.getSelectedItem();
            mSavePelnebexCouponDeliveryOrderTask.setVendorID(mSelectedVendor.getResellerId() + "");
            mTvDescription.setVisibility(View.VISIBLE);
            // The description is rendered as HTML, and the next line makes its links clickable.
            mTvDescription.setText(mSelectedVendor.getDescription() != null ? Html.fromHtml(mSelectedVendor.getDescription()) : "");
            mTvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            updateNavigationBar();

            // Every selection starts a new denomination request, and its result replaces the
            // denominations in the singleton.
            requestDenominations();
            return null;
        });

    }


    /**
     * BLOCKING STEP
     */
    @Override
    public VerificationError verifyStep()
    {
        // When this returns an error, the stepper shows it through `onError`, which shakes the
        // spinner.
        if (mSelectedVendor != null)
        {
            return null;
        } else
        {
            return new VerificationError(getString(R.string.card_delivery_please_select_company));
        }
    }

    @Override
    public void onSelected()
    {

        // On returning to this step, the country and vendor are restored from the singleton only
        // when both were stored. The navigation bar event still reflects `mSelectedVendor`.
        if (mCouponDelivery != null && mCouponDelivery.getSelectedCountry() != null && mCouponDelivery.getSelectedVendor() != null)
        {

            if (mCouponDelivery.getSelectedCountry().getCountryName() != null)
            {
                mTvCountry.setText(mCouponDelivery.getSelectedCountry().getCountryName());
            }
            if (mCouponDelivery.getSelectedVendor().getFirstName() != null &&
                    mCouponDelivery.getSelectedVendor().getLastName() != null)
            {

                vendorsSp.selectItem(mCouponDelivery.getSelectedVendor());
            }
            mTvDescription.setVisibility(View.VISIBLE);
            if (mCouponDelivery.getSelectedVendor().getDescription() != null)
            {

                mTvDescription.setText(Html.fromHtml(mCouponDelivery.getSelectedVendor().getDescription()));
            }
        }
        updateNavigationBar();
    }

    private void updateNavigationBar()
    {
        // The event carries true once a vendor has been chosen.
        BusProvider.getInstance().post(new StepperNavigationBarEvent(mSelectedVendor != null));
    }

    @Override
    public void onError(@NonNull VerificationError error)
    {
        /*
         * SHAKE THE VENDOR SPINNER WHEN VERIFICATION FAILS
         */
        vendorsSp.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error));
    }


    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback)
    {
        if (mSelectedVendor != null)
        {
            // The vendor is stored before advancing so later steps and `onSelected` can read it
            // from the singleton.
            mCouponDelivery.setSelectedVendor(mSelectedVendor);
            callback.goToNextStep();
        } else
        {
            // The returned error is ignored and the callback is not invoked, so the stepper stays
            // on this step.
            verifyStep();
        }
    }

    /**
     * The back callback is not invoked here.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback)
    {
    }

    /**
     * The complete callback is not invoked here.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback)
    {
    }

    /**
     * API CALL Countries
     */

    private void requestCountries()
    {
        // The result comes back through the `deliveryCouponCountry` observer into
        // `updateCountries`.
        mViewModel.loadDeliveryCouponCountries();
    }

    /**
     * API CALL Vendors
     */

    private void requestVendors()
    {

        if (mSelectedCountry != null && mSelectedCountry.getCountryCode3() != null)
        {
            // The observer is attached to the LiveData for this country code before the load
            // starts, so the result reaches `updateVendors`.
            mViewModel.getVendors(mSelectedCountry.getCountryCode3()).observe(getViewLifecycleOwner(), vendorsListObserver);
            mViewModel.loadVendors(mSelectedCountry.getCountryCode3());
        }
    }

    /**
     * API CALL Denominations
     */

    void requestDenominations()
    {
        // `mSelectedCountry` is set whenever this runs from the vendor listener, because vendors
        // are requested only after a country was selected.
        Task getCouponDenominationsTask = new GetPelnebexCouponDenominationsTask(mSelectedCountry.getCountryCode3()).withTag(APITags.GetPelnebexCouponDenominations);
        // The executor shows no dialog and reports back to this fragment through `setError` and
        // `onTaskFinished`.
        TaskExecutor executor = new TaskExecutor(this).withTask(getCouponDenominationsTask).withShowDialog(false);
        executor.execute();
    }

    /**
     * The passed message is ignored: the loading view is hidden and a fixed "no service" message
     * is shown.
     */
    @Override
    public void setError(String ErrorMessage)
    {
        ((CardDeliveryActivity) getActivity()).getLlLoading().setVisibility(View.GONE);
        ((CardDeliveryActivity) getActivity()).showError(getString(R.string.card_delivery_no_service_available), true);
    }

    @Override
    public void setProgress(boolean state)
    {
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse)
    {
        // Results that arrive after the fragment has left its activity are dropped.
        if (getActivity() != null)
        {
            if (isAdded())
            {
                // Only the denomination request is handled; responses with any other tag are
                // ignored.
                if (APITags.GetPelnebexCouponDenominations.equals(apiResponse.getOwner().getTag()))
                {
                    if (!apiResponse.isResult())
                    {
                        // `mContext` is the activity stored in `onCreateView`.
                        ErrorDialog.newInstance((AppCompatActivity) mContext).show(apiResponse.getErrorDesc());
                    } else
                    {
                        mLayoutManager.showMainView();
                        // The result object is cast to `ArrayList` and also stored in the
                        // singleton for later steps.
                        mDenominationsList = (ArrayList<Denomination>) apiResponse.getResultObject();
                        mCouponDelivery.setDenominations(mDenominationsList);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // This lets the spinner handle results of activities it started through this fragment.
        vendorsSp.onFragmentActivityResult(requestCode, resultCode, data);
    }

}
