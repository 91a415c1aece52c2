/*
 * Shows the KYC tips layout, opened from the upload screens' info menu item, and finishes when its
 * close icon is tapped.
 */
package com.pelnebex.app.ui.activities.junior;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;

public class KycTipsActivity extends BaseActivity {
    @BindView(R.id.img_close)
    ImageView imgClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kyc_tips);
        ButterKnife.bind(this);
    }


    /**
     * ButterKnife routes only the close icon's click here, after bind has run in onCreate.
     */
    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_close) {
            finish();
        }
    }
}
