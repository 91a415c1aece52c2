/*
 * Confirms a saving order. It greets the session user by first name and shows the reward earned,
 * computed from the amount extra and the session's reward rate. It offers the same exits as the
 * second confirmation screen: the dashboard, a new order, or the enlarged certificate, each of
 * which finishes this activity after starting the next.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.activities.BaseActivity;

import java.util.Locale;

public class SavingConfirmationActivity extends BaseActivity {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_username)
    AppTextView tvUsername;
    @BindView(R.id.tv_point1)
    AppTextView tvPoint1;
    @BindView(R.id.tv_point2)
    AppTextView tvPoint2;
    @BindView(R.id.btn_makeanothercertificate)
    AppButton btnMakeanothercertificate;
    @BindView(R.id.txt_viewcertificate)
    AppTextView txtViewcertificate;
    String certificate_url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_confirmation);
        ButterKnife.bind(this);
        getIntentData();
    }

    private void getIntentData() {
        // The name is set only when both the shared account and its first name exist; otherwise
        // the layout text stays.
        if (sessionManager.getValue().getSharedAccount() != null) {
            if (sessionManager.getValue().getSharedAccount().getFirstName() != null) {
                tvUsername.setText(sessionManager.getValue().getSharedAccount().getFirstName());
            }
        }
        // Underlines the entire view-certificate label, from index 0 to its length.
        SpannableString text = new SpannableString(getString(R.string.saving_confirmation_btn_title2));
        text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        txtViewcertificate.setText(text);

        String amount = "";
        if (getIntent().getExtras() != null) {
            // amount arrives as a string and is parsed below; it stays empty only when there are
            // no extras.
            amount = getIntent().getStringExtra("amount");
            certificate_url = getIntent().getStringExtra("certificate");
        }

        if (sessionManager.getValue().getSharedAccount().getInvestmentSettings() != null) {
            // The reward is the amount divided by 100, times the reward rate, with both values
            // parsed from strings. For example, amount "250" with rate "4" gives 10.0, which is
            // shown as "10.00" in US number format alongside the USD currency string.
            double reward_points = ((Double.parseDouble(amount)) / 100) * Double.parseDouble(sessionManager.getValue().getSharedAccount().getInvestmentSettings().getRewardRate());
            String saving_title1 = getString(R.string.saving_confirmation_title1, String.format(Locale.US, "%.2f", reward_points), getString(R.string.saving_currency_usd));
            tvPoint1.setText(saving_title1);
        }
    }

    @OnClick({R.id.img_close, R.id.btn_makeanothercertificate, R.id.txt_viewcertificate})
    public void onViewClicked(View view) {
        Intent i = null;
        switch (view.getId()) {
            case R.id.img_close:
                i = new Intent(this, SavingDashboardActivity.class);
                break;

            case R.id.btn_makeanothercertificate:

                i = new Intent(this, SavingNewOrderActivity.class);
                break;

            case R.id.txt_viewcertificate:

                i = new Intent(this, SavingCertificateEnlargeActivity.class);
                i.putExtra("certificate", certificate_url);
                // screen_name "confirmation" tells the enlarge screen to open the dashboard on
                // close, since this activity finishes here.
                i.putExtra("screen_name", "confirmation");
                break;
        }
        // Every branch finishes this screen after starting the next, so pressing back from there
        // does not return here.
        startActivity(i);
        finish();
    }
}
