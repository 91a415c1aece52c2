/*
 * Shows the confirmation screen after a person-to-person transfer. It logs a view event, sets up
 * the toolbar, hides the keyboard and may offer a rating dialog. Its two actions either start a
 * new transfer from the phone-number step or close the screen.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.RatingBarUtil;

public class SendMoneySuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money_success);
        ButterKnife.bind(this);

        AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Success View", AppAnalyticsManager.appendAdditionalProperties());

        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_sendmoney);
        setToolBarBack();
        checkStatusBar_p2p();

        // Closes any keyboard left open from the earlier screens of the transfer flow.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // show rating dialog
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this, "SEND_MONEY");

    }

    /**
     * Both ids send clicks to this one method, which branches on the clicked view's id.
     */
    @OnClick({R.id.btn_send_another_payment, R.id.txt_goto_dashboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_another_payment:
                // send another payment: navigate to send money get phone number
                startActivity(new Intent(this, SendMoneyGetPhoneNoActivity.class));
                // Finishing after starting the next screen removes this confirmation from the back
                // stack, so Back from the new transfer does not return here.
                finish();
                break;
            // Only finishing is needed here, and the screen below on the back stack is what
            // appears next.
            case R.id.txt_goto_dashboard:
                // go to dashboard: finish the activity
                finish();
                break;
        }
    }
}
