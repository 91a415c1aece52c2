/*
 * Shows the ambassador's user count and received incentives, and routes taps on its cards to other
 * screens. Both totals are read from the session's ambassador details when the screen is created
 * and again after each refresh started in onResume, whose result arrives in onTaskFinished. The
 * cards slide in with staggered delays, and an options menu item opens the terms screen. Views and
 * click handlers are attached by the ButterKnife bind call in onCreate, so every bound field is
 * null until then.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.ambassador.AmbassadorDashboardTask;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.ambassador.tour.TourAlreadyAmbassadorActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

public class AmbassadorDashboardActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.tv_total_incentive)
    TextView tvTotalIncentive;
    @BindView(R.id.tv_total_users)
    TextView tvTotalUsers;
    @BindView(R.id.layout_ambadssadordashboard_fund)
    CardView layoutAmbadssadordashboardFund;
    @BindView(R.id.layout_ambadssadordashboard_create)
    CardView layoutAmbadssadordashboardCreate;
    @BindView(R.id.layout_ambadssadordashboard_incentmang)
    CardView layoutAmbadssadordashboardIncentmang;
    @BindView(R.id.layout_tour)
    CardView layoutTour;
    @BindView(R.id.layout_added_user) LinearLayout layoutAddedUser;
    @BindView(R.id.layout_added_users) CardView layoutAddedUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_dashboard);

        // Binding must come before the session values are written into the text views below, since
        // those fields are null until this call.
        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.ambassador_screen_title);
        setToolBarBack();
        checkStatusBar();

        // Each link of the session chain is checked, so a missing ambassador, details object or
        // count leaves the text view at its layout default instead of throwing.
        if (sessionManager.getValue().getAmbassadorInfo() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getUsersCount() != null) {
            tvTotalUsers.setText(sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getUsersCount());
        }

        if (sessionManager.getValue().getAmbassadorInfo() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives() != null) {
            // The incentive value is formatted into a string resource, while the user count is set
            // as it is.
            tvTotalIncentive.setText(getString(R.string.ambassador_dashboard_total_incentive_value, sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives()));
        }

        startAnim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate requests the totals again every time the screen
        // returns to the foreground, for example after coming back from the add-user screen.
        getAmbassadorDashboard();
    }

    private void getAmbassadorDashboard(){
        Task task = new AmbassadorDashboardTask().withTag(APITags.AMBASSADOR_DASHBOARD);
        // The task runs with the dialog flag off; its result comes back through onTaskFinished on
        // this activity, which is registered as the callback.
        new TaskExecutor(this).withTask(task).withShowDialog(false).execute();

    }

    @Override
    public void onTaskFinished(TaskExecutor task, APIResponse response) {

        // Only responses tagged for the dashboard are handled; any other tag is ignored.
        if (APITags.AMBASSADOR_DASHBOARD.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                // On failure the totals already on screen are left as they are and only the error
                // text is shown.
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                // On success the totals are re-read from the session, not from the response, so
                // they change only if the session's ambassador details have been updated by the
                // time this runs.
                if (sessionManager.getValue().getAmbassadorInfo() != null
                        && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null
                        && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getUsersCount() != null) {
                    tvTotalUsers.setText(sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getUsersCount());
                }

                if (sessionManager.getValue().getAmbassadorInfo() != null
                        && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null
                        && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives() != null) {
                    tvTotalIncentive.setText(getString(R.string.ambassador_dashboard_total_incentive_value, sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives()));
                }
            }
        }

    }

    private void startAnim() {
        // All five cards are made visible first, because setAnimation only plays the slide and
        // does not change visibility.
        layoutAddedUsers.setVisibility(View.VISIBLE);
        layoutAmbadssadordashboardCreate.setVisibility(View.VISIBLE);
        layoutAmbadssadordashboardFund.setVisibility(View.VISIBLE);
        layoutAmbadssadordashboardIncentmang.setVisibility(View.VISIBLE);
        layoutTour.setVisibility(View.VISIBLE);
        // Delays grow by 100 ms per card: the create card starts at once, added users at 100 ms,
        // and the tour card last at 400 ms.
        setAnimation(layoutAmbadssadordashboardCreate, 0);
        setAnimation(layoutAddedUsers, 100);
        setAnimation(layoutAmbadssadordashboardFund, 200);
        setAnimation(layoutAmbadssadordashboardIncentmang, 300);
        setAnimation(layoutTour, 400);
    }

    @OnClick({R.id.layout_ambadssadordashboard_fund, R.id.layout_ambadssadordashboard_create, R.id.layout_ambadssadordashboard_incentmang, R.id.layout_tour})
    public void onViewClicked(View view) {
        // The tour card also reaches this method through its binding, but there is no case for it
        // here, so its screen is opened only by onViewClickedTour.
        switch (view.getId()) {

            case R.id.layout_ambadssadordashboard_fund:

                startActivity(new Intent(AmbassadorDashboardActivity.this, AmbassadordFundActivity.class).putExtra("type", "fund_direct"));
                break;
            case R.id.layout_ambadssadordashboard_create:
                startActivity(new Intent(AmbassadorDashboardActivity.this, AmbassadorAddUserActivity.class));
                break;
            case R.id.layout_ambadssadordashboard_incentmang:
                startActivity(new Intent(AmbassadorDashboardActivity.this, AmbassadorIncentiveManagmentActivity.class));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_ambassador, menu);
        menu.findItem(R.id.action_ambassador_tc);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item id is reported as handled by returning true, and only the terms item starts a
        // screen.
        switch (item.getItemId()) {
            case R.id.action_ambassador_tc:
                startActivity(new Intent(AmbassadorDashboardActivity.this, AmbassadorTCActivity.class));
                break;
        }

        return true;
    }

    /**
     * The added-users card and the added-user row both open the same list screen through separate
     * handlers.
     */
    @OnClick(R.id.layout_added_users)
    public void onViewClicked() {
        startActivity(new Intent(AmbassadorDashboardActivity.this, UserAddedListActivity.class));
    }

    @OnClick(R.id.layout_tour)
    public void onViewClickedTour() {

        startActivity(new Intent(AmbassadorDashboardActivity.this, TourAlreadyAmbassadorActivity.class));
    }

    @OnClick(R.id.layout_added_user)
    public void onViewClicked1() {
        startActivity(new Intent(AmbassadorDashboardActivity.this, UserAddedListActivity.class));
    }

    private void setAnimation(View viewToAnimate, long i) {
        // A fresh Animation is loaded per view because the start offset is stored on the Animation
        // object; sharing one would give every card the same delay.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        animation.setStartOffset(i);
        viewToAnimate.startAnimation(animation);
    }
}
