/*
 * Asks the user to accept or decline updated terms of use and privacy policy, and hands the
 * outcome back to the caller as an activity result. The result is FAIL from onCreate onward.
 * Accepting needs the checkbox ticked, while declining goes through a confirmation dialog, and
 * either path sends an UpdateTermsAndConditionsTask through a TaskExecutor. The reply comes back
 * through onTaskFinished, which finishes with FAIL after a reject and with SUCCESS plus the
 * server's NextAction after an accept. The event bus is registered only between onResume and
 * onPause.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.UpdateTermsAndConditionsTask;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.enums.UpdateTermsConditionAndPrivacyPolicyActionTypes;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.ValidationUtil;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AcceptNewTermsActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    //#region Interfaces
    public interface Extras {
        /**
         * Key under which the NextAction is returned together with ResultCodes.SUCCESS.
         */
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
    }

    public interface ResultCodes {
        /**
         * Boxed Integers, auto-unboxed when passed to setResult.
         */
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }
    //#endregion Interfaces

    //#region Private Fields
    private Context mContext;
    private CheckBox mCbNewTermsOfUse;
    /**
     * Resolved from Koin only on the first getValue call.
     */
    private final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    //#endregion Private Fields

    //#region Init Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_new_terms);
        // Setting FAIL first means any exit before a successful reply reports failure to the
        // caller.
        setResult(ResultCodes.FAIL);
        mContext = this;
        setUpToolBar();
        setToolbarTitle(R.string.accept_new_terms_title);
        setToolBarBack();
        checkStatusBar();
        setupViews();
        // Must follow setupViews, because it writes to the checkbox found there.
        setUpClickableLinks();
    }

    private void setupViews() {
        mCbNewTermsOfUse = findViewById(R.id.cb_new_terms_terms_of_use);

        findViewById(R.id.btn_new_terms_agree).setOnClickListener(this);
        findViewById(R.id.btn_new_terms_decline).setOnClickListener(this);
    }

    private void setUpClickableLinks() {

        // The string resource receives the terms URL and then the privacy URL, each formatted with
        // the current language code, and the result is rendered as HTML.
        String termsBody = String.format(getString(R.string.register_cb_agree_terms_n_privacy)
                , String.format(AppConstants.URL_TERMS_OF_CONDITIONS, LanguageHelper.INSTANCE.getCurrentLang())
                , String.format(AppConstants.URL_PRIVACY_POLICY, LanguageHelper.INSTANCE.getCurrentLang()));

        mCbNewTermsOfUse.setText(Html.fromHtml(termsBody));
        // LinkMovementMethod makes the anchors inside the checkbox label tappable, and the gray
        // highlight shows while a link is pressed.
        mCbNewTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());
        mCbNewTermsOfUse.setHighlightColor(Color.GRAY);

    }
    //#endregion Init Methods

    //#region View Event Listeners

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_new_terms_agree:
                // The action is sent as the localized title of the enum, and REJECT is later
                // recognised by comparing against that same localized title.
                handleOnClickOnAccept(UpdateTermsConditionAndPrivacyPolicyActionTypes.ACCEPT.getResTitle(mContext));
                break;
            case R.id.btn_new_terms_decline:
                // Declining needs confirmation: OK sends REJECT, while Cancel only closes the
                // dialog and leaves the result as FAIL.
                new CustomDialog(this)
                        .content(R.string.accept_new_terms_popup_decline_message)
                        .positive(R.string.btn_ok, customDialog -> {
                            handleOnClickOnAccept(UpdateTermsConditionAndPrivacyPolicyActionTypes.REJECT.getResTitle(mContext));
                            return null;
                        })
                        .negative(R.string.btn_cancel, customDialog -> {
                            customDialog.dismiss();
                            return null;
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    //#endregion View Event Listeners

    //#region Private Methods

    private void handleOnClickOnAccept(String actionTypes) {

        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // Only an accept requires the ticked checkbox, so the user can decline without ticking it.
        if (!actionTypes.equals(UpdateTermsConditionAndPrivacyPolicyActionTypes.REJECT.getResTitle(mContext))) {

            if (!ValidationUtil.areTermsChecked(mContext, mCbNewTermsOfUse)) {
                return;
            }

        }

        Task task = new UpdateTermsAndConditionsTask(actionTypes)
                .withTag(APITags.UpdateTermsAndConditions);
        new TaskExecutor(this).withTask(task).execute();
    }
    //#endregion

    //#region Lifecycle
    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
        // Rebuilds the link text on every resume so the URLs use the language that is current at
        // that moment.
        if (mCbNewTermsOfUse != null)
            setUpClickableLinks();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back or Home finishes with FAIL, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            setResult(ResultCodes.FAIL);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {

        // Replies from tasks with other tags are ignored.
        if (APITags.UpdateTermsAndConditions.equals(response.getOwner().getTag())) {

            if (!response.isResult()) {

                // On a failed request the screen stays open and the result remains FAIL.
                Utility.getInstance().alertClickableMessages(mContext, response.getErrorDesc());

            } else {

                NextAction nextAction = (NextAction) response.getResultObject();

                // Reads the action back from the task that produced this reply, which shows
                // whether the accept or the reject path was confirmed.
                String action = ((UpdateTermsAndConditionsTask) response.getOwner()).getAction();

                // A successful reject still reports FAIL and carries no NextAction.
                if (action.equals(UpdateTermsConditionAndPrivacyPolicyActionTypes.REJECT.getResTitle(mContext))) {
                    setResult(ResultCodes.FAIL);
                    finish();
                    return;
                }


                setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.NEXT_ACTION, nextAction));
                finish();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    //#endregion Lifecycle
}
