/*
 * Shows brands as tappable images, loading each icon asynchronously with Picasso while a per-row
 * progress bar spins. Tapping an image starts ResellerDetailsActivity with the brand's id, icon
 * and English name as extras. It then stores the brand in Init.sharedBrand and sends a "Brand
 * Clicked" analytics event. CategoryAdapter creates one of these for each category row and uses it
 * as that row's horizontal nested list.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.pelnebex_store.Brand;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerDetailsActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandItemHolder> {

    private Context mContext;
    private List<Brand> mBrandsList;

    /**
     * The list reference is kept as passed. getItemCount treats a null list as empty.
     */
    BrandAdapter(Context mContext, List<Brand> brandList) {
        this.mBrandsList = brandList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BrandItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brand_row, parent, false);
        return new BrandItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BrandItemHolder holder, final int position) {
        final Brand brand = mBrandsList.get(position);

        // set image
        holder.mProgressBar.setVisibility(View.VISIBLE);
        // Both callbacks hide the spinner, so a failed icon load does not leave it running over an
        // empty image.
        Picasso.get()
                .load(brand.getBrandIcon())
                .into(holder.mImgBrand, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.mProgressBar.setVisibility(View.GONE);
                    }
                });

        // The listener is set again on every bind so that it captures the brand for the current
        // position and not the one from a recycled row.
        holder.mImgBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be able to start an activity. The extras are read by key on the
                // receiving side, and tracking runs only after the start request.
                mContext.startActivity(new Intent(mContext, ResellerDetailsActivity.class)
                        .putExtra("EXTRA_BRAND_ID", brand.getBrandId())
                        .putExtra("EXTRA_BRAND_IMAGE", brand.getBrandIcon())
                        .putExtra("EXTRA_BRAND_TITLE", brand.getNameEn()));

                // track brand data
                trackBrand(brand);
            }
        });
    }

    /**
     * Init.sharedBrand is overwritten on every click, so it always holds the most recently tapped
     * brand.
     */
    private void trackBrand(Brand brand) {
        Init.sharedBrand = brand;
        // track data
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Brand Clicked", AppAnalyticsManager.appendAdditionalProperties(brand.getMarketingTrackingInformation()));
    }

    @Override
    public int getItemCount() {
        return (null != mBrandsList ? mBrandsList.size() : 0);
    }

    /**
     * Caches the row's views once per inflated layout, so binding does not repeat findViewById.
     */
    public class BrandItemHolder extends RecyclerView.ViewHolder {

        final ImageView mImgBrand;
        final TextView mTvDiscount;
        final ProgressBar mProgressBar;

        BrandItemHolder(final View itemView) {
            super(itemView);
            this.mImgBrand = itemView.findViewById(R.id.img_brand);
            this.mTvDiscount = itemView.findViewById(R.id.tv_discount);
            this.mProgressBar = itemView.findViewById(R.id.pb_loader);
        }
    }
}
