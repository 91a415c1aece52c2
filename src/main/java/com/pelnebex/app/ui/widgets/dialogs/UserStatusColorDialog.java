/*
 * Offers a three-button dialog for choosing how to add funds: the positive button opens
 * FundActivity, the negative button opens TopupCreditCardActivity, and the neutral button only
 * dismisses. The negative button checks the battery level first and shows an ErrorDialog instead
 * of the credit card screen when the level is too low.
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

public class UserStatusColorDialog extends CustomDialog {


    public UserStatusColorDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static UserStatusColorDialog newInstance(AppCompatActivity activity) {
        return new UserStatusColorDialog(activity);
    }


    /**
     * The caller must pass at least one non-null argument, because the negative button reads
     * element 0 and calls length() on it. That first element is sent to TopupCreditCardActivity
     * under the "Topup Referral" extra, together with Init.creditCardInfo.
     */
    public void showWithOptions(String ...creditCardRefrral) {
        title(R.string.statement_dashboard_fund_using);
        positive(R.string.statement_dashboard_using_pelnebex_cards, dialog -> {
            getActivity().startActivity(new Intent(getActivity(),FundActivity.class));
            return null;
        });
        negative(R.string.statement_dashboard_your_credit_card, dialog -> {
            // Only a result above 20 from Utils.getBatteryPercentage opens the credit card screen.
            // At exactly 20, the ErrorDialog is shown instead.
            if (Utils.getBatteryPercentage(getActivity())>20){
                getActivity().startActivity(new Intent(getActivity(), TopupCreditCardActivity.class)
                        .putExtra("EXTRA_CREDIT_CARD_INFO",Init.creditCardInfo)
                        .putExtra("Topup Referral",creditCardRefrral[0].length()!=0?creditCardRefrral[0]:""));
            }else {
                ErrorDialog.newInstance(getActivity()).show(
                        getActivity().getResources().getString(R.string.statement_dashboard_please_charge_your_device));
            }

            // This runs after either branch, so the dialog closes whether the activity started or
            // the error was shown.
            getDialog().dismiss();
            return null;
        });
        neutral(R.string.btn_cancel, dialog -> {
            getDialog().dismiss();
            return null;
        });
        show();
    }
}
