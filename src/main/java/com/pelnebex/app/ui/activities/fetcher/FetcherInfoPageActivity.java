/*
 * Shows an information screen for the fetcher feature. Both close and continue record through
 * Config.setFetcherInfoPage(true) that the page was seen; continue also opens the new-order screen
 * before this one finishes.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.BaseActivity;

public class FetcherInfoPageActivity extends BaseActivity {
    @BindView(R.id.img_close)
    ImageButton imgClose;
    @BindView(R.id.btn_continue)
    Button btnContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetcher_info);
        ButterKnife.bind(this);
    }




    @OnClick({R.id.img_close, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // The flag is set on either exit, so dismissing counts the same as continuing.
                Config.setFetcherInfoPage(true);
                finish();
                break;
            case R.id.btn_continue:
                Config.setFetcherInfoPage(true);
                // The new screen is started before finish, so it replaces this one on the back
                // stack.
                startActivity(new Intent(this,FetcherNewOrderActivity.class));
                finish();

                break;
        }
    }
}
