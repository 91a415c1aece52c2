/*
 * Shows brands in a RecyclerView. Each row gets an icon loaded by Picasso behind a progress
 * indicator, and a name in English or Arabic by current language. Tapping a row opens
 * ResellerDetailsActivity with the brand id, stores the brand in the static Init.sharedBrand and
 * sends a "Brand Clicked" analytics event. The adapter keeps the caller's list reference rather
 * than a copy, so later changes to that list show up after a notify call.
 */
package com.pelnebex.app.ui.adapters.gocardi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.pelnebex_store.Brand;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerDetailsActivity;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoCardiItemAdapter extends RecyclerView.Adapter<GoCardiItemAdapter.BrandItemHolder> {

    /**
     * Looks up the row's icon, name and progress views once, so binding does not search the view
     * tree again.
     */
    static class BrandItemHolder extends RecyclerView.ViewHolder {
        final ImageView mImgBrand;
        final TextView mTvBrandName;
        final View progressBar;

        BrandItemHolder(View view) {
            super(view);
            mImgBrand = view.findViewById(R.id.img_brand);
            mTvBrandName = view.findViewById(R.id.tv_brandname);
            progressBar = view.findViewById(R.id.pb);
        }
    }

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private final List<Brand> mBrandsList;
    private final Context mContext;

    public GoCardiItemAdapter(Context ctx, List<Brand> brands) {
        mBrandsList = brands;
        mContext = ctx;
    }

    @Override
    public BrandItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gocardi_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final BrandItemHolder holder, int position) {
        final Brand brand = mBrandsList.get(position);
        // Shown again on every bind because a recycled holder may have hidden it after an earlier
        // load.
        holder.progressBar.setVisibility(View.VISIBLE);
        // Both callbacks hide the indicator, so it goes away whether the icon loads or fails.
        Picasso.get().load(brand.getBrandIcon()).into(holder.mImgBrand, new Callback() {
            @Override
            public void onSuccess() {
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                holder.progressBar.setVisibility(View.GONE);
            }
        });
        // The listener captures this position's brand; rebinding a recycled row replaces it, so
        // the tap opens the brand now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrand(brand);
            }
        });
        // Any language code other than "en" gets the Arabic name.
        holder.mTvBrandName.setText(LanguageHelper.INSTANCE.getCurrentLang().equals("en") ? brand.getNameEn() : brand.getNameAr());
    }

    private void openBrand(Brand brand) {
        // The detail screen receives only the id, under "EXTRA_BRAND_ID"; tracking runs after the
        // activity is started.
        mContext.startActivity(new Intent(mContext, ResellerDetailsActivity.class).putExtra("EXTRA_BRAND_ID", brand.getBrandId()));
        trackBrand(brand);
    }

    private void trackBrand(Brand sharedBrand) {
        // Static shared state that outlives this adapter and is overwritten by each click.
        Init.sharedBrand = sharedBrand;
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Brand Clicked",
                AppAnalyticsManager.appendAdditionalProperties(sharedBrand.getMarketingTrackingInformation()));
    }

    @Override
    public int getItemCount() {
        return mBrandsList != null ? mBrandsList.size() : 0;
    }
}
