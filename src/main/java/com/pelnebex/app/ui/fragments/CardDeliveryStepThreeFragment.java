/*
 * Runs the third step of a card delivery order stepper, where the user builds up to three rows,
 * each with a denomination and a quantity picked from dialogs. addRow and the remove handlers show
 * and hide rows 2 and 3, and the 0/1 fields isRow2Appear and isRow3Appear track which rows are
 * shown. sendRequest copies the shown rows into the static task's mDenominations and runs it
 * through TaskExecutor. On success, onTaskFinished tracks the order, clears the CouponDelivery
 * singleton, opens ThanksActivity and finishes the activity. Because onCreateView resets the form
 * each time, onStop saves the row texts and flags into CouponDelivery.denominationsWithQuantities
 * and onActivityCreated restores them.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.vendor_globale.SavePelnebexCouponDeliveryOrderTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Denomination;
import com.pelnebex.app.entities.singleton.CouponDelivery;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.ui.activities.loginRegister.ThanksActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as a stepper step that never blocks navigation, a click handler for all its row views, and
 * the callback for the order request.
 */
public class CardDeliveryStepThreeFragment extends BaseFragment implements Step, View.OnClickListener, TaskExecutorCallback {


    /**
     * Static, so it outlives a single view; only onDestroy clears it, and only when the activity
     * is finishing.
     */
    private static CardDeliveryStepThreeFragment mCardDeliveryStepThreeFragment;
    /**
     * sendRequest clears and refills this task's mDenominations before each run, and
     * trackDenominations reads the same list after success, so the task must not be swapped
     * between the two.
     */
    private static SavePelnebexCouponDeliveryOrderTask mSavePelnebexCouponDeliveryOrderTask;
    private CouponDelivery mCouponDelivery;

    private Context mContext;
    private Utility utility;
    /**
     * Set only after a successful order, so onStop does not write the form back into
     * CouponDelivery after clearDeliveryData has emptied it.
     */
    private boolean mOrderCompleted;

    private static CardDeliveryStepThreeFragment newInstance() {
        return new CardDeliveryStepThreeFragment();
    }

    /**
     * Returns the one fragment built since the last one went with its finishing activity, while the static task is replaced
     * on every call, so the most recent caller's task is the one sendRequest fills and runs.
     */
    public static CardDeliveryStepThreeFragment getInstance(SavePelnebexCouponDeliveryOrderTask mSavePelnebexCouponDeliveryOrderTask) {
        // The task is assigned before the null check, so even a call that reuses the existing
        // fragment replaces the task.
        CardDeliveryStepThreeFragment.mSavePelnebexCouponDeliveryOrderTask = mSavePelnebexCouponDeliveryOrderTask;
        if (mCardDeliveryStepThreeFragment == null) {
            mCardDeliveryStepThreeFragment = newInstance();
        }
        return mCardDeliveryStepThreeFragment;
    }

    private View mRootView;

    private TextView denominationValue1, denominationValue2, denominationValue3, quantity1, quantity2, quantity3;
    private CardView row2, row3;
    private Button addMore;
    /**
     * Kept as ints 0 or 1 rather than booleans; saveFragmentViews stores them as the strings "1"
     * and "0".
     */
    private int isRow2Appear, isRow3Appear;

    @Override
    public VerificationError verifyStep() {
        // Returning null lets the stepper move on at any time; quantities are checked only in
        // sendRequest.
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_card_delivery_step_three, container, false);
        // Both rows start hidden on each new view; onActivityCreated overwrites these flags when
        // saved state exists.
        isRow2Appear = 0;
        isRow3Appear = 0;
        mContext = getActivity();
        utility = Utility.getInstance();
        // The form state is kept in this shared singleton rather than in the fragment's Bundle.
        mCouponDelivery = CouponDelivery.getInstance();
        setupViews();
        return mRootView;
    }

    private void setupViews() {
        row2 = (CardView) mRootView.findViewById(R.id.row2);
        row3 = (CardView) mRootView.findViewById(R.id.row3);

        denominationValue1 = mRootView.findViewById(R.id.tv_coupon_delivery_choose_denomination1);
        denominationValue2 = mRootView.findViewById(R.id.tv_coupon_delivery_choose_denomination2);
        denominationValue3 = mRootView.findViewById(R.id.tv_coupon_delivery_choose_denomination3);
        setTextForDenomination(denominationValue1);
        setTextForDenomination(denominationValue2);
        setTextForDenomination(denominationValue3);
        denominationValue1.setOnClickListener(this);
        denominationValue2.setOnClickListener(this);
        denominationValue3.setOnClickListener(this);


        quantity1 = mRootView.findViewById(R.id.tv_coupon_delivery_choose_quantity1);
        quantity2 = mRootView.findViewById(R.id.tv_coupon_delivery_choose_quantity2);
        quantity3 = mRootView.findViewById(R.id.tv_coupon_delivery_choose_quantity3);
        quantity1.setOnClickListener(this);
        quantity2.setOnClickListener(this);
        quantity3.setOnClickListener(this);

        addMore = mRootView.findViewById(R.id.btn_coupon_delivery_addMore);
        addMore.setOnClickListener(this);
        mRootView.findViewById(R.id.removeRow2).setOnClickListener(this);
        mRootView.findViewById(R.id.removeRow3).setOnClickListener(this);

        TextView terms = mRootView.findViewById(R.id.tv_coupon_delivery_terms);
        // The disclaimer string is parsed as HTML, and LinkMovementMethod makes any links in it
        // tappable.
        terms.setText(Html.fromHtml(String.format(getString(R.string.card_delivery_disclaimer))));
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextForDenomination(TextView denomination) {
        // Arabic puts the amount first with a space, as "10 " plus the currency label; other
        // languages put the label first with no space. 10 is the value shown before any choice is
        // made.
        String text = LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? "10 " + getString(R.string.currency_usd) : getString(R.string.currency_usd) + "10";
        denomination.setText(text);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With nothing saved (a first visit, or after clearDeliveryData), the defaults from
        // setupViews stay in place.
        if (mCouponDelivery.denominationsWithQuantities == null || mCouponDelivery.denominationsWithQuantities.size() == 0)
            return;

        // The flags are restored first because restoreFragmentViews uses them to choose row
        // visibility.
        isRow2Appear = mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.SHOW_ROW_2).equals("1") ? 1 : 0;
        isRow3Appear = mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.SHOW_ROW_3).equals("1") ? 1 : 0;
        restoreFragmentViews();
    }

    @Override
    public void onClick(View v) {
        // All three denomination views share one handler, as do the three quantity views; the
        // view's tag later tells which row to update.
        switch (v.getId()) {
            case R.id.btn_coupon_delivery_addMore:
                addRow();
                break;
            case R.id.removeRow2:
                removeRow2();
                break;
            case R.id.removeRow3:
                removeRow3();
                break;
            case R.id.tv_coupon_delivery_choose_denomination1:
            case R.id.tv_coupon_delivery_choose_denomination2:
            case R.id.tv_coupon_delivery_choose_denomination3:
                viewDenominations(v);
                break;

            case R.id.tv_coupon_delivery_choose_quantity1:
            case R.id.tv_coupon_delivery_choose_quantity2:
            case R.id.tv_coupon_delivery_choose_quantity3:
                viewQuantity(v);
                break;
        }

    }

    public void addRow() {
        // A quantity view still containing the card_delivery_quantity placeholder text means no
        // number has been picked yet. Row 1 must have a quantity before any row can be added.
        if (quantity1.getText().toString().contains(getString(R.string.card_delivery_quantity))) {
            utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
        } else if (isRow2Appear == 0) {
            if (!quantity1.getText().toString().contains(getString(R.string.card_delivery_quantity))){
                if (!quantity1.getText().toString().contains(getString(R.string.card_delivery_quantity))) {
                    isRow2Appear = 1;
                    addMore.setVisibility(View.VISIBLE);
                    row2.setVisibility(View.VISIBLE);
                    quantity2.setText(getString(R.string.card_delivery_quantity));
                    setTextForDenomination(denominationValue2);
                }else {
                    isRow2Appear = 0;
                    utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
                }
            }else {
                isRow2Appear = 0;
                utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
            }
        } else if (isRow2Appear == 1) {
            if (!quantity2.getText().toString().contains(getString(R.string.card_delivery_quantity))){
                if (!quantity2.getText().toString().contains(getString(R.string.card_delivery_quantity))) {
                    isRow3Appear = 1;
                    row3.setVisibility(View.VISIBLE);
                    quantity3.setText(getString(R.string.card_delivery_quantity));
                    setTextForDenomination(denominationValue3);
                    addMore.setVisibility(View.GONE);
                }else {
                    isRow3Appear = 0;
                    utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));

                }
            }else {
                isRow3Appear = 0;
                utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
            }

        }

        // Both extra rows are now visible, so there is no free slot left to add.
        if (isRow3Appear == 1 && isRow2Appear == 1) {
            addMore.setVisibility(View.GONE);
        }
    }

    private void removeRow3() {
        // Resets row 3 to the placeholder and default denomination so that later checks and
        // saveFragmentViews see it as empty; the add button returns because a slot is free again.
        addMore.setVisibility(View.VISIBLE);
        row3.setVisibility(View.GONE);
        quantity3.setText(getString(R.string.card_delivery_quantity));
        setTextForDenomination(denominationValue3);
        isRow3Appear = 0;
    }

    private void removeRow2() {
        // Row 2 is reset in the same way as row 3; only its own flag changes, so row 3 keeps its
        // state.
        addMore.setVisibility(View.VISIBLE);
        row2.setVisibility(View.GONE);
        quantity2.setText(getString(R.string.card_delivery_quantity));
        setTextForDenomination(denominationValue2);
        isRow2Appear = 0;
    }

    public void viewDenominations(View v) {
        // Without loaded denominations, no dialog is shown and the row keeps its current text.
        if (Utils.isNullOrEmpty(mCouponDelivery) || Utils.isNullOrEmpty(mCouponDelivery.getDenominations())) {
            return;
        }

        // The view's tag, one of "value1" to "value3", picks the row whose text is replaced; any
        // other tag leaves every row unchanged.
        String selectedValue = v.getTag().toString();
        ArrayList<String> couponValue = new ArrayList<>();

        for (Denomination denomination : mCouponDelivery.getDenominations()) {
            // List items use the same language-dependent format as setTextForDenomination, so the
            // chosen item's text matches what sendRequest later strips.
            String cashValue = LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? denomination.getCouponValue() + " " + getString(R.string.currency_usd) : getString(R.string.currency_usd) + denomination.getCouponValue();
            couponValue.add(cashValue);
        }

        CommonDialogs.INSTANCE.showListDialog((AppCompatActivity) getActivity(), couponValue, s -> s, (position, s) -> {
            // The dialog position indexes straight into getDenominations(), the same list the
            // items were built from in order.
            Denomination denominationSelected = mCouponDelivery.getDenominations().get(position);
            switch (selectedValue) {
                case "value1":
                    String cashValue1 = LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? denominationSelected.getCouponValue() + " " + getString(R.string.currency_usd) : getString(R.string.currency_usd) + denominationSelected.getCouponValue();
                    denominationValue1.setText(cashValue1);
                    break;
                case "value2":
                    String cashValue2 = LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? denominationSelected.getCouponValue() + " " + getString(R.string.currency_usd) : getString(R.string.currency_usd) + denominationSelected.getCouponValue();
                    denominationValue2.setText(cashValue2);
                    break;
                case "value3":
                    String cashValue3 = LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? denominationSelected.getCouponValue() + " " + getString(R.string.currency_usd) : getString(R.string.currency_usd) + denominationSelected.getCouponValue();
                    denominationValue3.setText(cashValue3);
                    break;
            }
            return null;
        });
    }

    public void viewQuantity(View v) {
        String selectedValue = v.getTag().toString();
        // Passes 100 to the number picker. The picked number replaces the placeholder, which is
        // what addRow and sendRequest test for.
        CommonDialogs.INSTANCE.showNumberPickerDialog((AppCompatActivity) getActivity(), 100, selectedQuantity -> {
            switch (selectedValue) {
                case "quantity1":
                    quantity1.setText(String.valueOf(selectedQuantity));
                    break;
                case "quantity2":
                    quantity2.setText(String.valueOf(selectedQuantity));
                    break;
                case "quantity3":
                    quantity3.setText(String.valueOf(selectedQuantity));
                    break;
            }
            return null;
        });
    }

    public void sendRequest() {
        Denomination denomination;
        // Cleared first so that a send repeated after a validation stop or a server error does not
        // pile up rows.
        mSavePelnebexCouponDeliveryOrderTask.mDenominations.clear();
        if (quantity1.getText().toString().contains(getString(R.string.card_delivery_quantity))) {
            utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
            return;
        } else {
            denomination = new Denomination();
            // The value is recovered by removing the currency label and trimming. For example, "25
            // " plus the label in Arabic, or the label plus "25" otherwise, both give "25". The
            // quantity is sent as the digits shown.
            denomination.setCouponValue(denominationValue1.getText().toString().replace(getString(R.string.currency_usd), "").trim());
            denomination.setQuantity(quantity1.getText().toString());
            mSavePelnebexCouponDeliveryOrderTask.mDenominations.add(denomination);
        }


        // Hidden rows are skipped. A shown row still at the placeholder stops the whole send
        // before the task runs, leaving the list partly filled.
        if (quantity2.getText().toString().contains(getString(R.string.card_delivery_quantity)) && isRow2Appear == 1) {
            utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
            return;
        } else if (isRow2Appear == 1) {
            denomination = new Denomination();
            denomination.setCouponValue(denominationValue2.getText().toString().replace(getString(R.string.currency_usd), "").trim());
            denomination.setQuantity(quantity2.getText().toString());
            mSavePelnebexCouponDeliveryOrderTask.mDenominations.add(denomination);
        }


        if (quantity3.getText().toString().contains(getString(R.string.card_delivery_quantity)) && isRow3Appear == 1) {
            utility.alertClickableMessages(mContext, getString(R.string.card_delivery_please_select_card_quantity));
            return;
        } else if (isRow3Appear == 1) {
            denomination = new Denomination();
            denomination.setCouponValue(denominationValue3.getText().toString().replace(getString(R.string.currency_usd), "").trim());
            denomination.setQuantity(quantity3.getText().toString());
            mSavePelnebexCouponDeliveryOrderTask.mDenominations.add(denomination);
        }


        // A new executor is built for each send and shows a progress dialog; its result comes back
        // to onTaskFinished on this fragment.
        TaskExecutor executor = new TaskExecutor(this);
        executor.withTask(mSavePelnebexCouponDeliveryOrderTask).withShowDialog(true).execute();

    }


    @Override
    public void onTaskFinished(TaskExecutor task, APIResponse response) {


        // Only responses tagged as this order request are handled here.
        if (APITags.SavePelnebexCouponDeliveryOrder.equals(response.getOwner().getTag())) {

            // On failure, the server's error text is shown and the form and flags are kept, so the
            // user can send again.
            if (!response.isResult()) {
                ErrorDialog errorDialog = ErrorDialog.newInstance((AppCompatActivity) getActivity());
                errorDialog.show(response.getErrorDesc());
                return;
            }
            trackDenominations();
            // Set before finish() so that the onStop that finishing triggers skips
            // saveFragmentViews.
            mOrderCompleted = true;
            // Clearing here means the next order starts with an empty form, because
            // onActivityCreated then finds no saved state.
            mCouponDelivery.clearDeliveryData();

            String msg = getString(R.string.card_delivery_thanks_msg_2) + "\n" + getString(R.string.card_delivery_thanks_msg_3);
            startActivity(new Intent(getActivity(), ThanksActivity.class)
                    .putExtra("EXTRA_TITLE", getString(R.string.card_delivery_thanks_msg_1))
                    .putExtra("EXTRA_MESSAGE", msg)
                    .putExtra("EXTRA_BUTTON_TEXT", getString(R.string.card_delivery_thanks_btn_return))
            );
            // Finishing leads to onStop and then onDestroy, where isFinishing lets the static
            // instance be dropped.
            getActivity().finish();
        }


    }

    private void trackDenominations() {

        // Keys are numbered per row from 1. For example, two rows give "Card - Denomination - 1",
        // "Card - Quantity - 1", "Card - Denomination - 2" and "Card - Quantity - 2", plus
        // "Currency".
        Map<String, String> trackingEvents = new HashMap<>();

        for (int i = 0; i < mSavePelnebexCouponDeliveryOrderTask.mDenominations.size(); i++) {
            Denomination denomination = mSavePelnebexCouponDeliveryOrderTask.mDenominations.get(i);
            trackingEvents.put("Card - Denomination - " + (i + 1), denomination.getCouponValue());
            trackingEvents.put("Card - Quantity - " + (i + 1), denomination.getQuantity());
        }
        trackingEvents.put("Currency", "USD");
        // The event is sent only when both a shared account and profile info are present;
        // otherwise the map is built and dropped.
        if (getSessionManager().getSharedAccount() != null && Init.sharedProfileInfo != null) {

            AppAnalyticsManager.getInstance().trackEngineeringEvent("Delivery Order", AppAnalyticsManager.appendAdditionalProperties(trackingEvents));
        }
    }

    @Override
    public void onStop() {
        // Saving on every stop keeps the entries when the stepper moves to another step and back;
        // a completed order is not saved back.
        if (!mOrderCompleted) {
            saveFragmentViews();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Kept while the activity lives: its onCompleted finds this step through getInstance, also after Back and Next.
        if (mCardDeliveryStepThreeFragment == this && getActivity() != null && getActivity().isFinishing()) {
            mCardDeliveryStepThreeFragment = null;
        }
        super.onDestroy();
    }


    /**
     * Keys into CouponDelivery.denominationsWithQuantities, shared by saveFragmentViews and
     * restoreFragmentViews.
     */
    private interface ViewsStateKeys {
        String DENOMINATION1 = "denomination1", DENOMINATION2 = "denomination2", DENOMINATION3 = "denomination3";
        String QUANTITY1 = "quantity1", QUANTITY2 = "quantity2", QUANTITY3 = "quantity3";
        String SHOW_ROW_2 = "SHOW_ROW_2", SHOW_ROW_3 = "SHOW_ROW_3";
        String ADD_ROW = "ADD_ROW";
    }

    private void saveFragmentViews() {
        // The map is cleared and then all nine keys are written, so after any save restore finds
        // every key it reads.
        mCouponDelivery.denominationsWithQuantities.clear();

        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.DENOMINATION1, denominationValue1.getText().toString());
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.DENOMINATION2, denominationValue2.getText().toString());
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.DENOMINATION3, denominationValue3.getText().toString());
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.QUANTITY1, quantity1.getText().toString());
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.QUANTITY2, quantity2.getText().toString());
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.QUANTITY3, quantity3.getText().toString());

        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.SHOW_ROW_2, isRow2Appear == 1 ? "1" : "0");
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.SHOW_ROW_3, isRow3Appear == 1 ? "1" : "0");
        // Visibility is stored as its int constant in text form: View.VISIBLE gives "0" and
        // View.GONE gives "8".
        mCouponDelivery.denominationsWithQuantities.put(ViewsStateKeys.ADD_ROW, String.valueOf(addMore.getVisibility()));
    }


    private void restoreFragmentViews() {


        // The texts are restored exactly as shown, placeholders included, so the placeholder
        // checks still work after a restore.
        denominationValue1.setText(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.DENOMINATION1));
        denominationValue2.setText(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.DENOMINATION2));
        denominationValue3.setText(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.DENOMINATION3));

        quantity1.setText(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.QUANTITY1));
        quantity2.setText(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.QUANTITY2));
        quantity3.setText(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.QUANTITY3));

        // Row visibility comes from the flags that onActivityCreated has just read, not from the
        // saved text.
        row2.setVisibility(isRow2Appear == 1 ? View.VISIBLE : View.GONE);
        row3.setVisibility(isRow3Appear == 1 ? View.VISIBLE : View.GONE);
        // "8" is View.GONE as saved by saveFragmentViews; any other stored value shows the add
        // button.
        addMore.setVisibility(mCouponDelivery.denominationsWithQuantities.get(ViewsStateKeys.ADD_ROW).equals("8") ? View.GONE : View.VISIBLE);


    }


}
