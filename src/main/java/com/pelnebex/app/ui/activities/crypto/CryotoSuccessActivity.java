/*
 * Shows the result screen after a crypto buy or sell. onCreate inflates the layout and binds the
 * views, then handleIntent fills the message and icon from intent extras and may offer a rating
 * prompt tagged "CRYPTO". The OK button and the back key both open CryptoActivity and finish this
 * screen, because back is routed through the button's click.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.RatingBarUtil;

public class CryotoSuccessActivity extends AppCompatActivity {

    @BindView(R.id.img_success)
    ImageView imgSuccess;
    @BindView(R.id.txt_trans_id)
    TextView txtTransId;
    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;
    @BindView(R.id.btn_crypto_ok)
    Button btnCryptoOk;
    @BindView(R.id.txt_powered_by)
    TextView txtPoweredBy;
    @BindView(R.id.txt_visit_houbi)
    TextView txtVisitHoubi;
    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cryoto_success);
        ButterKnife.bind(this);
        handleIntent();
    }

    private void handleIntent(){
        // Set before the intent check so the link text stays clickable even when there is no
        // intent.
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());

        if(getIntent() == null)
            return;

        String type = getIntent().getStringExtra("type");
        String symbol = getIntent().getStringExtra("symbol");
        // Defaults to 0 when the extra is absent.
        int icon = getIntent().getIntExtra("icon", 0);
        String pay_amount = getIntent().getStringExtra("pay");

        // The "type" extra must be present, since equals is called on it. Only "sell" picks msg1,
        // and any other value uses the default message. The amount is padded with spaces and the
        // symbol appended after formatting, e.g. pay "0.5" and symbol "BTC" pass " 0.5 " as the
        // format argument, followed by BTC.
        if(type.equals("sell")){
            txtTransInfo.setText(getString(R.string.crypto_success_msg1, " " + pay_amount + " ") + symbol);
        }else {
            txtTransInfo.setText(getString(R.string.crypto_success_msg, " " + pay_amount + " ") + symbol);
        }
        imgSuccess.setImageResource(icon);

        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this, "CRYPTO");
    }

    @OnClick(R.id.btn_crypto_ok)
    public void onViewClicked() {
        startActivity(new Intent(this, CryptoActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
       // Back acts like OK by firing the button's click, which goes through the bound debouncing
       // listener.
       btnCryptoOk.performClick();
    }

}
