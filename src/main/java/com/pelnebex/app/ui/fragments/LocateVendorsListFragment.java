/*
 * Shows the vendor locator's list tab, filled with markers from a view model shared with the host
 * activity. Each emission of the markers LiveData rebuilds the adapter from the current value.
 * Pull-to-refresh asks the host LocateVendorsActivity to reload. Tapping a row's map icon records
 * that marker's id and hands over to the map fragment.
 */
package com.pelnebex.app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.Marker;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.master.LocateVendorsActivity;
import com.pelnebex.app.ui.adapters.LocateVendorsListAdapter;
import com.pelnebex.app.ui.recyclerview.DividerItemDecoration;
import com.pelnebex.app.viewmodel.LocateVendorsViewModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

import kotlin.Lazy;

import org.koin.androidx.viewmodel.compat.SharedViewModelCompat;

public class LocateVendorsListFragment extends BaseFragment implements LocateVendorsListAdapter.OnMapIconClickListener {


    /**
     * Holds the instance created by the most recent newInstance() call. getInstance() returns null
     * before that, and again once that instance is destroyed.
     */
    private static LocateVendorsListFragment mLocateVendorsListFragment;
    UltimateRecyclerView mRecyclerViewVendors;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Koin resolves this on first getValue() from the host activity's scope, so other fragments of
     * that activity share the same view model.
     */
    private final Lazy<LocateVendorsViewModel> mViewModel = SharedViewModelCompat.sharedViewModel(this, LocateVendorsViewModel.class);

    public LocateVendorsListFragment() {
    }


    public static LocateVendorsListFragment newInstance() {
        mLocateVendorsListFragment = new LocateVendorsListFragment();
        return mLocateVendorsListFragment;
    }

    public static LocateVendorsListFragment getInstance() {
        return mLocateVendorsListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_locate_vendor_list_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView(view);
        observeLiveData();
    }

    @Override
    public void onDestroy() {
        // Clears the static only when it points to this fragment, so destroying an older instance
        // does not erase a newer one.
        if (mLocateVendorsListFragment == this) {
            mLocateVendorsListFragment = null;
        }
        super.onDestroy();
    }

    private void observeLiveData() {
        // The emitted list is ignored; setupList reads the LiveData's current value instead.
        mViewModel.getValue().getMarkersLiveData().observe(getViewLifecycleOwner(), markers -> setupList());
    }

    private void setupRecyclerView(View view) {
        mRecyclerViewVendors = view.findViewById(R.id.recycler_fragment_locate_vendors_list);
        mRecyclerViewVendors.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewVendors.setSaveEnabled(true);
        mRecyclerViewVendors.setItemAnimator(new DefaultItemAnimator());

        //noinspection NullableProblems
        mRecyclerViewVendors.setDefaultOnRefreshListener(() -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LocateVendorsActivity) getActivity()).loadData();
                mRecyclerViewVendors.setRefreshing(false);
                mLinearLayoutManager.scrollToPosition(0);
            }
        }, 100));

        // Reads back the manager set above. The refresh callback uses this field, and it is
        // assigned before any refresh can run.
        mLinearLayoutManager = (LinearLayoutManager) mRecyclerViewVendors.getLayoutManager();

    }

    public void setupList() {
        List<Marker> mDataSetMarkers = mViewModel.getValue().getMarkersLiveData().getValue();
        LocateVendorsListAdapter mLocateVendorsListAdapter = new LocateVendorsListAdapter(getActivity(), mDataSetMarkers, mViewModel);
        mLocateVendorsListAdapter.setOnMapIconClickListener(LocateVendorsListFragment.this);

        mRecyclerViewVendors.addItemDecoration(
                new DividerItemDecoration(getActivity(), R.drawable.recycler_divider));

        mRecyclerViewVendors.setAdapter(mLocateVendorsListAdapter);
    }

    @Override
    public void onMapIconClicked(View v) {
        // A view with no tag stores an empty marker id. The handover then depends on
        // LocateVendorsMapFragment having a recorded instance.
        Config.setMarkerId(v.getTag() != null ? v.getTag().toString() : "");
        ((LocateVendorsActivity) getActivity()).selectTabAt(0);
        LocateVendorsMapFragment.getInstance().populateMap();
    }
}
