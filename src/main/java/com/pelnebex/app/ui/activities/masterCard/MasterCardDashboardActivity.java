/*
 * Shows the user's MasterCard dashboard: the balance, the card image, and links to card activity,
 * top-up, the close flow and settings. onCreate binds the views and registers the activity on the
 * shared event bus until onDestroy. Each onResume adjusts the top-up button from the active card's
 * status and starts a balance query. onTaskFinished then shows the balance held in
 * Init.masterCardSetting. Bus events either reload the balance or close the screen, and card state
 * is read from the static Init.masterCardSetting each time it is used.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.mastercard.MasterCardQueryBalanceTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.events.MasterCardBalanceUpdateEvent;
import com.pelnebex.app.events.OnMasterCardCloseEvent;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.squareup.otto.Subscribe;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MasterCardDashboardActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Koin resolves this lazily on the first getValue(), and because it is static every instance
     * of the activity shares it.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and must not be touched
     * before that call.
     */
    @BindView(R.id.img_mastercard)
    ImageView imgMastercard;
    @BindView(R.id.btn_mastercard_add_fund)
    ImageView btnMastercardAddFund;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.txt_min_amount_value)
    TextView txtMinAmountValue;
    @BindView(R.id.layout_min_max)
    RelativeLayout layoutMinMax;
    @BindView(R.id.layout_mastercard_empty)
    LinearLayout layoutMastercardEmpty;
    @BindView(R.id.tv_enlarge)
    TextView tvEnlarge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_dashboard);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy, so bus events still reach this
        // activity while it is stopped in the back stack.
        BusProvider.getInstance().register(this);

        setUpToolBar();
        setToolbarTitle(R.string.mastercard_dashboard_title);
        setToolBarBack();
        checkStatusBar_p2p();


        txtBalance.addTextChangedListener(new BalanceTextWatcher(txtBalance));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every return to the foreground, so a card status changed elsewhere shows up
        // in the top-up button before the balance query starts.
        checkCardStatus();
        loadUserMasterCardBalance();
    }

    /**
     * One handler serves all four clickable views; the binding class routes each click here and
     * the switch tells them apart by id.
     */
    @OnClick({R.id.img_mastercard, R.id.btn_mastercard_add_fund, R.id.btn_seeall, R.id.tv_enlarge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_seeall:
                Intent seeall = new Intent(this, MasterCardActivitiesActivity.class);
                startActivity(seeall);

                break;
            case R.id.img_mastercard:
            // The card image and the enlarge label both open the same enlarged-image screen.
            case R.id.tv_enlarge:
                Intent enlarge = new Intent(this, MasterCardImgEnlargeActivity.class);
                startActivity(enlarge);
                break;
            // A blocked or expired card goes to the close flow. Without card settings the tap does
            // nothing. Otherwise getMinTopupAmount() must be a numeric string, because
            // Double.parseDouble throws NumberFormatException for anything else. The amount is
            // checked against the MAJD_CARD balance.
            case R.id.btn_mastercard_add_fund:

                // check if user has a closed card
                if (Init.masterCardSetting != null && Init.masterCardSetting.getActiveCard() != null &&
                        ("blocked".equals(Init.masterCardSetting.getActiveCard().getCardStatus()) ||
                                "expired".equals(Init.masterCardSetting.getActiveCard().getCardStatus()))) {
                    Intent generate = new Intent(this, MasterCardCloseActivity.class);
                    startActivity(generate);

                } else if (Init.masterCardSetting != null) {
                    // if user has no closed card then let's him add fund

                    // check user balance
                    if (sessionManager.getValue().checkIfBalanceIsAdequate(
                            Double.parseDouble(Init.masterCardSetting.getMinTopupAmount()), false, CoinTypeEnum.MAJD_CARD)) {

                        Intent addFund = new Intent(this, MasterCardAddFundActivity.class);
                        startActivity(addFund);

                    } else {
                        Intent noBalance = new Intent(this, MasterCardNoBalanceActivity.class);
                        startActivity(noBalance);
                    }
                }
                break;
        }
    }

    private void loadUserMasterCardBalance() {

        // When offline, an error dialog is shown and no task starts, so the balance text keeps
        // whatever it showed before.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // onTaskFinished compares against this tag to recognise the response, so changing it here
        // means changing it there too.
        Task task = new MasterCardQueryBalanceTask().withTag(APITags.MASTERCARD_GETBALANCE);
        // This activity is the callback, so the result arrives in onTaskFinished.
        new TaskExecutor(this).withTask(task).execute();
    }

    private void setBalance(String balance) {
        txtBalance.setText(balance);
    }

    private void checkCardStatus() {

        // Each null check guards the getter after it; with no settings, no active card or no
        // status, the button keeps its layout defaults.
        if (Init.masterCardSetting != null && Init.masterCardSetting.getActiveCard() != null &&
                Init.masterCardSetting.getActiveCard().getCardStatus() != null) {

            if (Init.masterCardSetting.getActiveCard().getCardStatus().equals("blocked") ||
                    Init.masterCardSetting.getActiveCard().getCardStatus().equals("expired")) {

                // For a blocked or expired card the add-fund button gets the close-card icon,
                // matching the close flow that the same button opens in onViewClicked.
                btnMastercardAddFund.setImageResource(R.drawable.ic_mc_close_card);

            } else if (Init.masterCardSetting.getActiveCard().getCardStatus().equals("locked")) {

                // For a locked card the button is hidden but still takes up its space. Nothing
                // here restores the icon or visibility, so the change lasts for the life of this
                // activity.
                btnMastercardAddFund.setVisibility(View.INVISIBLE);

            }
        }
    }

    private class BalanceTextWatcher implements TextWatcher {
        private View view;

        private BalanceTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_mastercard_settings, menu);

        // The settings item gets a Font Awesome cog in the third_colored color at action bar size,
        // replacing whatever icon the menu resource gives it.
        menu.findItem(R.id.action_mastercard_setting).setIcon(
                new IconDrawable(this, FontAwesomeIcons.fa_cog)
                        .colorRes(R.color.third_colored)
                        .actionBarSize());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_mastercard_setting) {

            Intent settings = new Intent(this, MasterCardSettingActivity.class);
            startActivity(settings);

        }

        // true is returned for every item, whether or not it is the settings item.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the register in onCreate; without it the bus would keep a reference to the
        // destroyed activity and keep calling it.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onMasterCardClose(OnMasterCardCloseEvent event) {

        // When the bus reports that the card was closed, the dashboard closes too.
        finish();
    }

    @Subscribe
    public void onMasterCardBalanceUpdate(MasterCardBalanceUpdateEvent event) {

        // A balance update on the bus triggers a fresh server query instead of reading data from
        // the event.
        loadUserMasterCardBalance();
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // Responses are matched by the tag set in loadUserMasterCardBalance, and any other tag is
        // ignored.
        if (APITags.MASTERCARD_GETBALANCE.equals(response.getOwner().getTag())) {

            if (!response.isResult()) {
                // On failure the server's error description is shown and the balance text stays
                // unchanged.
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }

            // The displayed value is read from the shared Init.masterCardSetting, not from the
            // response object.
            setBalance(Init.masterCardSetting.getUserBalance());
        }
    }
}
