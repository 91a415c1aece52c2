/*
 * Screen that shows the cached account balance and, when the account's isAllowedCoins is '1', a
 * coins balance row. Its single button opens FundActivity and closes this screen. The balance is
 * filled in onCreate and again whenever a CoinsBalanceBody event reaches onCoinUpdate.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.widgets.CustomButton;

import org.greenrobot.eventbus.Subscribe;

public class MasterCardNoBalanceActivity extends BaseActivity {

    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.btn_coupon)
    CustomButton btnCoupon;
    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.tv_coins_balance)
    TextView tvCoinsBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_no_balance);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.mastercard_generate_title);

        setToolBarBack();

        checkStatusBar_p2p();
        setLlCoinsBalance();
        pelneBexSepcialBalanceValidation();
    }



    /**
     * Despite its name this fills txtBalance, not the coins row, and only when the account, its
     * info and the balance are all present.
     */
    public void setLlCoinsBalance() {

        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null && sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance() != null) {
            txtBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
        }

    }

    @Subscribe
    public void onCoinUpdate(CoinsBalanceBody state) {
        setLlCoinsBalance();
    }

    /**
     * finish takes this screen off the back stack, so returning from FundActivity does not land
     * here.
     */
    @OnClick(R.id.btn_coupon)
    public void onViewClicked() {
        Intent intent = new Intent(this, FundActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Shows the coins row only for the exact string '1'; any other value, or null, leaves the row
     * in its layout state, and nothing here hides it.
     */
    private void pelneBexSepcialBalanceValidation() {
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().isAllowedCoins != null && sessionManager.getValue().getSharedAccount().isAllowedCoins.equals("1")) {
            llCoinsBalance.setVisibility(View.VISIBLE);
            tvCoinsBalance.setText(sessionManager.getValue().getSharedAccount().coinsAvailableBalance);
        }
    }

}
