/*
 * Displays a brand's available countries as flag images and keeps track of one selected position.
 * Tapping a flag records its position and passes the BrandCountry to the OnCountrySelected
 * callback. It then rebinds every row, so only the selected flag carries the image_border
 * background. Flags load through Picasso, with a progress bar that is hidden on success or
 * failure.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.BrandCountry;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BrandCountriesAdapter extends RecyclerView.Adapter<BrandCountriesAdapter.ItemRowHolder> {
    private Context mContext;
    private List<BrandCountry> mStoreCountries;
    private OnCountrySelected onCountrySelected;

    /**
     * -1 matches no row, so no flag is highlighted until the first tap.
     */
    private int selectedPosition = -1;

    public BrandCountriesAdapter(Context mContext, List<BrandCountry> mStoreCountries, OnCountrySelected onCountrySelected) {
        this.mContext = mContext;
        this.mStoreCountries = mStoreCountries;
        this.onCountrySelected = onCountrySelected;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brand_countries_row, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemRowHolder holder, final int position) { //Setting the data in recyclerView's views
        final BrandCountry brandCountry = mStoreCountries.get(position);

        // The spinner is reset to visible because recycled holders may still have it hidden from
        // an earlier load.
        holder.progressBar.setVisibility(View.VISIBLE);
        Picasso.get()
                .load(brandCountry.getFlag())
                .into(holder.imgBrandcountry, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });

        // The handler uses the position captured at this bind. That value stays correct because
        // every tap rebinds all rows through notifyDataSetChanged.
        holder.imgBrandcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the full refresh so that the rebind sees it. For
                // example, if row 0 was selected and row 2 is tapped, selectedPosition becomes 2,
                // row 0 is rebound with no background and row 2 with the border.
                selectedPosition = position;
                onCountrySelected.oncountryClicked(brandCountry);
                notifyDataSetChanged();
            }
        });

        Log.d("flags12", brandCountry.getFlag());
        // Both branches set the background because a recycled view may still carry the border from
        // another position.
        if (position == selectedPosition) {
            holder.imgBrandcountry.setBackgroundResource(R.drawable.image_border);
        } else {
            holder.imgBrandcountry.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // Unlike BrandAdapter, this does not check for null, so the list passed to the constructor
        // must not be null.
        return mStoreCountries.size();
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {

        ImageView imgBrandcountry;
        ProgressBar progressBar;

        ItemRowHolder(View view) {
            super(view);
            imgBrandcountry = view.findViewById(R.id.img_card_region);
            progressBar = view.findViewById(R.id.pb_country_image_loader);
        }
    }

    /**
     * Implemented by the owner to react to a tapped country. It is called from the click handler
     * before the list refreshes.
     */
    public interface OnCountrySelected {
        void oncountryClicked(BrandCountry brandCountry);
    }
}
