/*
 * Shows the payment success screen and may prompt the user to rate the app. The OK button opens
 * PaykiiCountriesActivity and finishes this screen, so going back does not return here.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.RatingBarUtil;

public class PayKiiSuccessActivity extends AppCompatActivity {

    @BindView(R.id.btn_crypto_ok)
    Button btnCryptoOk;

    @BindView(R.id.txt_trans_id)
    TextView txtTransId;

    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_kii_success);
        ButterKnife.bind(this);

        // Passes the "PAYKII" tag; whether the dialog actually appears is decided inside the
        // helper.
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"PAYKII");
    }

    @OnClick(R.id.btn_crypto_ok)
    public void onViewClicked() {
        startActivity(new Intent(this, PaykiiCountriesActivity.class));
        finish();
    }
}
