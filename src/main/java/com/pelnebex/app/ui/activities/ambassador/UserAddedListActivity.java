/*
 * Lists the users an ambassador has added, together with pending and received incentive totals.
 * The totals come from the session's ambassador details. The user list comes from
 * AmbassadorUsersDetailViewModel: onCreate registers an observer on its LiveData and then calls
 * loadData. When a non-empty list arrives, the list is shown and the no-data card and add-user
 * button are hidden. setProgress and showNoData switch the StatefulLayout between its loading,
 * content and empty states. The add-user button opens AmbassadorAddUserActivity, and tapping the
 * invited-users label opens a status dialog.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.ambassador.AmbassadorUsersAdapter;
import com.pelnebex.app.viewmodel.AmbassadorUsersDetailViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

public class UserAddedListActivity extends BaseActivity {
    @BindView(R.id.tv_total_incentive)
    TextView tvTotalIncentive;
    @BindView(R.id.tv_total_users)
    TextView tvTotalUsers;
    @BindView(R.id.layou_data)
    LinearLayout layouData;
    @BindView(R.id.txt_cards_no_data)
    CardView txtCardsNoData;
    @BindView(R.id.rv_ambassdor_users)
    RecyclerView rvAmbassdorUsers;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_crypto_buy)
    Button btnCryptoBuy;
    @BindView(R.id.stateful)
    StatefulLayout statefulLayout;
    AmbassadorUsersAdapter ambassadorUsersAdapter;
    AmbassadorUsersDetailViewModel viewModel;
    /*create observer*/
    private final Observer<List<AmbassadorUsersDetail>> ambassadorUsersDetailObserver =
            this::updateUsersDetailList;

    Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_added_list2);
        ButterKnife.bind(this);
        ambassadorUsersAdapter = new AmbassadorUsersAdapter(this);
        viewModel = new ViewModelProvider(this).get(AmbassadorUsersDetailViewModel.class);
        // Observing with the activity as owner means emissions arrive only while it is at least
        // started, and observation ends on destroy.
        viewModel.getAllAmbassadorUsersDetails().observe(this, ambassadorUsersDetailObserver);
        setBaseViewModel(viewModel);
        if (sessionManager.getValue().getAmbassadorInfo() != null &&
                sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null &&
                sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getPendingIncentives() != null) {
            // Pending incentives go into tvTotalUsers with a "$ " prefix, e.g. "12.5" becomes "$
            // 12.5".
            tvTotalUsers.setText("$ " + sessionManager.getValue()
                    .getAmbassadorInfo().getAmbassadorDetails().getPendingIncentives());
        }
        if (sessionManager.getValue().getAmbassadorInfo() != null &&
                sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null &&
                sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives() != null) {
            // Received incentives are inserted into a formatted string resource rather than
            // concatenated.
            tvTotalIncentive.setText(getString(R.string.ambassador_dashboard_total_incentive_value,
                    sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails()
                            .getReceivedIncentives()));
        }
        setToolBar();
        // Loading starts only after the observer is registered, so the first result is observed.
        getUsers();
    }

    @Override
    public void setProgress(Boolean show) {
        if (show)
            statefulLayout.showLoading();
        else
            statefulLayout.showContent();
    }

    @Override
    public void showNoData() {
        statefulLayout.showEmpty();
    }

    /**
     * The adapter always receives the new list. Visibility changes only for a non-empty list, so
     * an empty result leaves the views in whatever state they already had.
     */
    private void updateUsersDetailList(List<AmbassadorUsersDetail> ambassadorUsersDetails) {
        ambassadorUsersAdapter.setData(ambassadorUsersDetails);
        if (ambassadorUsersDetails.size() != 0) {
            rvAmbassdorUsers.setVisibility(View.VISIBLE);
            txtCardsNoData.setVisibility(View.GONE);
            btnCryptoBuy.setVisibility(View.GONE);
            // The adapter is attached only once data exists, so the list stays without an adapter
            // while it is empty.
            rvAmbassdorUsers.setAdapter(ambassadorUsersAdapter);
        }
    }

    private void getUsers() {
        viewModel.loadData();
    }


    private void setAnim() {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(rvAmbassdorUsers.getContext(), R.anim.layout_slide_from_side);
        rvAmbassdorUsers.setLayoutAnimation(controller);
        rvAmbassdorUsers.scheduleLayoutAnimation();
    }

    @OnClick(R.id.txt_user_invited)
    public void onViewClicked() {
        showColorDialog();
    }

    private void showColorDialog() {
        // This theme has no action bar, so the dialog opens styled as a full screen.
        dialog = new Dialog(UserAddedListActivity.this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_users_status);
        dialog.show();
        // The OK view can be found only after setContentView has inflated the dialog layout.
        dialog.findViewById(R.id.txt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        // setSupportActionBar on the line before is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvToolbarTitle.setText(getText(R.string.txt_ambassador_user_added));
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow simply closes this screen.
                finish();
            }
        });
    }

    @OnClick(R.id.btn_crypto_buy)
    public void onViewClicked1() {
        startActivity(new Intent(this, AmbassadorAddUserActivity.class));
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before destruction so its window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
