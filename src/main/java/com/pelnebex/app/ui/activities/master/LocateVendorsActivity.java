/*
 * Finds vendors near the device and shows them on a map tab and a list tab. onViewAttach reads the
 * account's country code and shows a loading view. Each location that the base class delivers to
 * onLocationChanged is stored in the view model, and loadData then sends a
 * LocatingNearbyVendorTask with that country code and those coordinates. onTaskFinished posts a
 * non-empty vendor list to the view model's marker LiveData and builds the two-page pager the
 * first time. Request errors offer a retry that calls loadData again; a location failure retries
 * the location updates.
 */
package com.pelnebex.app.ui.activities.master;

import android.location.Location;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.global.LocatingNearbyVendorTask;
import com.pelnebex.app.databinding.ActivityLocateVendorsBinding;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.base.BaseLocationActivity;
import com.pelnebex.app.systemDesign.fragments.Pager2Adapter;
import com.pelnebex.app.ui.fragments.LocateVendorsListFragment;
import com.pelnebex.app.ui.fragments.LocateVendorsMapFragment;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.LocateVendorsViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

public class LocateVendorsActivity extends BaseLocationActivity<ActivityLocateVendorsBinding> implements TaskExecutorCallback {

    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;
    /**
     * Koin creates the view model lazily; getValue resolves it on first use and returns the same
     * instance after that.
     */
    private final Lazy<LocateVendorsViewModel> mViewModel = ViewModelCompat.viewModel(this, LocateVendorsViewModel.class);
    /**
     * True until the first non-empty vendor list arrives. Later results only refresh the markers
     * and never rebuild the pager.
     */
    private boolean isFirstLocation = true;
    /**
     * Set only when the shared account has a non-empty code; while it is null, loadData sends no
     * request.
     */
    private String countryCode3;

    @Override
    public Object getToolbarTitle() {
        return R.string.navigation_drawer_item_locate_vendors;
    }

    @Override
    public void onViewAttach() {
        super.onViewAttach();

        mTabLayout = findViewById(R.id.tab_layout_activity_locate_vendors);
        mViewPager = findViewById(R.id.pager_activity_locate_vendors);

        if (!Utils.isNullOrEmpty(getSharedAccount()) && !Utils.isNullOrEmpty(getSharedAccount().getCode3()))
            countryCode3 = getSharedAccount().getCode3();

        AppAnalyticsManager.getInstance().trackEngineeringEvent("Locate Vendor Map",
                AppAnalyticsManager.appendAdditionalProperties());

        // The loading view stays up until a location result or a location failure arrives.
        showViewLoading(null);
    }

    /**
     * Nothing to do here, because the view model comes lazily from mViewModel.
     */
    @Override
    public void initViewModel() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_locate_vendors;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each location update replaces the stored location and sends a new request.
        mViewModel.getValue().setLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        loadData();
    }

    @Override
    public void onLocationFailed(int type) {
        // Retry shows the loading view again and requests location updates; it does not call
        // loadData, so a request only follows a new location. The lambda returns null because the
        // Kotlin callback expects a Unit result.
        showViewError(R.string.location_not_available, () -> {
            showViewLoading(null);
            getLocationUpdates();
            return null;
        });
    }

    @Override
    public void onPermissionGranted(boolean result) {

    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses that carry other tags are ignored and leave the loading view as it is.
        if (APITags.LocatingNearbyVendor.equals(response.getOwner().getTag())) {
            hideViewLoading();
            if (!response.isResult()) {
                showRetryError(response.getErrorDesc());
            } else {
                // The result is a raw List; the element type is not checked here.
                List vendorList = (List) response.getResultObject();

                // A null or empty list is treated like an error: it shows a message with a retry
                // and does not touch the markers.
                if (vendorList == null || vendorList.isEmpty()) {
                    showRetryError(getString(R.string.locate_vendor_no_vendors_available));
                    return;
                }

                // postValue hands the list over asynchronously, so observers get it on the main
                // thread, and only the latest value if several are posted quickly.
                mViewModel.getValue().getMarkersLiveData().postValue(vendorList);

                // The flag is cleared only after a successful, non-empty result, so an empty first
                // response still builds the pager on a later success.
                if (isFirstLocation) {
                    setupPagerAdapter();
                    isFirstLocation = false;
                }
            }
        }
    }


    private void showRetryError(String error) {
        showViewError(error, () -> {
            loadData();
            return null;
        });
    }

    private void setupPagerAdapter() {
        // Swiping is turned off, so the tabs and selectTabAt are the only ways to change page.
        mViewPager.setUserInputEnabled(false);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> fragmentTitles = new ArrayList<>();

        fragments.add(LocateVendorsMapFragment.newInstance());
        fragments.add(LocateVendorsListFragment.newInstance());
        fragmentTitles.add(getString(R.string.locate_vendor_map_view));
        fragmentTitles.add(getString(R.string.locate_vendor_list_view));

        Pager2Adapter mPagerAdapter = new Pager2Adapter(this, fragments);
        mViewPager.setAdapter(mPagerAdapter);
        // With a limit of 2, both pages stay created, so switching tabs does not rebuild the map
        // or the list.
        mViewPager.setOffscreenPageLimit(fragments.size());

        // Titles match the fragments by index: position 0 is the map and position 1 is the list.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            tab.setText(fragmentTitles.get(position));
            mViewPager.setCurrentItem(tab.getPosition(), true);
        });
        // attach fills the tabs from the adapter and keeps the tab selection and the pager page in
        // step.
        tabLayoutMediator.attach();
    }


    public void selectTabAt(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * Returns true when it handled back by moving from the list to the map. It returns false when
     * the pager is not built yet or is already on page 0, leaving back handling to the caller.
     */
    public boolean back() {
        if (mViewPager == null || mTabLayout == null)
            return false;
        if (mViewPager.getCurrentItem() == 0)
            return false;
        mViewPager.setCurrentItem(0);
        return true;
    }

    public void loadData() {
        // Without a country code no request is sent and the loading view is hidden.
        if (Utils.isNullOrEmpty(countryCode3)) {
            hideViewLoading();
            return;
        }

        // This is the location stored by the latest onLocationChanged.
        LatLng location = mViewModel.getValue().getLocation();

        // With withShowDialog(false), this loading view is the only progress shown.
        showViewLoading(null);

        Task task = new LocatingNearbyVendorTask(countryCode3,
                location.latitude, location.longitude)
                .withTag(APITags.LocatingNearbyVendor);

        // This activity is the callback, so the result comes back through onTaskFinished.
        new TaskExecutor(this)
                .withTask(task)
                .withShowDialog(false)
                .execute();
    }

}
