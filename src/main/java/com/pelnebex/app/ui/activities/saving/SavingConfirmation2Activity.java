/*
 * Confirms a newly created certificate and offers three ways on: back to SavingDashboardActivity,
 * to SavingNewOrderActivity for another certificate, or to SavingCertificateEnlargeActivity with
 * the certificate URL and screen_name "confirmation". Each choice, and the system back press,
 * starts the next screen and then finishes this one, so it is not returned to. On creation it also
 * calls RatingBarUtil's rating pop-up check with the SAVING key.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.RatingBarUtil;

public class SavingConfirmation2Activity extends BaseActivity {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.btn_makeanothercertificate)
    AppButton btnMakeanothercertificate;
    @BindView(R.id.txt_viewcertificate)
    AppButton txtViewcertificate;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    String certificate_url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_confirmation_generate);
        ButterKnife.bind(this);
        getIntentData();
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this, "SAVING");
    }

    private void getIntentData() {
        SpannableString text = new SpannableString(getString(R.string.saving_confirmation_btn_title2));
        // The underline span covers the whole label, from 0 to its length, so the link style does
        // not depend on markup in the string resource.
        text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        txtViewcertificate.setText(text);

        if (getIntent().getExtras() != null) {
            // certificate_url keeps its empty default when no extras are present, and it is
            // forwarded unchanged to the enlarge screen.
            certificate_url = getIntent().getStringExtra("certificate");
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
                // screen_name "confirmation" makes the enlarge screen open the dashboard when it
                // is closed, because this activity has already finished.
                i.putExtra("screen_name", "confirmation");
                break;
        }
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SavingDashboardActivity.class));
        finish();
    }

}
