/*
 * Shown when the user has no usable card, offering to generate a new card or to browse past card
 * activity. A tap on generate checks the shared account and the minimum top-up from
 * Init.masterCardSetting. It then sends the user either to card generation or to the no-balance
 * screen, and closes this screen.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.mastercard.MasterCardTransaction;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.MasterCardLstTransAdapter;
import com.pelnebex.app.ui.widgets.CustomButton;

import java.util.ArrayList;
import java.util.List;

public class MasterCardDashboardClosedActivity extends BaseActivity {

    @BindView(R.id.btn_generate)
    CustomButton btnGenerate;
    @BindView(R.id.btn_seeall)
    CustomButton btnSeeall;

    private List<MasterCardTransaction> transactions = new ArrayList<>();
    private MasterCardLstTransAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_dashboard_closed);
        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.mastercard_generate_title);
        setToolBarBack();
        checkStatusBar_p2p();

        mLinearLayoutManager = new LinearLayoutManager(this);
    }

    @OnClick({R.id.btn_generate, R.id.btn_seeall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike generate, this keeps the screen open so the user can come back to it.
            case R.id.btn_seeall:
                Intent intent = new Intent(this, MasterCardActivitiesActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_generate:
                // Each condition guards the call after it, and getMinTopupAmount() must be
                // non-null before it is parsed; if any check fails the tap does nothing. Parsing
                // still throws NumberFormatException when the amount is not numeric.
                if (sessionManager.getValue().getSharedAccount() != null &&
                        sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance() != null &&
                        Init.masterCardSetting != null && Init.masterCardSetting.getMinTopupAmount() != null) {

                    // check user balance
                    if (sessionManager.getValue().checkIfBalanceIsAdequate(
                            Double.parseDouble(Init.masterCardSetting.getMinTopupAmount()), false, CoinTypeEnum.MAJD_CARD)) {

                        Intent generate = new Intent(this, MasterCardGenerateActivity.class);
                        startActivity(generate);
                        // finish() takes this screen off the back stack, so backing out of
                        // generation does not return here.
                        finish();
                    } else {

                        Intent noBalance = new Intent(this, MasterCardNoBalanceActivity.class);
                        startActivity(noBalance);
                        // The no-balance path also closes this screen after starting the next one.
                        finish();
                    }
                }

                break;
        }

    }
}
