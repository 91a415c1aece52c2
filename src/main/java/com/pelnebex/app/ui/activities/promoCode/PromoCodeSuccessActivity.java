/*
 * Confirms a redeemed promo code. onCreate binds the views, shows the description of the PromoCode
 * passed under PROMO_OBJECT and makes the OK button close the screen. It then asks RatingBarUtil
 * for a rating prompt keyed "PROMO_CODE".
 */
package com.pelnebex.app.ui.activities.promoCode;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.PromoCode;
import com.pelnebex.app.utility.RatingBarUtil;

public class PromoCodeSuccessActivity extends AppCompatActivity {

    @BindView(R.id.txt_trans_info)
    TextView txtMsg;

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Extra key that PromoCodeActivity uses when it starts this screen.
     */
    public final static String PROMO_OBJECT = "PROMO";
    private PromoCode promoObject ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.pelnebex.app.R.layout.activity_promo_code_success);
        ButterKnife.bind(this);
        handleIntent();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromoCodeSuccessActivity.this.finish();
            }
        });

        // Called each time the screen is created, after the intent has been read.
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this ,"PROMO_CODE");

    }

    private void handleIntent() {

        // Without extras, the message keeps the text from its layout.
        if (getIntent() != null && getIntent().getExtras() != null) {
            promoObject = (PromoCode) getIntent().getSerializableExtra(PROMO_OBJECT);

            txtMsg.setText(promoObject.getDescription());
        }
    }
}
