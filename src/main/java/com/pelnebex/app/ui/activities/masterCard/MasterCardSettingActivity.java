/*
 * Shows the settings screen for the user's card and turns the user's actions into server tasks.
 * The static Init.masterCardSetting is shared by both sides. checkCardStatus uses it to choose
 * which action rows are visible, toggleStatus uses it to set the SMS and lock switches, and
 * onTaskFinished updates it after each successful request. Block, lock, unlock, SMS-flag and
 * replacement requests each go through a TaskExecutor with a tag, and onTaskFinished dispatches on
 * that tag to update the shared state, the account balance and the screen. A successful
 * replacement is followed by a fresh settings request, whose result closes this screen and opens
 * the next one based on the card state.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.mastercard.BlockUnblockTheCardTask;
import com.pelnebex.app.api.services.mastercard.CardReplacementTask;
import com.pelnebex.app.api.services.mastercard.MasterCardSettingTask;
import com.pelnebex.app.api.services.mastercard.MasterCardUpdateFlagTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.mastercard.MasterCardSetting;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.OnMasterCardCloseEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;
import com.github.florent37.viewtooltip.ViewTooltip;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

/**
 * Every TaskExecutor here is built with this activity as its callback, so all task results of this
 * screen arrive in onTaskFinished.
 */
public class MasterCardSettingActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switchLock)
    Switch switchLock;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;
    @BindView(R.id.layout_report)
    LinearLayout layoutReport;
    @BindView(R.id.layout_block)
    LinearLayout layoutBlock;
    @BindView(R.id.lock_layout)
    LinearLayout lock_layout;
    @BindView(R.id.layout_replace)
    LinearLayout layout_replace;

    /**
     * Resolved through Koin on the first getValue() call; because the field is static, one lookup
     * serves every instance of this screen.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_settings);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.mastercard_setting_title);
        setToolBarBack();
        checkStatusBar_p2p();
        // checkCardStatus calls toggleStatus itself only when an active card with a status exists;
        // the direct call below makes sure the switch listeners are attached in every case.
        checkCardStatus();
        toggleStatus();
    }


    @OnClick({R.id.layout_close, R.id.layout_report, R.id.layout_block, R.id.layout_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                startActivity(new Intent(this, MasterCardCloseActivity.class));
                // Finishing here means going back from the close screen does not return to these
                // settings.
                finish();
                break;
            case R.id.layout_report:
                reportProblem();
                break;

            case R.id.layout_block:
                block();
                break;

            case R.id.layout_replace:
                replaceApi();
                break;


        }
    }

    private void block() {
        // Test connection...
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                    .show(getString(R.string.no_internet_connection_msg));
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.mastercard_setting_block_alert_message))
                .setTitle(getString(R.string.mastercard_setting_block_alert_title))
                .setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
                    // The MASTERCARD_BLOCK tag makes onTaskFinished mark the card "blocked",
                    // refresh the rows and store the returned balance.
                    Task t = new BlockUnblockTheCardTask("BS").withTag(APITags.MASTERCARD_BLOCK);
                    new TaskExecutor(this)
                            .withTask(t)
                            .execute();
                })
                .setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void checkCardStatus() {

        // Status-based visibility is applied only when settings, an active card and its status all
        // exist.
        if (Init.masterCardSetting != null && Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getCardStatus() != null) {

            // "locked" hides only Close; the Block, Lock and Replace rows keep whatever visibility
            // they already had.
            if (Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getCardStatus().equals("locked")) {
                layoutClose.setVisibility(View.GONE);

            } else if (Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getCardStatus().equals("blocked")) {
                // "blocked" leaves only Replace and Close, because a blocked card can no longer be
                // blocked or locked.
                layoutBlock.setVisibility(View.GONE);
                lock_layout.setVisibility(View.GONE);
                layout_replace.setVisibility(View.VISIBLE);
                layoutClose.setVisibility(View.VISIBLE);
            } else if (Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getCardStatus().equals("active")) {

                // "active" offers Block, Lock and Close and hides Replace.
                layoutBlock.setVisibility(View.VISIBLE);
                lock_layout.setVisibility(View.VISIBLE);
                layoutClose.setVisibility(View.VISIBLE);
                layout_replace.setVisibility(View.GONE);
            }
            // Re-syncs the switches to the stored state after the rows change, and re-attaches
            // their listeners.
            toggleStatus();

            // "expired" has no branch in the chain above, so it is handled here: Block, Lock and
            // Replace are hidden and Close keeps its current visibility.
            if (Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getCardStatus().equals("expired")) {
                layoutBlock.setVisibility(View.GONE);
                lock_layout.setVisibility(View.GONE);
                layout_replace.setVisibility(View.GONE);
            }
        }

        // A user with a card record but no active card is offered only replacement. For example,
        // userHasCard 1 with activeCard null skips the block above and reaches this one.
        if (Init.masterCardSetting != null && Init.masterCardSetting.getUserHasCard() == 1 && Init.masterCardSetting.getActiveCard() == null) {
            layoutBlock.setVisibility(View.GONE);
            lock_layout.setVisibility(View.GONE);
            layout_replace.setVisibility(View.VISIBLE);
        }
    }

    public void toggleStatus() {
        // Listeners are removed before setChecked so that these programmatic changes do not send
        // update requests. For example, a stored status of "locked" turns the lock switch on
        // silently.
        switchLock.setOnCheckedChangeListener(null);
        switch1.setOnCheckedChangeListener(null);

        if (Init.masterCardSetting != null && Init.masterCardSetting.getActiveCard() != null
                && Init.masterCardSetting.getActiveCard().getCardStatus() != null) {

            // allowSMS "0" leaves the SMS switch off and any other non-null value turns it on; a
            // null value leaves the switch untouched.
            if (Init.masterCardSetting != null && Init.masterCardSetting.getAllowSMS() != null) {
                if (Init.masterCardSetting.getAllowSMS().equals("0")) {
                    switch1.setChecked(false);
                } else {
                    switch1.setChecked(true);
                }
            }

            // Only "locked" turns the lock switch on; "active", "blocked" and "expired" all leave
            // it off.
            if (Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getCardStatus().equals("locked")) {
                switchLock.setChecked(true);
            } else {
                switchLock.setChecked(false);
            }
        }

        // Listeners are re-attached even when no settings exist, so the switches always react to
        // the user.
        switchLock.setOnCheckedChangeListener((buttonView, isChecked) -> {

            updateMasterCardFlagLockUnLock(isChecked);

        });

        switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Turning the switch on or off sends the same "sms" flag; onTaskFinished then flips
            // the stored allowSMS value rather than reading the switch.
            updateMasterCardFlag("sms");

        });

    }

    private void reportProblem() {

        String url;
        // Accounts whose country is "Saudi Arabia" get their own report URL; both URL templates
        // are filled with the current language.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getCountry()
                != null && sessionManager.getValue().getSharedAccount().getCountry().equals("Saudi Arabia")) {
            url = String.format(AppConstants.URL_MASTERCARD_REPORTPROBLEM_SA, LanguageHelper.INSTANCE.getCurrentLang());
        } else {
            url = String.format(AppConstants.URL_MASTERCARD_REPORTPROBLEM, LanguageHelper.INSTANCE.getCurrentLang());
        }
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_TITLE", getString(R.string.mastercard_setting_report)));
    }


    /**
     * Sends the flag update directly, with no confirmation dialog. Offline, nothing is sent and
     * the switches go back to the stored state.
     */
    private void updateMasterCardFlag(String flag) {
        // Test connection...
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                    .show(getString(R.string.no_internet_connection_msg));
            toggleStatus();
            return;
        }
        // Tagged MASTERCARD_UPDATEFLAG so that a successful result flips allowSMS in
        // onTaskFinished.
        Task t1 = new MasterCardUpdateFlagTask(flag).withTag(APITags.MASTERCARD_UPDATEFLAG);
        new TaskExecutor(this)
                .withTask(t1)
                .execute();
    }

    private void replaceApi() {

        // The replacement confirmation appears only when the session manager reports that the
        // balance covers the replacement fee; otherwise this method does nothing more.
        if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.valueOf(
                Init.masterCardSetting.getCardReplacementFees()), true, null)) {
            new AlertDialog.Builder(this)

                    .setMessage(String.format(getString(R.string.mastercard_setting_replace_note), Init.masterCardSetting.getCardReplacementFees()))
                    .setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
                        // The MASTERCARD_RECREATE result updates the balance and then requests
                        // fresh settings.
                        Task t = new CardReplacementTask().withTag(APITags.MASTERCARD_RECREATE);
                        new TaskExecutor(this)
                                .withTask(t)
                                .execute();
                    })
                    .setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

    }

    /**
     * When flag is true the user turned the lock on and gets the lock confirmation. When it is
     * false the user is unlocking, which has a fee and needs an adequate balance. Both requests
     * use MASTERCARD_LOCK, and onTaskFinished toggles the status from its current value instead of
     * from which request was sent. Offline, or when the balance cannot pay the unlock fee,
     * nothing is sent and the switches go back to the stored state.
     */
    private void updateMasterCardFlagLockUnLock(boolean flag) {
        // Test connection...
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                    .show(getString(R.string.no_internet_connection_msg));
            toggleStatus();
            return;
        }
        // true means the switch was just turned on, so the user wants to lock the card.
        if (flag) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.mastercard_setting_lock_alert_message))
                    .setTitle(getString(R.string.mastercard_setting_lock_alert_title))
                    .setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
                        // Tagged MASTERCARD_LOCK; onTaskFinished switches the status from "active"
                        // to "locked".
                        Task t = new BlockUnblockTheCardTask("L").withTag(APITags.MASTERCARD_LOCK);
                        new TaskExecutor(this)
                                .withTask(t)
                                .execute();
                    })
                    .setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The listener is removed so that reverting the switch sends nothing;
                            // toggleStatus then restores the stored state and re-attaches the
                            // listener.
                            switchLock.setOnCheckedChangeListener(null);
                            switchLock.setChecked(false);
                            toggleStatus();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else if (Init.masterCardSetting != null && sessionManager.getValue().checkIfBalanceIsAdequate(Double.valueOf(
                Init.masterCardSetting.getUnlockFees()), true, null)) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.mastercard_setting_un_lock_alert_title))
                    .setMessage(String.format(getString(R.string.mastercard_setting_un_lock_alert_message), Init.masterCardSetting.getUnlockFees()))
                    .setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {

                        // Same tag as locking; the result handler decides the new status from the
                        // current one, so "locked" becomes "active".
                        Task t = new BlockUnblockTheCardTask("UL").withTag(APITags.MASTERCARD_LOCK);
                        new TaskExecutor(this)
                                .withTask(t)
                                .execute();

                    })
                    .setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {
                        dialog.dismiss();
                        switchLock.setOnCheckedChangeListener(null);
                        // Cancelling the unlock puts the switch back on before re-syncing it from
                        // the stored status.
                        switchLock.setChecked(true);
                        toggleStatus();
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // Without settings or enough balance, no dialog is shown and the switch returns to the
            // stored status.
            toggleStatus();
        }

    }

    @Override
    public void onTaskFinished(TaskExecutor taskExec, APIResponse response) {
        // Check result
        if (!response.isResult()) {
            // Show error
            ErrorDialog.newInstance(this)
                    .show(response.getErrorDesc());
            return;
        }
        // Posted to the default EventBus for every successful result, before dispatching on the
        // tag.
        EventBus.getDefault().post(new AvailableCardsActivity());
        if (APITags.MASTERCARD_UPDATEFLAG.equals(response.getOwner().getTag())) {
            // Flips the stored SMS flag: "1" becomes "0" and any other value becomes "1".
            if (Init.masterCardSetting.getAllowSMS().equals("1")) {
                Init.masterCardSetting.setAllowSMS("0");
            } else {
                Init.masterCardSetting.setAllowSMS("1");
            }
        } else if (APITags.MASTERCARD_BLOCK.equals(response.getOwner().getTag())) {
            Init.masterCardSetting.getActiveCard().setCardStatus("blocked");
            checkCardStatus();
            // The result object's string form is stored as the account balance and broadcast so
            // other screens can show it.
            sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getResultObject().toString());
            bus.post(new BalanceUpdateEvent(response.getResultObject().toString()));
        } else if (APITags.MASTERCARD_LOCK.equals(response.getOwner().getTag())) {
            // Toggles from the current status: "locked" becomes "active" and any other status
            // becomes "locked". For example, an active card that is locked successfully becomes
            // "locked", and checkCardStatus then hides Close.
            if (Init.masterCardSetting.getActiveCard().getCardStatus().equals("locked")) {
                Init.masterCardSetting.getActiveCard().setCardStatus("active");
            } else {
                Init.masterCardSetting.getActiveCard().setCardStatus("locked");
            }
            checkCardStatus();

            sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getResultObject().toString());
            bus.post(new BalanceUpdateEvent(response.getResultObject().toString()));
        } else if (APITags.MASTERCARD_RECREATE.equals(response.getOwner().getTag())) {
            // The new settings arrive with the MASTERCARD_SETTING tag and decide which screen
            // follows.
            getMasterCardSetting();
            sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getResultObject().toString());
            bus.post(new BalanceUpdateEvent(response.getResultObject().toString()));
        } else if (APITags.MASTERCARD_SETTING.equals(response.getOwner().getTag())) {
            // This screen finishes first, so the screen started below replaces it.
            finish();
            if (!response.isResult()) {
                ErrorDialog.newInstance(this)
                        .show(response.getErrorDesc());
                return;
            } else {
                // Replaces the shared settings that every screen reading Init uses.
                Init.masterCardSetting = (MasterCardSetting) response.getResultObject();
                if (Init.masterCardSetting != null && Init.masterCardSetting.getUserHasCard() != null) {
                    // Routing: 0 opens the about screen, 1 with an active card opens the
                    // dashboard, and 1 without one opens a new settings screen; any other value
                    // opens nothing.
                    if (Init.masterCardSetting.getUserHasCard() == 0) {
                        startActivity(new Intent(this, MasterCardAboutActivity.class));
                    } else if (Init.masterCardSetting.getUserHasCard() == 1 && Init.masterCardSetting.getActiveCard() != null) {
                        startActivity(new Intent(this, MasterCardDashboardActivity.class));

                    } else if (Init.masterCardSetting.getUserHasCard() == 1 && Init.masterCardSetting.getActiveCard() == null) {
                        startActivity(new Intent(this, MasterCardSettingActivity.class));
                    }
                }

            }
        }
        // Sent after every successful result that reaches this point, including SMS flag updates.
        bus.post(new OnMasterCardCloseEvent());

    }

    /**
     * Called only after a successful card replacement, to reload the card state.
     */
    private void getMasterCardSetting() {

        Task t = new MasterCardSettingTask().withTag(APITags.MASTERCARD_SETTING);
        new TaskExecutor(this)
                .withTask(t)
                .execute();
    }

    @OnClick({R.id.block_info, R.id.lock_info, R.id.close_info, R.id.replace_info})
    public void tooltip(View view) {
        // Stays empty if the clicked view matches none of the cases.
        String msg = "";
        switch (view.getId()) {
            case R.id.block_info:
                msg = getString(R.string.mastercard_setting_block_note);

                break;
            case R.id.lock_info:
                msg = getString(R.string.mastercard_setting_lock_note);
                break;
            case R.id.close_info:
                msg = getString(R.string.mastercard_setting_close_note);
                // The close note is filled in with the refund fee from the shared settings.
                msg = String.format(msg, Init.masterCardSetting.getRefundFees());
                break;
            case R.id.replace_info:
                msg = getString(R.string.mastercard_setting_replace_note);
                // The replace note is filled in with the replacement fee, the same text the
                // replace confirmation uses.
                msg = String.format(msg, Init.masterCardSetting.getCardReplacementFees());
                break;
        }

        // Arabic places the tooltip to the right of the icon and other languages place it to the
        // left.
        ViewTooltip.Position pos = LanguageHelper.INSTANCE.isArabic() ? ViewTooltip.Position.RIGHT : ViewTooltip.Position.LEFT;
        ViewTooltip.on(this, view)
                .autoHide(true, 5000)
                .corner(30)
                .position(pos)
                .text(msg)
                .color(getResources().getColor(R.color.main_text_color))
                .show();

    }
}
