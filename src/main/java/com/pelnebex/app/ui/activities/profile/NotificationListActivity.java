/*
 * Shows the user's notifications in a list fed by the LiveData from
 * NotificationViewModel.getAllNotification, rebuilding the adapter each time it emits. Loads go
 * through the view model: loadData on create, on error retry and on event-bus Notification events,
 * and loadDataFromRemote on pull-to-refresh. The setProgress, setError and showNoData overrides
 * map load states onto the StatefulLayout and the swipe spinner. Row taps first mark an unseen
 * notification as seen, then route it to a deep link, the details screen or a web view.
 */
package com.pelnebex.app.ui.activities.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Notification;
import com.pelnebex.app.service.DeepLinkRoute;
import com.pelnebex.app.service.KeysDeepLink;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.adapters.NotificationsAdapter;
import com.pelnebex.app.viewmodel.NotificationViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NotificationListActivity extends BaseActivity {

    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.stateful)
    StatefulLayout statefulLayout;
    private NotificationsAdapter notificationsAdapter;
    NotificationViewModel mViewModel;

    /**
     * ButterKnife.bind must come after setContentView so the bound views exist. The observer is
     * attached before getNotificationList starts the first load, so its result reaches
     * updateNotification.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.notificationlist_title);
        setToolBarBack();
        mViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        final Observer<List<Notification>> notificationObserver = this::updateNotification;
        mViewModel.getAllNotification().observe(this, notificationObserver);
        super.setBaseViewModel(mViewModel);
        getNotificationList();
        // Only pull-to-refresh asks for a remote load; every other reload in this class goes
        // through loadData.
        swipeContainer.setOnRefreshListener(() -> {
            mViewModel.loadDataFromRemote();
        });
    }

    @Override
    public void setProgress(Boolean progress) {
        // True switches the whole layout to loading, while false only stops the swipe spinner. The
        // final content, empty or error state comes from updateNotification, showNoData or
        // setError.
        if (progress) statefulLayout.showLoading();
        else swipeContainer.setRefreshing(false);
    }

    @Override
    public void setError(String error) {
        // The retry action in the error view reruns the same initial load.
        statefulLayout.showError(error, view -> getNotificationList());
    }

    @Override
    public void showNoData() {
        statefulLayout.showEmpty(getString(R.string.no_notifications));
    }

    /**
     * A new adapter and layout manager are created on every emission. An empty list does not
     * switch to content, so the loading or empty state already shown stays in place.
     */
    private void updateNotification(List<Notification> notificationList) {
        if (notificationList.size() != 0) {
            statefulLayout.showContent();
        }
        notificationsAdapter = new NotificationsAdapter(this, notificationList);
        rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        rvNotifications.setAdapter(notificationsAdapter);
    }

    private void getNotificationList() {
        mViewModel.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The tapped view's tag must hold a Notification. It is passed as a Serializable under the key
     * "data".
     */
    public void detailsClick(View view) {
        Notification notification = (Notification) view.getTag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", notification);
        ActivityUtils.startActivity(bundle, NotificationDetailsActivity.class);
    }

    /**
     * Routing takes the first match. A non-empty keyword other than KeysDeepLink.GENERAL opens a
     * deep link; else non-empty push details open the details screen; else a non-empty link opens
     * a web view. With none of these, only the seen marking happens. The adapter is created in
     * updateNotification, so it exists only after the first list emission.
     */
    public void notificationClick(View view) {
        Notification notification = (Notification) view.getTag();
        if(!notification.isSeen()) {
            DeepLinkRoute.markUserNotificationSeenTaskAPI(notification.getId());
            notification.setSeen(true);
            mViewModel.setSeen(notification);
        }
        notificationsAdapter.notifyDataSetChanged();
        if (notification.getKeyword() != null && !notification.getKeyword().isEmpty() && !notification.getKeyword().equalsIgnoreCase(KeysDeepLink.GENERAL)) {
            DeepLinkRoute.openPage(notification.getKeyword());
        } else if (notification.getPushdetails() != null && !notification.getPushdetails().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", notification);
            ActivityUtils.startActivity(bundle, NotificationDetailsActivity.class);
        } else if (notification.getLink() != null && !notification.getLink().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_URL", notification.getLink());
            bundle.putString("EXTRA_TITLE", Init.getContext().getResources().getString(R.string.notificationlist_title));
            ActivityUtils.startActivity(bundle, WebViewActivity.class);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Any Notification posted on the event bus triggers a reload; the event's contents are not
     * used.
     */
    @Subscribe
    public void onRefreshNotification(Notification notification) {
        mViewModel.loadData();
    }
}
