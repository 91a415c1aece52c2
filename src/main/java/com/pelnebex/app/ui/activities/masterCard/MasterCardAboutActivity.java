/*
 * Shows an informational screen whose continue button checks the session's shared account balance
 * against the configured minimum top-up amount, then opens either the card-generation screen or
 * the no-balance screen.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;

public class MasterCardAboutActivity extends BaseActivity {

    @BindView(R.id.btn_continue)
    CustomButton btnContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_about);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_continue)
    public void onViewClicked() {

        // Nothing happens on click unless both the shared account and its account info are
        // present.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {

            // The minimum top-up amount is held as a string and parsed here, so a non-numeric
            // value makes parseDouble throw; the false flag and the card coin type are passed
            // straight to the session's balance check.
            if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(Init.masterCardSetting.getMinTopupAmount()), false, CoinTypeEnum.MAJD_CARD)) {
                startActivity(new Intent(this, MasterCardGenerateActivity.class));
                // finish() removes this screen from the back stack, so going back from the next
                // screen skips it.
                finish();
            } else {
                startActivity(new Intent(this, MasterCardNoBalanceActivity.class));
                finish();
            }
        }

    }


}
