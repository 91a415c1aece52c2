/*
 * Shows the user's profile as three tabbed pages in a ViewPager2. The pages are built only once
 * profile data is available: straight away from the cached Init.sharedProfileInfo, or otherwise
 * after GetConsumerProfileInfoTask reports back through onTaskFinished. Back navigation first
 * steps to the previous tab. From the first tab the user may leave only when the session account
 * has a non-empty first name; otherwise they are asked to confirm leaving the app. The activity
 * listens on the event bus between onStart and onStop, so an UpdateProfileInfo event can show the
 * up button again after setupViews hid it.
 */
package com.pelnebex.app.ui.activities.profile;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.GetConsumerProfileInfoTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.events.UpdateProfileInfo;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.systemDesign.fragments.Pager2Adapter;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.fragments.AccountInfoFragment;
import com.pelnebex.app.ui.fragments.IdentificationDocumentListFragment;
import com.pelnebex.app.ui.fragments.PersonalInfoFragment;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/*
* Profile activity has 3 fragments:
* 1- AccountInfoFragment
* 2- PersonalInfoFragment
* 3- IdentificationDocumentListFragment
* */

public class ProfileActivity extends BaseActivity implements TaskExecutorCallback {


    /**
     * Bundle key under which onSaveInstanceState stores the selected tab index for
     * onRestoreInstanceState to read back.
     */
    public interface Extras {
        String EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB";
    }

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    /**
     * Both views are assigned in setupViews, which runs before any code that reads them here,
     * except that selectTabAt guards against null.
     */
    private ViewPager2 mViewPager;
    private TabLayout mCustomTabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_profile);
        setToolBarBack();
        checkStatusBar();
        setupViews();

        parseIntentData();
        // populateProfileInfo runs either here or later from onTaskFinished, so the pager has no
        // adapter until the profile request succeeds.
        if (Init.sharedProfileInfo != null){
            populateProfileInfo();
        }else {
            // The response comes back to onTaskFinished and is matched there by the
            // GetConsumerProfileInfo tag.
            new TaskExecutor(this).withTask(new GetConsumerProfileInfoTask().withTag(APITags.GetConsumerProfileInfo)).withShowDialog(true).execute();

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first, non-repeated back press is forwarded, and only when the cached profile has
        // a first name. The method returns false in every case, so the key event is never reported
        // as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && Init.sharedProfileInfo != null && Init.sharedProfileInfo.getFirstName() != null) {
            onBackPressed();
        }
        return false;
    }// ed: onKeyDown


    private void setupViews() {

        mViewPager = findViewById(R.id.pager_activity_profile);
        // A limit of 1 keeps the pages next to the visible one created.
        mViewPager.setOffscreenPageLimit(1);
        mCustomTabLayout = findViewById(R.id.tab_layout_activity_profile);
        // Adds three blank tabs up front; TabLayoutMediator.attach in populateProfileInfo later
        // rebuilds the tabs from the adapter's item count.
        for (int i = 0; i < 3; i++)
            mCustomTabLayout.addTab(mCustomTabLayout.newTab());


        // Fixed mode with fill gravity makes the three tabs share the full width.
        mCustomTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mCustomTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        /*
         * the back button stays hidden while the account
         * has no first name yet
         **/
        if ((sessionManager.getValue().getSharedAccount() == null
                || sessionManager.getValue().getSharedAccount().getFirstName() == null)
                && getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);


    }// ed: setupViews

    /**
     * when the profile info is updated
     * we show back button again
     * */
    @Subscribe
    public void UpdateProfileInfo(UpdateProfileInfo updateProfileInfo) {
        // This event is delivered only while the activity is registered on the bus, between
        // onStart and onStop.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }// ed: UpdateProfileInfo

    private void parseIntentData() {

        Bundle data = getIntent().getExtras();
        if (data == null)
            return;

    }// ed: parseIntentData

    private void populateProfileInfo() {

        // The subtitle is the "value" entry of the email map; if there is no email, no subtitle is
        // set.
        if (Init.sharedProfileInfo != null && Init.sharedProfileInfo.getEmail() != null)
            setToolbarSubtitle(Init.sharedProfileInfo.getEmail().get("value"));


        //Init tab texts
        List<String> tabTitles = new ArrayList<>();
        // The order of the titles must match the fragment list below, because the mediator looks
        // titles up by page position.
        tabTitles.add(getString(R.string.profile_tab_account_info));
        tabTitles.add(getString(R.string.profile_tab_personal_info));
        tabTitles.add(getString(R.string.profile_tab_identification_document));

        //prepare fragment
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AccountInfoFragment.newInstance());
        fragments.add(PersonalInfoFragment.newInstance());
        fragments.add(IdentificationDocumentListFragment.newInstance());


        // The adapter pages through the fragments in list order, so position 0 is account info, 1
        // is personal info and 2 is identification documents.
        Pager2Adapter pager2Adapter = new Pager2Adapter(this, fragments);

        mViewPager.setAdapter(pager2Adapter);
        // The mediator calls this once for each page position as it creates the tabs. Passing true
        // lets it rebuild the tabs when the adapter's data changes.
        new TabLayoutMediator(mCustomTabLayout, mViewPager, true, (tab, position) -> {
            tab.setText(tabTitles.get(position));
            mViewPager.setCurrentItem(tab.getPosition(),true);
        }).attach();

    }// ed: populateProfileInfo

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getSelectedTabPosition returns -1 when no tab is selected.
        outState.putInt(Extras.EXTRA_SELECTED_TAB, mCustomTabLayout.getSelectedTabPosition());
    }// ed: onSaveInstanceState

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is missing, getInt yields 0, which is the first tab.
        mViewPager.setCurrentItem(savedInstanceState.getInt(Extras.EXTRA_SELECTED_TAB));

    }

    /**
     * The position must be an existing tab index, 0 to 2 once the tabs are built. The 100 ms delay
     * runs the selection after pending layout work on the tab layout.
     */
    public void selectTabAt(final int position) {

        if (mCustomTabLayout == null || mViewPager == null)
            return;

        mCustomTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCustomTabLayout.getTabAt(position).select();
                mViewPager.setCurrentItem(position);
            }
        }, 100);
    }

    @Override
    public void onBackPressed() {

        ViewPager2 viewPager = this.mViewPager;
        TabLayout tabLayout = this.mCustomTabLayout;
        // Example: on tab 2, back selects tab 1 and stops there. On tab 0 the check fails and the
        // code goes on to the account checks below.
        if (viewPager != null && tabLayout != null && viewPager.getCurrentItem() != 0
                && tabLayout.getTabAt(viewPager.getCurrentItem() - 1) != null) {
            // tab exist in previous position.
            tabLayout.getTabAt(viewPager.getCurrentItem() - 1).select();
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            return;
        }

        // A missing account, a null first name or an empty first name each lead to the confirm
        // dialog instead of leaving the screen.
        if (sessionManager.getValue().getSharedAccount() == null) {
            // shared object is empty!!
            showConfirmLogOutDialog();
        } else {
            if (sessionManager.getValue().getSharedAccount().getFirstName() == null) {
                // have not first name yet.
                showConfirmLogOutDialog();
            } else if (sessionManager.getValue().getSharedAccount().getFirstName().isEmpty()) {
                // first name is empty.
                showConfirmLogOutDialog();
            } else if (sessionManager.getValue().getSharedAccount().getFirstName().equals("")) {
                // first name is empty.
                showConfirmLogOutDialog();
            } else {
                // first name has a valid value.
                if (ActivityUtils.isActivityExistsInStack(MasterActivity.class)) {
                    super.onBackPressed();
                } else {
                    ActivityUtils.startActivity(MasterActivity.class);
                    finish();
                }

            }

        } // end.
    }

    /*
     * show log out dialog.
     * */
    private void showConfirmLogOutDialog() {

        // The first callback moves the pager to index 1, the personal info page. The second
        // finishes every activity through ActivityUtils. Both return null to satisfy the dialog's
        // callback type.
        CommonDialogs.INSTANCE.showActionConfirmDialog(this,
                null,
                getString(R.string.sure_to_leave_app),
                () -> {
                    mViewPager.setCurrentItem(1);
                    return null;
                },
                () -> {
                    ActivityUtils.finishAllActivities();
                    return null;
                });


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in onStart, so bus events reach this activity only while it
        // is visible.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse apiResponse) {

        // Responses are told apart by tag. A failure shows the error description in a dialog; a
        // success builds the tabs and pages.
        if (APITags.GetConsumerProfileInfo.equals(apiResponse.getOwner().getTag())) {
            if (!apiResponse.isResult()) {
                ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
            } else {
                populateProfileInfo();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here so the UpdateProfileInfo subscriber receives events while the activity
        // is started.
        BusProvider.getInstance().register(this);
    }

}
