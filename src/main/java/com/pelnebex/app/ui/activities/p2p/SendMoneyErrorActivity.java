/*
 * Shows why a send-money attempt failed and offers two ways on. Try again returns to the main
 * screen and reopens phone-number entry; contact us opens the localized support page in a web
 * view. On creation it shows the error_msg extra and posts SendMoneyRes(false) on the default
 * EventBus, which SendMoneyGetPhoneNoActivity handles by clearing its phone input.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.events.SendMoneyRes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;

import org.greenrobot.eventbus.EventBus;

public class SendMoneyErrorActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.txt_error)
    TextView txtError;
    private String error_msg = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money_error);
        ButterKnife.bind(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Failed View",
                AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_sendmoney);
        setToolBarBack();
        checkStatusBar_p2p();

        // With extras present but no error_msg key, getStringExtra returns null and error_msg
        // loses its empty default.
        if(getIntent().getExtras()!=null) {
            error_msg = getIntent().getStringExtra("error_msg");
            txtError.setText(error_msg );
        }
        // Posted on every onCreate, including when the activity is recreated, so subscribers may
        // see it more than once per failure.
        EventBus.getDefault().post(new SendMoneyRes(false));
    }

    private void sendMoneAgain() {
        Intent intent = new Intent(getApplicationContext(), MasterActivity.class);
        // CLEAR_TOP finishes any activities above an existing MasterActivity in the task. The
        // phone-number screen is then started on top of it, and this screen finishes, so back from
        // phone entry leads to MasterActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        startActivity(new Intent(SendMoneyErrorActivity.this
                , SendMoneyGetPhoneNoActivity.class));
        finish();
    }

    private void contactUs() {
        // URL_PELNEBEX_SUPPORT is a format pattern that takes the current language code.
        String url = String.format(AppConstants.URL_PELNEBEX_SUPPORT, LanguageHelper.INSTANCE.getCurrentLang());
        startActivity(new Intent(SendMoneyErrorActivity.this, WebViewActivity.class)
                .putExtra("EXTRA_URL", url).putExtra("EXTRA_TITLE",
                        getString(R.string.send_money_contact_us)));
    }

    /**
     * Empty: no task result is handled by this screen.
     */
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse bankAccountsAPIResponse) {

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.btn_try_again, R.id.txt_contact_us})
    public void onViewClicked(View view) {
        // Ids other than these two fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_try_again:
                sendMoneAgain();
                break;
            case R.id.txt_contact_us:
                contactUs();
                break;
        }
    }
}
