/*
 * The main screen after login, showing the dashboard fragment, a greeting with the user's first
 * name and a menu button that opens the side menu. onCreate first shows any OS version, update or
 * login method prompts, then sets up the layout and registers on the event bus. It also schedules
 * deep link parsing and chat setup for later. Navigation drawer selections are handled after a
 * short delay: they swap in the dashboard, open other screens or confirm a logout. A session
 * timeout event from the bus closes every activity and opens login. Back sends the app home
 * instead of leaving this screen.
 */
package com.pelnebex.app.ui.activities.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.databinding.ActivityMainBinding;
import com.pelnebex.app.entities.interfaces.NavigationDrawerCallbacks;
import com.pelnebex.app.events.SessionTimeoutEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.service.DeepLinkRoute;
import com.pelnebex.app.service.NotificationCount;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.activities.profile.SettingsActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeActivity;
import com.pelnebex.app.ui.activities.ufund.CardDeliveryActivity;
import com.pelnebex.app.ui.fragments.DashBoardFragment;
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.AppUpdateDialog;
import com.pelnebex.app.ui.widgets.dialogs.MethodToLoginDialog;
import com.pelnebex.app.ui.widgets.dialogs.OSVersionDialog;
import com.pelnebex.app.utility.RatingHelper;
import com.pelnebex.app.utility.freshchat.FreshChatWithFloat;
import com.squareup.otto.Subscribe;

import java.util.Locale;

public class MasterActivity extends BaseActivity implements NavigationDrawerCallbacks {

    private NavigationDrawerFragment.NavigationItem mSelectedNavItem;
    private ActivityMainBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The OS version dialog appears only on devices below KitKat, and only while the config
        // says it has not been shown yet.
        if (OSVersionDialog.isBelowKitKat() && !Config.isOSVersionDialogShowed())
            OSVersionDialog.newInstance(this).showNow();

        AppUpdateDialog.checkForUpdate(this);

        // DataBindingUtil sets the content view and returns the binding, which is later used for
        // tvUserName.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setUpToolBar();
        setToolbarTitle("");
        checkStatusBar();
        // Registering on the Otto bus is what lets onSessionTimeout receive SessionTimeoutEvent.
        bus.register(this);

        RatingHelper.getInstance().trackAppUsage(this);

        checkDeviceFingerprintSupport();

        // Handler() with no arguments posts to this thread's looper. Deep link parsing runs after
        // 2000 ms and chat setup after 5000 ms.
        new Handler().postDelayed(DeepLinkRoute::parseLastUrl, 2000);
        new Handler().postDelayed(FreshChatWithFloat.Companion::initFreeChatBroadcast, 5000);

        // The greeting is set only when both the account and its first name exist; otherwise the
        // text from the layout stays.
        if (getSharedAccount() != null && getSharedAccount().getFirstName() != null)
            mBinding.tvUserName.setText(getString(R.string.dashboard_user_name_placeholder,
                    getSharedAccount().getFirstName()));

        // commitAllowingStateLoss does not throw if state was already saved, but in that case the
        // replacement can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DashBoardFragment.newInstance())
                .commitAllowingStateLoss();

        findViewById(R.id.btn_menu).setOnClickListener(v -> ActivityUtils.startActivity(SideMenuActivity.class));
    }

    /**
     * The login method dialog appears on every create until the config's promote flag is set.
     */
    private void checkDeviceFingerprintSupport() {
        if (Config.isLoginMethodsPromote())
            return;

        MethodToLoginDialog.newInstance(this, stateHelper)
                .showNow();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The count is refreshed on every resume, including when the user returns from screens
        // opened here.
        NotificationCount.RefreshCount();
    }

    @Override
    public void onNavigationDrawerItemSelected(NavigationDrawerFragment.NavigationItem selectedItem) {
        // The run below reads this field, not the parameter, so two selections within 250 ms both
        // act on the later item.
        mSelectedNavItem = selectedItem;
        // Selections that arrive while the activity is finishing or destroyed are dropped before
        // anything is scheduled.
        if (isFinishing() || isDestroyed()) return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mSelectedNavItem) {
                    case DASHBOARD:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, DashBoardFragment.newInstance())
                                .commitAllowingStateLoss();
                        break;
                    case PROMO_CODE:
                        startActivity(new Intent(MasterActivity.this, PromoCodeActivity.class));
                        break;
                    case CARD_DELIVERY:
                        // Started for a result so that onActivityResult can record the card
                        // delivery visit for the rating helper.
                        startActivityForResult(new Intent(MasterActivity.this, CardDeliveryActivity.class),
                                RequestCodes.CARD_DELIVERY);
                        break;
                    case LOCATE_VENDORS:
                        startActivity(new Intent(MasterActivity.this, LocateVendorsActivity.class));
                        break;
                    case PROFILE:
                        startActivity(new Intent(MasterActivity.this, ProfileActivity.class));
                        break;
                    case PREFERENCES:
                        startActivity(new Intent(MasterActivity.this, SettingsActivity.class));
                        break;
                    case LOGOUT:
                        // Logout needs confirmation: OK calls logout and closes the dialog, Cancel
                        // only closes the dialog.
                        new CustomDialog(MasterActivity.this)
                                .content(getString(R.string.app_prompt_close_message))
                                .positive(R.string.btn_ok, materialDialog -> {
                                    logout();
                                    materialDialog.dismiss();
                                    return null;
                                })
                                .negative(R.string.btn_cancel, materialDialog -> {
                                    materialDialog.dismiss();
                                    return null;
                                })
                                .show();
                        break;
                    case HELP:
                        startActivity(new Intent(MasterActivity.this, HelpActivity.class));
                        break;
                }
            }
        }, 250);
    }

    private void trackWebUrlClick(NavigationDrawerFragment.NavigationItem navigationItem) {
        AppAnalyticsManager.getInstance().trackEngineeringEvent(String.format(Locale.ENGLISH, "%1$s Clicked", navigationItem.getTitle()),
                AppAnalyticsManager.appendAdditionalProperties());
    }

    /**
     * Clears the static profile and the shared account before opening login, then finishes this
     * activity so back cannot return to it.
     */
    private void logout() {
        Init.sharedProfileInfo = null;
        sessionManager.getValue().updateSharedAccount(null);
        startActivity(new Intent(MasterActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Integer.equals boxes requestCode, so a value of 1 matches. Any result code counts,
        // including a cancel.
        if (RequestCodes.CARD_DELIVERY.equals(requestCode))
            RatingHelper.getInstance().trackEventUsage(this);
    }

    // Sends the app to the background instead of closing the main screen
    @Override
    public void onBackPressed() {
        // This activity is not finished here.
        startActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }

    @Subscribe
    public void onSessionTimeout(SessionTimeoutEvent event) {
        // All activities close, this one included. The login screen then gets the API's error
        // description under EXTRA_RELOGIN.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(new Intent(this, LoginActivity.class)
                .putExtra("EXTRA_RELOGIN", event.getApiResponse().getErrorDesc()));
    }

    /**
     * The codes are boxed Integer values, which is why they are compared with equals.
     */
    private interface RequestCodes {
        Integer CARD_DELIVERY = 1;
    }
}
