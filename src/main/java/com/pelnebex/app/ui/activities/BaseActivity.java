/*
 * Base screen class that wires a BaseViewModel's error, progress and no-data streams to dialogs
 * and StateHelper popups. It also sets up toolbars, hides the soft keyboard on every resume, and
 * keeps the screen registered on EventBus from onCreate until onDestroy. A ForceUpdate event
 * closes every activity and opens the blocked-app screen. Call order matters: stateHelper exists
 * only after onCreate, so setBaseViewModel and the popup methods come after it. The toolbar title,
 * subtitle and back methods use views that setUpToolBar finds, so it must run first.
 */
package com.pelnebex.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.events.ForceUpdate;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.base.BaseViewProtocol;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.managers.StorageManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.StateHelper;
import com.pelnebex.app.ui.activities.loginRegister.BlockedAppActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.viewmodel.BaseViewModel;
import com.squareup.otto.Bus;
import com.yinglan.keyboard.HideUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;

/**
 * BaseViewProtocol is met by forwarding each popup, loading, error and empty-state call to
 * stateHelper.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseViewProtocol {

    public BaseViewModel mViewModel;
    public Toolbar mToolbar;
    private TextView mTvToolbarTitle, mTvToolbarSubtitle;
    private ImageView mImgPelnebexLogo;


    protected StateHelper stateHelper;
    /**
     * Each Koin injection is resolved on its first getValue call, not when the activity is
     * constructed.
     */
    protected Lazy<StorageManager> storageManager = KoinJavaComponent.inject(StorageManager.class);
    protected Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
    protected Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    protected Bus bus = BusProvider.getInstance();

    /**
     * Observing with this activity as the lifecycle owner means LiveData sends updates only while
     * the screen is started, and stops at destroy.
     */
    public void setBaseViewModel(BaseViewModel baseViewModel) {
        mViewModel = baseViewModel;

        mViewModel.getErrorUpdates().observe(this, errorObserver);

        mViewModel.getProgress().observe(this, progressObserver);

        mViewModel.getNoData().observe(this, noDataObserver);
    }

    public final Observer<String> errorObserver = (error) -> setError(error);
    public final Observer<Boolean> progressObserver = (showProgress) -> setProgress(showProgress);
    public final Observer<Void> noDataObserver = (Void) -> showNoData();

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is hidden on each resume, and the window mode keeps it from opening by
        // itself when the screen gets focus.
        HideUtil.init(this);
        KeyboardUtils.hideSoftInput(this);
        setAlwaysHidden();
    }

    public void setAlwaysHidden() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    public void setProgress(Boolean showProgress) {
        // Posting to the main looper lets the view model report progress from any thread. A null
        // value fails when it is unboxed inside the try, so the popup state stays the same.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            try {

                if (showProgress)
                    stateHelper.showPopupLoading();
                else
                    stateHelper.hidePopupLoading();
            } catch (Exception e) {
            }
        });
    }

    @Override
    protected void onStop() {
        // The loading popup is hidden before the screen stops, so it does not stay up over a
        // screen the user has left.
        hidePopupLoading();

        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // This mirrors the registration in onCreate, so a destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stateHelper.hidePopupLoading();
        super.onDestroy();
    }

    public void setError(String error) {
        // A new ErrorDialog is made for every error, so two errors in a row open two dialogs.
        ErrorDialog.newInstance(this).show(error);
    }

    public void showNoData() {
        ErrorDialog.newInstance(this).show(getString(R.string.nodata));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a process-wide AppCompat switch that lets vector drawables load from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        stateHelper = new StateHelper(this, null);
        // Analytics records the simple class name of whichever activity ActivityUtils reports as
        // the top one.
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        AppAnalyticsManager.setCurrentScreen(topActivityName);
        // A launch intent with the boolean extra crash=true shows a short toast.
        if (getIntent().getBooleanExtra("crash", false)) {
            Toast.makeText(this, "App restarted after crash", Toast.LENGTH_SHORT).show();
        }


        // The check stops a second registration of the same instance, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }

    }

    @Subscribe
    public void onFireForceUpdate(ForceUpdate e) {
        // Only the first registered screen handles the event; delivery to the others stops here.
        EventBus.getDefault().cancelEventDelivery(e);
        // All activities are finished before the blocked screen starts, so the user cannot go back
        // to the app from there. The reason extra tells that screen it was opened because of the
        // app version.
        ActivityUtils.finishAllActivities();
        startActivity(new Intent(this, BlockedAppActivity.class)
                .putExtra("Reason", BlockedAppActivity.BLOCKING_REASON.APP_VERSION));
    }

    /**
     * This methods will disable activity touch of the activity
     *
     * @param isDisabled
     */
    public void disableViews(boolean isDisabled) {
        // FLAG_NOT_TOUCHABLE blocks every touch on the whole window until disableViews(false)
        // clears it.
        if (isDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Both status bar checks do nothing in this class; a subclass overrides them when it needs
     * them.
     */
    protected void checkStatusBar_p2p() {

    }

    protected void checkStatusBar() {
    }

    protected void setUpToolBar() {

        // If the layout has no main_toolbar, no fields are set and the title and subtitle setters
        // then do nothing. The logo is searched in the whole activity, not only inside the
        // toolbar.
        mToolbar = findViewById(R.id.main_toolbar);
        if (mToolbar != null) {
            mTvToolbarTitle = mToolbar.findViewById(R.id.tv_toolbar_title);
            if (mTvToolbarTitle != null) {
                mTvToolbarTitle.setVisibility(View.VISIBLE);
                mTvToolbarTitle.setGravity(Gravity.CENTER_VERTICAL);
            }
            mTvToolbarSubtitle = mToolbar.findViewById(R.id.tv_toolbar_subtitle);
            if (mTvToolbarSubtitle != null) {
                mTvToolbarSubtitle.setVisibility(View.GONE);
            }
            mImgPelnebexLogo = findViewById(R.id.img_toolbar_pelnebex_logo);
            if (mImgPelnebexLogo != null) {
                mImgPelnebexLogo.setVisibility(View.GONE);
            }
            setSupportActionBar(mToolbar);
        }
    }

    Toolbar takafolToolBar;
    TextView tv_mainTitle;

    protected void setUpTakafulFeatureToolBar() {

        // The layout must contain takaful_feature_toolbar, because its title view is looked up
        // without a null check.
        takafolToolBar = findViewById(R.id.takaful_feature_toolbar);
        tv_mainTitle = takafolToolBar.findViewById(R.id.tv_bar_title);

        setSupportActionBar(takafolToolBar);


    }

    public void setupTakafulFeatureTitle(String str) {
        // This needs setUpTakafulFeatureToolBar to have run; otherwise tv_mainTitle is null.
        tv_mainTitle.setText(str);
    }

    public void setToolBarBackListener() {

        // This needs a support action bar and mToolbar from setUpToolBar. Tapping back finishes
        // the activity directly, unlike setToolBarBack, which goes through onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setToolbarTitle(@StringRes int resId) {
        String title = getResources().getString(resId);
        setToolbarTitle(title);
    }

    public void setToolbarSubtitle(@StringRes int resId) {
        setToolbarSubtitle(getString(resId));
    }


    public void setToolbarTitle(String title) {
        if (mTvToolbarTitle != null) {
            mTvToolbarTitle.setText(title);
        }
    }

    public void setToolbarSubtitle(String subtitle) {
        // Subtitle mode hides the logo, aligns the title to the bottom and shows the subtitle
        // under it.
        if (mImgPelnebexLogo != null) {
            mImgPelnebexLogo.setVisibility(View.GONE);
        }
        if (mTvToolbarTitle != null) {
            mTvToolbarTitle.setGravity(Gravity.BOTTOM);
            mTvToolbarTitle.setVisibility(View.VISIBLE);
        }

        if (mTvToolbarSubtitle != null) {
            mTvToolbarSubtitle.setVisibility(View.VISIBLE);
            mTvToolbarSubtitle.setText(subtitle);
        }
    }

    protected void setToolBarBack() {
        // mToolbar is used here, so the action bar must be the one that setUpToolBar installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    protected void setToolBarBack(Boolean showToolbar) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // With showToolbar false the up arrow still shows, but tapping it does nothing. With
            // true, any listener set before stays in place.
            if (!showToolbar) {
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }

    @Override
    public void showPopupLoading() {
        stateHelper.showPopupLoading();
    }

    @Override
    public void hidePopupLoading() {
        stateHelper.hidePopupLoading();
    }

    @Override
    public void showPopupError(String error, Function0<Unit> onTryAgain) {
        stateHelper.showPopupError(error, onTryAgain);
    }

    @Override
    public void showPopupError(Integer errorResourceId, Function0<Unit> onTryAgain) {
        // A null resource id falls back to the generic something-wrong message.
        String error = getString(errorResourceId != null ? errorResourceId : R.string.err_something_wrong);
        stateHelper.showPopupError(error, onTryAgain);
    }

    @Override
    public void showPopupSuccess(int message, Function0<Unit> onTryAgain) {
        stateHelper.showPopupSuccess(message, onTryAgain);
    }

    @Override
    public void showPopupSuccess(String message, Function0<Unit> onTryAgain) {
        stateHelper.showPopupSuccess(message, onTryAgain);
    }

    @Override
    public void showViewLoading(String message) {
        stateHelper.showViewLoading(message);
    }

    @Override
    public void hideViewLoading() {
        stateHelper.hideViewLoading();
    }

    @Override
    public void showViewError(String error, Function0<Unit> onTryAgain) {
        stateHelper.showViewError(error, () -> {
            onTryAgain.invoke();
            return null;
        });
    }

    @Override
    public void showViewError(Integer errorResourceId, Function0<Unit> onTryAgain) {
        // Uses the same fallback as the popup variant when no resource id is given.
        String error = getString(errorResourceId != null ? errorResourceId : R.string.err_something_wrong);
        stateHelper.showViewError(error, onTryAgain);
    }

    @Override
    public void showEmpty(Integer emptyStateImageResourceId) {
        stateHelper.showEmpty(emptyStateImageResourceId);
    }

    public Account getSharedAccount() {
        // The account is read from the session manager on every call; nothing is cached in the
        // activity.
        return sessionManager.getValue().getSharedAccount();
    }
}
