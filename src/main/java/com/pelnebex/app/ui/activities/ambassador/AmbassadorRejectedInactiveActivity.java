/*
 * Tells an ambassador that their application was declined or is inactive. onCreate fills in a
 * support-email hint chosen by the account's country and reads the "type" extra. The continue
 * button then either restarts the ambassador tour, for "Declined", or simply closes the screen.
 * ButterKnife.bind must run after setContentView because it looks up views in the layout that was
 * set.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.ambassador.tour.AmbassadorTourActivity;

public class AmbassadorRejectedInactiveActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_rejected);

        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.ambassador_screen_title);
        setToolBarBack();

        // Only the exact country string "Saudi Arabia" selects the Saudi support email; without an
        // account or a country, the hint keeps its layout text.
        if (getSharedAccount() != null && getSharedAccount().getCountry() != null) {
            if (getSharedAccount().getCountry().equals("Saudi Arabia")) {
                txtHint.setText(getString(R.string.ambassador_rejected_hint, getString(R.string.ambassador_supportemail_sa)));
            } else {
                txtHint.setText(getString(R.string.ambassador_rejected_hint, getString(R.string.ambassador_supportemail)));
            }
        }

        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }

        // "Declined" relabels the button as reapply, which matches the tour launch in
        // onViewClicked.
        if (type.equals("Declined")) {
            btnContinue.setText(getString(R.string.ambassador_supportemail_reapply));
        }

    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // The comparison is case-sensitive, and any other type just closes the screen.
        if (type.equals("Declined")) {
            startActivity(new Intent(this, AmbassadorTourActivity.class));
            finish();
        } else {
            finish();
        }
    }
}
