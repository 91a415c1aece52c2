/*
 * Shows the user's savings summary and a pager of their certificates, filled by two independent
 * network tasks. Both tasks start in onCreate and start again when a result arrives with request
 * code 1 and RESULT_OK. Both report back to onTaskFinished, which tells them apart by tag. The
 * details response fills the three summary text views, and the certificate list either feeds the
 * pager adapter or, when it is empty, replaces this screen with the new-order screen. Each fetch
 * checks connectivity first and shows an error dialog instead of starting its task, so opening the
 * screen offline shows two dialogs.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.saving.SavingUserCertificatesTask;
import com.pelnebex.app.api.services.saving.SavingUserDetailsTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.saving.UserCertificate;
import com.pelnebex.app.entities.saving.UserInvestmentDetails;
import com.pelnebex.app.entities.saving.UserInvestmentInfo;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.saving.SavingUserCertificateAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SavingDashboardActivity extends BaseActivity implements TaskExecutorCallback {
    /**
     * Koin resolves NetworkHelper lazily on the first getValue, and because the field is static
     * every instance of this activity shares it.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.tv_mysaving_value)
    AppTextView tvMysavingValue;
    @BindView(R.id.tv_mext_profit_date_value)
    AppTextView tvMextProfitDateValue;
    @BindView(R.id.recycler_view_certificates)
    ViewPager infiniteCycleViewPager;
    @BindView(R.id.btn_makeanotherorder)
    AppButton btnMakeanotherorder;
    @BindView(R.id.tv_total_amount_invest_value)
    AppTextView tvTotalAmountInvestValue;
    private SavingUserCertificateAdapter savingUserCertificateAdapter;
    private UserCertificate certificate;
    private List<UserCertificate> userCertificatesList = new ArrayList<>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_dashboard);
        // Binding must follow setContentView so the layout's views exist; until then the @BindView
        // fields are null.
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        setUpToolBar();
        setToolbarTitle(R.string.dashboard_label_saving);
        setToolBarBack();
        checkStatusBar_p2p();
        
        // The two requests may finish in either order, since onTaskFinished handles each one
        // separately by its tag.
        getUserInvestmentDetails();
        getUserCertificates();
    }
    
    private void getUserInvestmentDetails() {
        
        // When offline the task is never started, so the views keep their layout text until a
        // later reload succeeds.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                .show(getString(R.string.no_internet_connection_msg));
            return;
        }
        
        // This tag is what onTaskFinished matches to route the response to the summary views.
        Task task = new SavingUserDetailsTask().withTag(APITags.SAVING_INVESTMENT_USER_DETAILS);
        new TaskExecutor(this)
            .withTask(task)
            .execute();
    }
    
    private void getUserCertificates() {
        
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                .show(getString(R.string.no_internet_connection_msg));
            return;
        }
        Task task = new SavingUserCertificatesTask().withTag(APITags.SAVING_LIST_OF_CERTIFICATES);
        new TaskExecutor(this)
            .withTask(task)
            .execute();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads both parts; any other result leaves the
        // screen as it was.
        if (requestCode == 1 &&
                resultCode == RESULT_OK) {
            getUserInvestmentDetails();
            getUserCertificates();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_saving, menu);
        // Gives the settings item a Font Awesome cog icon, tinted with third_colored and sized for
        // the action bar.
        menu.findItem(R.id.action_saving_setting)
            .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_cog)
                .colorRes(R.color.third_colored)
                .actionBarSize());
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_saving_setting) {
            startActivity(new Intent(this, SavingSettingActivity.class));
        }
        // Every item is reported as handled, but only the settings id starts an activity.
        return true;
    }
    
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        if (APITags.SAVING_LIST_OF_CERTIFICATES.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                // The cast assumes the result is a non-null List of UserCertificate; a null result
                // would throw at size(). The list is replaced, not appended to, so a reload drops
                // the old entries.
                userCertificatesList = (List<UserCertificate>) apiResponse.getResultObject();
                if (userCertificatesList.size() > 0) {
                    savingUserCertificateAdapter = new SavingUserCertificateAdapter(this, userCertificatesList);
                    infiniteCycleViewPager.setAdapter(savingUserCertificateAdapter);
                }else {
                    // No certificates means there is nothing to show, so the user goes straight to
                    // the new-order screen, and finish() keeps back navigation from returning to
                    // an empty dashboard.
                    startActivity(new Intent(this, SavingNewOrderActivity.class));
                    finish();
                }
            } else {
                String errorDesc = apiResponse.getErrorDesc();
                ErrorDialog.newInstance(this)
                        .show(errorDesc);
            }
        } else if (APITags.SAVING_INVESTMENT_USER_DETAILS.equals(apiResponse.getOwner().getTag())) {
            if (!apiResponse.isResult()) {
                ErrorDialog.newInstance(this)
                        .show(apiResponse.getErrorDesc());
                return;
            }
            // Any other result type leaves the three summary views unchanged.
            if (apiResponse.getResultObject() instanceof UserInvestmentDetails) {
                UserInvestmentInfo info = ((UserInvestmentDetails) apiResponse.getResultObject()).getUserInvestmentInfo();
                // The count is turned into a string by appending "" before it is passed as the
                // format argument.
                tvMysavingValue.setText(getString(R.string.saving_dashboard_n_certificate, info.getCount() + ""));
                // Locale.US keeps a dot separator and two decimals whatever the device locale, so
                // 1234.5 shows as 1234.50.
                tvTotalAmountInvestValue.setText(String.format(Locale.US, "%.2f", info.getFullAmount()));
                tvMextProfitDateValue.setText(info.getNextProfitDate());
            }
        }
    }
    
    @OnClick(R.id.btn_makeanotherorder)
    public void onViewClicked(View view) {
        // Only this button is wired to the handler, but the id check stops any other view that
        // gets bound to it from starting navigation.
        if (view.getId() == R.id.btn_makeanotherorder) {
            Intent intent = new Intent(this, SavingNewOrderActivity.class);
            // With CLEAR_TOP, if a new-order screen is already in the task, the activities above
            // it are removed and this dashboard also finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
