/*
 * Shows vendor markers from a shared view model on a Google map and opens a details panel when a
 * marker is tapped. onCreate keeps the saved state, onViewCreated binds the views and starts the
 * MapView with that state, and the map callback then begins observing the marker list, so
 * populateMap runs only once the map exists and again on each update. populateMap redraws the
 * pins, frames the camera and installs click listeners that toggle the panel by holding the tapped
 * marker's snippet in mLocationId. A static field keeps the instance last made by newInstance for
 * getInstance.
 */
package com.pelnebex.app.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.pelnebex.app.R;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.UIUtils;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.LocateVendorsViewModel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.androidx.viewmodel.compat.SharedViewModelCompat;

/**
 * Implements OnMapReadyCallback so getMapAsync can hand the map back to onMapReady. The MapView
 * does not follow the fragment's lifecycle by itself, so each lifecycle method below forwards to
 * it.
 */
public class LocateVendorsMapFragment extends BaseFragment implements OnMapReadyCallback {

    // Fragment
    private Bundle mSavedInstanceState;
    /**
     * Holds the instance most recently made by newInstance(). getInstance() returns null until
     * newInstance() has been called, and again once that instance is destroyed.
     */
    private static LocateVendorsMapFragment mLocateVendorsMapFragment;

    // MapView
    private MapView mMapView;

    // View Model
    private final Lazy<LocateVendorsViewModel> mViewModel = SharedViewModelCompat.sharedViewModel(this, LocateVendorsViewModel.class);

    // Google Map
    private GoogleMap mGoogleMap;

    // Views
    private View mRootView;
    private ImageView mImgMapIcon;
    private LinearLayout mLlMapDetails, mLlVendorRate, mLlVendorTypes;
    private TextView mTvVendorName, mTvVendorAddress, mTvVendorOpenHours, mTvVendorLocation, mTvVendorNumberOfRate, mTvVendorMobile;
    private Button mBtnVendorType;
    private RatingBar mRatingBar;

    // Variables
    private String mLocationId = "0";


    /**
     * Each call overwrites the static field, so an earlier instance can no longer be reached
     * through getInstance.
     */
    public static LocateVendorsMapFragment newInstance() {
        mLocateVendorsMapFragment = new LocateVendorsMapFragment();
        return mLocateVendorsMapFragment;
    }

    public static LocateVendorsMapFragment getInstance() {
        return mLocateVendorsMapFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_locate_vendor_map_view, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the map starts, because populateMap, reached through the map
        // callback, writes to them.
        super.onViewCreated(view, savedInstanceState);

        // setup views
        setupViews();

        // set up map view
        setUpMap();
    }

    /**
     * Observe all live data that they declared in view model and change UI based on these changes
     */
    private void observeLiveData() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The lambda ignores the list it is given, and populateMap reads the current value itself.
        // If the list is already set, LiveData delivers it on subscribe, so populateMap runs at
        // once.
        mViewModel.getValue().getMarkersLiveData().observe(getViewLifecycleOwner(), markers -> populateMap());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because MapView.onCreate is called later, from onViewCreated through setUpMap, and
        // needs this bundle.
        this.mSavedInstanceState = savedInstanceState;
    }

    private void setUpMap() {
        mMapView = mRootView.findViewById(R.id.map);
        // MapView.onCreate must run before getMapAsync and before the other forwarded lifecycle
        // calls.
        mMapView.onCreate(mSavedInstanceState);
        mMapView.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mMapView is set in onViewCreated, which runs before onResume, so it is non-null here.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view, and the field is cleared so that onDestroy
        // does not destroy it a second time.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Normally onDestroyView has already cleared the field, so this call is skipped.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Cleared only while the field still points to this object, so a newer instance from
        // newInstance is not lost.
        if (mLocateVendorsMapFragment == this) {
            mLocateVendorsMapFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before observing begins, because populateMap calls mGoogleMap straight
        // away.
        mGoogleMap = googleMap;
        observeLiveData();
    }

    /**
     * Looks up the panel views in mRootView, so it must run after onCreateView.
     */
    private void setupViews() {
        // Layout
        mLlMapDetails = mRootView.findViewById(R.id.ll_locate_vendors_map_view_details);
        mLlVendorRate = mRootView.findViewById(R.id.ll_locate_vendors_map_view_vendor_rate);

        //TextView
        mTvVendorName = mRootView.findViewById(R.id.tv_locate_vendors_map_view_vendor_name);
        mTvVendorAddress = mRootView.findViewById(R.id.tv_locate_vendors_map_view_vendor_address);
        mTvVendorOpenHours = mRootView.findViewById(R.id.tv_locate_vendors_map_view_vendor_open_hours);
        mTvVendorMobile = mRootView.findViewById(R.id.tv_locate_vendors_map_view_vendor_mobile);
        mBtnVendorType = mRootView.findViewById(R.id.btn_locate_vendors_map_view_vendor_type);
        mImgMapIcon = mRootView.findViewById(R.id.img_map_distance_icon);
        mTvVendorLocation = mRootView.findViewById(R.id.tv_locate_vendors_map_view_vendor_location);
        mTvVendorNumberOfRate = mRootView.findViewById(R.id.tv_locate_vendors_map_view_vendor_number_of_rate);
        mRatingBar = mRootView.findViewById(R.id.ratingBar_adapter_locate_vendors);
        mLlVendorTypes = mRootView.findViewById(R.id.ll_locate_vendors_map_view_vendor_types);


    }


    /**
     * Expects the LiveData to hold a list, which the loops below iterate. The list captured here
     * is also the one the marker click listener searches later.
     */
    public void populateMap() {
        List<com.pelnebex.app.entities.Marker> markers = mViewModel.getValue().getMarkersLiveData().getValue();
        String getId;

        // Closes any open panel and removes all earlier pins, so repeated updates do not stack
        // markers.
        mLlMapDetails.setVisibility(View.GONE);
        mLocationId = "0";
        mGoogleMap.clear();

        // The my-location layer is turned on only when both fine and coarse location permission
        // are granted.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        List<Marker> markerId = new ArrayList<>();
        Marker m = null;
        for (com.pelnebex.app.entities.Marker marker : markers) {
            // A null vendor id is replaced with "" in the shared entity, and the click handler
            // later relies on this when it calls getVendorId().length().
            if (marker.getVendorId() == null)
                marker.setVendorId("");
            // Entries with no pin value are not drawn and not added to markerId, so they can be
            // neither tapped nor preselected.
            if (marker.getPin() != null) {
                // "red" gets the red icon and any other non-null value gets the blue one. The
                // snippet carries the entity id, so a tap can be matched back to its entity.
                if (marker.getPin().equals("red")) {
                    m = mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(marker.getLatitude()), Double.parseDouble(marker.getLongitude()))).icon(BitmapDescriptorFactory.fromBitmap(UIUtils.getBitmap(getActivity(), R.drawable.ic_location_red))).snippet(marker.getId()));
                } else {
                    m = mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(marker.getLatitude()), Double.parseDouble(marker.getLongitude()))).icon(BitmapDescriptorFactory.fromBitmap(UIUtils.getBitmap(getActivity(), R.drawable.ic_location_blue))).snippet(marker.getId()));
                }

                markerId.add(m);
            }
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasBounds = false;

        // The preselected id is read and cleared at once, so it shapes only the first populate
        // after it is set. Later updates use the default framing.
        getId = Config.getMarkerId();
        Config.setMarkerId("");
        if (getId.length() > 0) {
            for (Marker mm : markerId) {
                // Only the marker whose id equals the preselected id is included. If nothing
                // matches, the camera is left as it is.
                if (getId.equals(mm.getSnippet())) {
                    builder.include(mm.getPosition());
                    hasBounds = true;
                }
            }
        } else {
            // Default framing covers the first drawn pin and the current location. For example,
            // one pin plus a known location gives a box spanning both points.
            if (!markerId.isEmpty()) {
                builder.include(markerId.get(0).getPosition());
                hasBounds = true;
            }
            // get current location only if it is not null
            LatLng currentLocation = mViewModel.getValue().getLocation();
            if (!Utils.isNullOrEmpty(currentLocation)) {
                builder.include(currentLocation);
                hasBounds = true;
            }
        }


        // LatLngBounds.Builder.build throws when nothing was included, hence the flag.
        if (hasBounds) {
            LatLngBounds bounds = builder.build();
            // The size variant takes an explicit 1000 by 1000 pixel area and 300 pixels of
            // padding, so it does not depend on the map view's measured size.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 1000, 1000, 300);
            mGoogleMap.animateCamera(cu);
        }

        // set on click listener on map to close open details
        mGoogleMap.setOnMapClickListener(latLng -> {
            mLocationId = "0";
            mLlMapDetails.setVisibility(View.GONE);
            mLlVendorTypes.setVisibility(View.VISIBLE);

        });

        // Marker Click
        mGoogleMap.setOnMarkerClickListener(marker -> {

            // check if marker details is open or not. if it's open close it and if it's closed open it
            if (mLocationId.equals(marker.getSnippet())) {
                // mLocationId holds the snippet of the open marker. A tap on that same marker
                // closes the panel, and "0" clears it.
                mLocationId = "0";
                mLlMapDetails.setVisibility(View.GONE);
                mLlVendorTypes.setVisibility(View.VISIBLE);

            } else {
                // A tap on a different marker while a panel is open swaps in the new marker's
                // details rather than closing the panel.
                mLocationId = marker.getSnippet();
                mLlMapDetails.setVisibility(View.VISIBLE);
                mLlVendorTypes.setVisibility(View.GONE);

                // populate details data
                for (com.pelnebex.app.entities.Marker m1 : markers) {
                    // Only the entity whose id equals the snippet fills the panel.
                    if (m1.getId().equals(marker.getSnippet())) {
                        mTvVendorName.setText(m1.getName());
                        mTvVendorName.setTag(m1.getVendorId());
                        mTvVendorAddress.setText(m1.getCity() + " " + m1.getCountry());
                        // Arabic reverses the order: city "X" and country "Y" give "Y X" instead
                        // of "X Y".
                        if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
                            mTvVendorAddress.setText(m1.getCountry() + " " + m1.getCity());
                        }

                        String mobile = m1.getPhone();
                        // A null or empty phone hides the row, and setting mobile to "" makes the
                        // next check skip.
                        if (mobile == null || mobile.length() == 0) {
                            mobile = "";
                            mTvVendorMobile.setVisibility(View.GONE);
                        }
                        if (mobile.length() > 0) {
                            mTvVendorMobile.setVisibility(View.VISIBLE);
                            mTvVendorMobile.setText(m1.getPhone());
                        }


                        // The listener is replaced each time a marker opens, so it always uses the
                        // latest selected entity.
                        mImgMapIcon.setOnClickListener(view ->
                        {
                            if (!Utils.isNullOrEmpty(m1.getLatitude()) && !Utils.isNullOrEmpty(m1.getLongitude())) {
                                // Locale.ENGLISH keeps the decimal separator a dot, and %f prints
                                // six decimals, so a latitude of "25.5" becomes "25.500000".
                                final String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", Float.parseFloat(m1.getLatitude()), Float.parseFloat(m1.getLongitude()), m1.getName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(intent);
                            }
                        });

                        // The distance string is shown as given, followed by a localized unit
                        // label.
                        mTvVendorLocation.setText(m1.getDistance() + " " + getString(R.string.locate_vendors_mapview_distance));

                        // Hours are hidden first and shown only when hours1 is non-empty.
                        mTvVendorOpenHours.setVisibility(View.GONE);

                        if (m1.getHours1() != null) {
                            if (m1.getHours1().length() > 0) {
                                mTvVendorOpenHours.setVisibility(View.VISIBLE);
                                mTvVendorOpenHours.setText(m1.getHours1());
                            }
                        }

                        // The vendor-type button is shown only for an empty vendor id, which
                        // includes ids that were null, since they were replaced with "".
                        if (m1.getVendorId().length() == 0) {
                            mBtnVendorType.setVisibility(View.VISIBLE);
                        } else {
                            mBtnVendorType.setVisibility(View.GONE);
                        }
                        mLlVendorRate.setVisibility(View.VISIBLE);
                        // The rating row is hidden when the total rate parses to zero, for example
                        // "0" or "0.0".
                        if (Float.parseFloat(m1.getTotalRate()) == 0) {
                            mLlVendorRate.setVisibility(View.GONE);
                        } else {
                            mLlVendorRate.setVisibility(View.VISIBLE);
                            if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {

                                // For example, a total of "4" and a rate of "3.5" give " (4 - 5
                                // /3.5" followed by the votes string and " ) ".
                                if (Integer.parseInt(m1.getTotalRate()) < 3) {
                                    mTvVendorNumberOfRate.setText(" (" + m1.getTotalRate() + " - 5 /" + m1.getRate() + getString(R.string.votes) + " ) ");
                                } else {
                                    mTvVendorNumberOfRate.setText(" (" + m1.getTotalRate() + " - 5 /" + m1.getRate() + getString(R.string.votes) + " ) ");

                                }

                            } else {

                                // Exactly one vote uses the singular string with a space before
                                // it. For example, rate "4" and total "1" give "(4 /5 - 1 "
                                // followed by the vote string and " )".
                                if (Integer.parseInt(m1.getTotalRate()) == 1) {
                                    mTvVendorNumberOfRate.setText("(" + m1.getRate() + " /5 - " + m1.getTotalRate() + " " + getString(R.string.vote) + " )");
                                } else {
                                    mTvVendorNumberOfRate.setText("(" + m1.getRate() + " /5 - " + m1.getTotalRate() + getString(R.string.votes) + " )");
                                }
                            }

                            // The stars come from the average rate parsed as a float.
                            mRatingBar.setRating(Float.parseFloat(m1.getRate()));
                        }

                    }
                }

            }
            // Returning true consumes the tap, so the map skips its default marker behaviour of
            // centering on the marker and showing an info window.
            return true;
        });

    }
}
