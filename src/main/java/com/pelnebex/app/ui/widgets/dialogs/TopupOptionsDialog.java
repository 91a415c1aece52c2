/*
 * Offers three responses to a funding prompt: pelnebex cards, credit card and cancel, mapped to
 * the positive, negative and neutral buttons. The credit card path checks the battery level before
 * it opens TopupCreditCardActivity with the stored card info and a referral extra. Otherwise it
 * shows an ErrorDialog that asks the user to charge the device.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.ui.activities.creditcard.TopupCreditCardActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.utility.Utils;

public class TopupOptionsDialog extends CustomDialog {

    public TopupOptionsDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static TopupOptionsDialog newInstance(AppCompatActivity activity) {
        return new TopupOptionsDialog(activity);
    }

    /**
     * At least one non-null referral is needed. referrals[0] is read only when the credit card
     * button is pressed, so an empty array or a null first element fails at that point, not here.
     */
    public void showWithOptions(String... referrals) {
        title(R.string.statement_dashboard_fund_using);
        // The pelnebex cards option opens FundActivity with no extras.
        positive(R.string.statement_dashboard_using_pelnebex_cards, dialogInterface -> {
            getDialog().dismiss();
            getActivity().startActivity(new Intent(getActivity(), FundActivity.class));
            return null;
        });
        negative(R.string.statement_dashboard_your_credit_card, dialogInterface -> {
            int batteryPercentage = Utils.getBatteryPercentage(getActivity());
            // Strictly above 20 continues: 21 opens the card screen, while 20 shows the charge
            // message.
            if (batteryPercentage > 20) {
                // Init.creditCardInfo is read at click time, not when the dialog is built.
                getActivity().startActivity(new Intent(getActivity(), TopupCreditCardActivity.class)
                        .putExtra("EXTRA_CREDIT_CARD_INFO", Init.creditCardInfo)
                        .putExtra("Topup Referral", (referrals[0].length() != 0) ? referrals[0] : ""));

            } else {
                // ErrorDialog posts its own building to the main looper, so it appears after the
                // dismiss below.
                ErrorDialog.newInstance(getActivity()).show(getActivity().getResources().getString(R.string.statement_dashboard_please_charge_your_device));
            }
            // Runs on both paths, so the options dialog closes whether the activity opens or the
            // error is shown.
            getDialog().dismiss();
            return null;
        });
        neutral(R.string.btn_cancel, dialogInterface -> {
            getDialog().dismiss();
            return null;
        });
        show();
    }
}
