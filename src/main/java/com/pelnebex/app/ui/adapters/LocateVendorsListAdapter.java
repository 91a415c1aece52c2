/*
 * Binds a list of vendor location markers into rows showing name, city and country, distance,
 * phone, opening hours, rating and a location icon. Each bind reads the view model through
 * Lazy.getValue to check whether a current location is known. The row's location-icon container
 * carries a tag and forwards clicks to the OnMapIconClickListener given through the setter. That
 * tag is either the marker id or, when no location is known, an "m"-prefixed string packing the
 * coordinates and the id, so the listener can act without looking up the marker.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.Marker;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.LocateVendorsViewModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

import kotlin.Lazy;

public class LocateVendorsListAdapter extends UltimateViewAdapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<Marker> mLocationsList;
    /**
     * Resolved on each bind, so the location check sees the view model's current value.
     */
    private Lazy<LocateVendorsViewModel> mViewModel;
    private OnMapIconClickListener mOnMapIconClickListener;

    public LocateVendorsListAdapter(Context context, List<Marker> locationsList,
                                    Lazy<LocateVendorsViewModel> viewModelLazy) {
        this.mContext = context;
        this.mLocationsList = locationsList;
        this.mViewModel = viewModelLazy;
    }

    public void setOnMapIconClickListener(OnMapIconClickListener mOnMapIconClickListener) {
        this.mOnMapIconClickListener = mOnMapIconClickListener;
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public LocateVendorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_locate_vendors_row, parent, false);
        return new LocateVendorsViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocateVendorsViewHolder locVendorsHolder = (LocateVendorsViewHolder) holder;

        locVendorsHolder.mTvVendorName.setText(mLocationsList.get(position).getName());
        locVendorsHolder.mTvVendorAddress.setText(mLocationsList.get(position).getCity() + " - "
                + mLocationsList.get(position).getCountry());
        locVendorsHolder.mTvVendorDistance.setText(mLocationsList.get(position).getDistance() + " "
                + mContext.getResources().getString(R.string.locate_vendors_mapview_distance));
        // These id tags stay in place only while a location is known. The block below replaces
        // both of them when the longitude reads as 0.
        locVendorsHolder.mTvVendorDistance.setTag(mLocationsList.get(position).getId());

        locVendorsHolder.mLlLocation.setTag(mLocationsList.get(position).getId());

        // Stays 0 when the view model location is null or empty. A real longitude of exactly 0.0
        // is treated the same way as no location.
        double viewModelLongitude = 0;
        if (!Utils.isNullOrEmpty(mViewModel.getValue().getLocation())) {
            viewModelLongitude = mViewModel.getValue().getLocation().longitude;
        }

        if (viewModelLongitude == 0.0) {
            locVendorsHolder.mTvVendorDistance.setTag("m");
            // Example: longitude 31.2, latitude 30.0 and id 7 give "m31.2&&&30.0&&&7". The values
            // are joined with "&&&" in that order.
            locVendorsHolder.mLlLocation.setTag("m"
                    + mLocationsList.get(position).getLongitude() + "&&&"
                    + mLocationsList.get(position).getLatitude() + "&&&"
                    + mLocationsList.get(position).getId()
            );
            // INVISIBLE rather than GONE, so the distance view keeps its space and the row layout
            // does not shift.
            locVendorsHolder.mTvVendorDistance.setVisibility(View.INVISIBLE);
        } else {
            locVendorsHolder.mTvVendorDistance.setVisibility(View.VISIBLE);
        }

        // A null or whitespace-only phone hides the phone row.
        if (mLocationsList.get(position).getPhone() != null
                && mLocationsList.get(position).getPhone().trim().length() != 0) {
            locVendorsHolder.mLlVendorMobile.setVisibility(View.VISIBLE);
            locVendorsHolder.mTvVendorPhone.setText(mLocationsList.get(position).getPhone());
        } else {
            locVendorsHolder.mLlVendorMobile.setVisibility(View.GONE);
        }

        // Unlike the phone check, this one does not trim, so whitespace-only hours are still
        // shown.
        if (mLocationsList.get(position).getHours1() != null
                && mLocationsList.get(position).getHours1().length() != 0) {
            locVendorsHolder.mTvVendorOpenHours.setVisibility(View.VISIBLE);
            locVendorsHolder.mTvVendorOpenHours.setText(mLocationsList.get(position).getHours1());
        } else {
            locVendorsHolder.mTvVendorOpenHours.setVisibility(View.GONE);
        }

        // Only an empty, non-null vendor id gets the red icon. Null or non-empty ids restore the
        // background captured in the holder, which undoes a red icon left on a recycled row.
        if (mLocationsList.get(position).getVendorId() != null
                && mLocationsList.get(position).getVendorId().length() == 0) {
            locVendorsHolder.mImgLocIcon.setBackgroundResource(R.drawable.ic_location_red);
        } else {
            locVendorsHolder.mImgLocIcon.setBackground(locVendorsHolder.mDefaultLocIconBackground);
        }

        // getRate must be a numeric string, because Float.parseFloat throws otherwise. A rate of 0
        // hides the whole rating row.
        if (Float.parseFloat(mLocationsList.get(position).getRate()) == 0.0f) {
            locVendorsHolder.mLlRate.setVisibility(View.GONE);
        } else {
            locVendorsHolder.mLlRate.setVisibility(View.VISIBLE);
            // A step of 0.1 lets the bar show fractional ratings such as 4.5 instead of rounding
            // them.
            locVendorsHolder.mRatingBar.setStepSize(0.1f);
            locVendorsHolder.mRatingBar.setRating(Float.parseFloat(mLocationsList.get(position).getRate()));
            // Below 3 votes the singular "Vote" is used, except that exactly 2 is overwritten to
            // "Votes". Example: rate "4.5" with total "1" gives " (4.5/5- 1 Vote)". getTotalRate
            // must parse as an integer.
            if (Integer.parseInt(mLocationsList.get(position).getTotalRate()) < 3) {
                locVendorsHolder.mTvNumOfStars.setText(" (" + mLocationsList.get(position).getRate() + "/5- "
                        + mLocationsList.get(position).getTotalRate() + " Vote)");
                if (Integer.parseInt(mLocationsList.get(position).getTotalRate()) == 2) {
                    locVendorsHolder.mTvNumOfStars.setText(" (" + mLocationsList.get(position).getRate() + "/5- "
                            + mLocationsList.get(position).getTotalRate() + " Votes)");
                }
                // When the current language is "ar", the English text is replaced by an Arabic
                // text that puts the vote count first.
                if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
                    locVendorsHolder.mTvNumOfStars.setText(" (" + mLocationsList.get(position).getTotalRate() + " - 5 /"
                            + mLocationsList.get(position).getRate() + "صوت ) ");
                }
            } else {
                locVendorsHolder.mTvNumOfStars.setText(" (" + mLocationsList.get(position).getRate() + "/5- "
                        + mLocationsList.get(position).getTotalRate() + " Votes)");
                // This Arabic text differs from the one above only by a space before the Arabic
                // word.
                if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
                    locVendorsHolder.mTvNumOfStars.setText(" (" + mLocationsList.get(position).getTotalRate() + " - 5 /"
                            + mLocationsList.get(position).getRate() + " صوت ) ");
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        // Counts markers only. There is no header or footer offset, so position indexes the list
        // directly.
        return mLocationsList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }


    public interface OnMapIconClickListener {
        void onMapIconClicked(View view);
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's mOnMapIconClickListener.
     */
    private class LocateVendorsViewHolder extends UltimateRecyclerviewViewHolder implements View.OnClickListener {

        final TextView mTvVendorName, mTvVendorPhone, mTvVendorAddress;
        final RatingBar mRatingBar;
        final TextView mTvNumOfStars;
        final TextView mTvVendorDistance;
        final TextView mTvVendorOpenHours;
        final LinearLayout mLlVendorMobile, mLlRate, mLlLocation;
        final ImageView mImgLocIcon;
        final Drawable mDefaultLocIconBackground;

        LocateVendorsViewHolder(View itemView) {
            super(itemView);
            mTvVendorName = itemView.findViewById(R.id.tv_adapter_locate_vendors_vendor_name);
            mTvVendorPhone = itemView.findViewById(R.id.tv_adapter_locate_vendors_vendor_phone);
            mTvVendorAddress = itemView.findViewById(R.id.tv_adapter_locate_vendors_vendor_address);
            mLlRate = itemView.findViewById(R.id.ll_adapter_locate_vendors_rate);
            mRatingBar = itemView.findViewById(R.id.ratingBar_adapter_locate_vendors);
            mTvNumOfStars = itemView.findViewById(R.id.tv_adapter_locate_vendors_num_of_stars);
            mTvVendorDistance = itemView.findViewById(R.id.tv_adapter_locate_vendors_distance);
            mLlLocation = itemView.findViewById(R.id.ll_adapter_locate_vendors_location_icon);
            mLlLocation.setOnClickListener(this);
            mImgLocIcon = itemView.findViewById(R.id.img_adapter_locate_vendors_loc_icon);
            // Captured before any bind changes it, so onBindViewHolder can restore the icon's
            // layout-defined background on recycled rows.
            mDefaultLocIconBackground = mImgLocIcon.getBackground();
            mTvVendorOpenHours = itemView.findViewById(R.id.tv_adapter_locate_vendors_open_hours);
            mLlVendorMobile = itemView.findViewById(R.id.ll_adapter_locate_vendors_mobile);
        }

        @Override
        public void onClick(View view) {
            // The listener must be set before the first click, or this throws
            // NullPointerException. The view passed is mLlLocation, so its tag holds either the
            // marker id or the "m" coordinate string.
            mOnMapIconClickListener.onMapIconClicked(view);
        }
    }
}
