/*
 * Tells the user their balance is too low to go on. It shows the account balance when the shared
 * account and its account info both exist. It fills a hint from the "mini" intent extra, or from
 * "10" when that extra is missing. Its single button opens FundActivity and closes this screen.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;

public class PrePaidCardNoBalanceActivity extends BaseActivity {
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.txt_hint)
    TextView txtHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaidcard_nobalance);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.prepaid_generate_title);
        setToolBarBack();
        checkStatusBar_p2p();

        // Both the account and its info are null-checked, and if either is missing the balance
        // view keeps its layout text.
        if (sessionManager.getValue().getSharedAccount() != null) {
            if (sessionManager.getValue().getSharedAccount().getAccountInfo() != null)
                txtBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
        }
        // The intents started by PrePaidCardInfoActivity and PrePaidCardViewActivity carry no
        // "mini" extra, so those paths show the "10" hint.
        if (getIntent() != null && getIntent().getStringExtra("mini") != null) {
            final String mini = getIntent().getStringExtra("mini");
            txtHint.setText(String.format(getString(R.string.physicalcard_nobalance_info), mini));
        } else
            txtHint.setText(String.format(getString(R.string.physicalcard_nobalance_info), "10"));

    }

    @OnClick(R.id.btn_coupon)
    public void onViewClicked() {
        startActivity(new Intent(this, FundActivity.class));
        // Closing after starting FundActivity means Back from funding skips this screen.
        finish();
    }
}
