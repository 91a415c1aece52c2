/*
 * Shows a prompt explaining that an upgrade needs a primary account, with the wording chosen by
 * the "data" extra: "Ambassador" and "Merchant" each have their own text. The close icon finishes
 * the screen, and continue opens the profile screen on its tab 2.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;

public class MasterCardUpgradeActivity extends BaseActivity {

    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.btn_continue)
    Button btnContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_upgrade);
        ButterKnife.bind(this);

        // A missing extra or any other value leaves the layout's default message in place.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("data") != null) {
            String data = getIntent().getExtras().getString("data");
            if (data.equals("Ambassador")) {
                messageTv.setText(getString(R.string.ambassador_upgrade_need_prim_account));
            } else if (data.equals("Merchant")) {
                messageTv.setText(getString(R.string.merchant_upgrade_need_prim_account));
            }
        }


    }


    @OnClick({R.id.img_close, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.btn_continue:
                // This screen is not finished here, so going back from the profile returns to it.
                startActivity(new Intent(this, ProfileActivity.class).putExtra("EXTRA_SELECTED_TAB", 2));
                break;
        }
    }
}
