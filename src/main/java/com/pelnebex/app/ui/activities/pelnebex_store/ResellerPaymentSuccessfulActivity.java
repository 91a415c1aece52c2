/*
 * Confirms a completed store purchase. onCreate reads the transaction id and brand title from the
 * launching intent's extras and fills the confirmation texts. It then hands a rating prompt check
 * to a helper and records an analytics event. The continue button only closes the screen, while
 * the dashboard link opens MasterActivity before closing.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.utility.RatingBarUtil;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ResellerPaymentSuccessfulActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_trans_id)
    TextView txtTransId;
    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;
    @BindView(R.id.btn_continu_buy)
    Button btnContinuBuy;
    @BindView(R.id.txt_goto_dashboard)
    TextView txtGotoDashboard;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    /**
     * Read from extras under Extras.VALUES_LIST; when the intent has no extras it stays null, and
     * string concatenation then prints it as "null".
     */
    String transid;
    String brandTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_payment_successful);
        ButterKnife.bind(this);

        parseIntentData();
        initViews();
        // Whether a prompt actually appears is decided inside the helper, keyed by the given tag.
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"PELNEBEX_STORE");
        firebaseEventTracking();
    }

    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();

        // With no extras, both fields stay null, but initViews still runs and fills the texts.
        if (bundle == null) {
            return;
        }

        transid = bundle.getString(Extras.VALUES_LIST);
        brandTitle = bundle.getString(Extras.BRAND_TITLE);
    }

    private void initViews() {
        // For id 123, the first line is the transaction label followed by " #123", then a line
        // break and the success text.
        txtTransId.setText(getString(R.string.transaction) + " #" + transid + "\n" + getString(R.string.transaction_success));


        // The email paragraph is set only when a shared account with an email exists; otherwise
        // txtTransInfo keeps the text from the layout.
        if ( sessionManager.getValue().getSharedAccount() != null &&
                sessionManager.getValue().getSharedAccount().getEmail() != null ){
            txtTransInfo.setText(
                    getString(R.string.email_sent) + "\n "
                            + sessionManager.getValue().getSharedAccount().getEmail() + " \n"
                            + getString(R.string.to_finde) + " "
                            + brandTitle + " "
                            + getString(R.string.you_bought));
        }


        if (brandTitle != null) {
            if (Init.sharedPaymentResult == null) {
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }

        return true;
    }

    /**
     * One handler serves both views, wired through the view binding; it tells them apart by id.
     */
    @OnClick({R.id.btn_continu_buy, R.id.txt_goto_dashboard})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_continu_buy) {
            finish();
        } else if (id == R.id.txt_goto_dashboard) {
            // Opens the main screen, then finishes this one so Back does not return to the
            // confirmation.
            startActivity(new Intent(this, MasterActivity.class));
            finish();
        }
    }

    private void firebaseEventTracking(){
        AppAnalyticsManager.getInstance().trackEngineeringEvent("GOcardi_success", AppAnalyticsManager.appendAdditionalProperties());
    }

    /**
     * Keys the launching screen must use for its extras; only VALUES_LIST and BRAND_TITLE are read
     * here.
     */
    public interface Extras {
        String VALUES_LIST = "EXTRA_VALUES_LIST";
        String QUANTITIES_VALUES_LIST = "EXTRA_QUANTITIES_VALUES_LIST";
        String BRAND_TITLE = "BRAND_TITLE";
    }
}
