/*
 * Shows products as rows with a title and a network-loaded image. Tapping a row records an
 * analytics event and opens the product's URL with an ACTION_VIEW intent. animateTo brings the
 * held list to a new list in place, applying removals, then additions, then moves. Each step fires
 * a fine-grained notify call, so the RecyclerView animates the individual changes instead of
 * redrawing everything.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.request.RequestHandler;
import com.pelnebex.app.entities.Product;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

public class ProductsAdapter extends UltimateViewAdapter {

    /**
     * Edited in place by animateTo, so the caller's list changes as well.
     */
    private List<Product> mProductsList;
    private Context mContext;

    public ProductsAdapter(Context context, List<Product> productsList) {

        mContext = context;
        mProductsList = productsList;
    }

    @Override
    public ProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_products_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        final ProductsViewHolder holder = (ProductsViewHolder) genericHolder;
        final Product product = mProductsList.get(position);
        holder.mProductTitle.setText(product.getProductName());
        // An empty image URL skips the network load for this row.
        if (!product.getProductImage().isEmpty())
            holder.mImgProduct.setImageUrl(product.getProductImage(), RequestHandler.getInstance(mContext).getImageLoader());

        // A new listener is made on every bind and captures this row's product, so a click refers
        // to the product last bound to the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tracking
                trackProduct(product);
                // opening the product link
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(product.getProductURL()));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The product's marketing tracking information goes through appendAdditionalProperties and is
     * then sent under a fixed event name.
     */
    private void trackProduct(Product product) {
        AppAnalyticsManager.getInstance().trackEngineeringEvent("PELNEBEX Store Product Selected",
                AppAnalyticsManager.appendAdditionalProperties(product.getMarketingTrackingInformation()));
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the product list's size.
        return mProductsList.size();
    }

    private class ProductsViewHolder extends UltimateRecyclerviewViewHolder {

        final NetworkImageView mImgProduct;
        final TextView mProductTitle;

        ProductsViewHolder(View v) {
            super(v);
            mImgProduct = (NetworkImageView) v.findViewById(R.id.img_adapter_products_product_image);
            mProductTitle = (TextView) v.findViewById(R.id.tv_adapter_products_product_title);
        }
    }

    /**
     * Order matters. Take current [A, B, C] and new [C, A, D]. Removals drop B, giving [A, C].
     * Additions insert D at index 2, giving [A, C, D]. Moves walk from the end and shift A from 0
     * to 1, ending at [C, A, D]. Membership relies on the products' equals through contains and
     * indexOf.
     */
    public void animateTo(List<Product> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Product> newModels) {
        // Walking from the end means that removing index i never shifts the positions that are
        // still to be checked.
        for (int i = mProductsList.size() - 1; i >= 0; i--) {
            final Product model = mProductsList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Product> newModels) {
        // Each product missing from the held list is inserted at the index it has in the new list.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Product model = newModels.get(i);
            if (!mProductsList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Product> newModels) {
        // Each target position is visited from the last down, and a product found at a different
        // index is moved there.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Product model = newModels.get(toPosition);
            final int fromPosition = mProductsList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Each helper changes the list and fires the matching notify call with the same indices,
     * keeping the RecyclerView's idea of positions in step with the list.
     */
    private Product removeItem(int position) {
        final Product model = mProductsList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void addItem(int position, Product model) {
        mProductsList.add(position, model);
        notifyItemInserted(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition leaves the item at toPosition, which is what
        // notifyItemMoved reports.
        final Product model = mProductsList.remove(fromPosition);
        mProductsList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View footerView) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View headerView) {
        return null;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }
}
