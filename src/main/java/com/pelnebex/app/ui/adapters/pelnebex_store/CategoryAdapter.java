/*
 * Builds a vertical list of categories. Each row is a card with a language-dependent title and a
 * horizontal nested RecyclerView of that category's brands, backed by a new BrandAdapter. A
 * category whose brand list is empty has its card hidden. Because rows are recycled, each bind
 * restores visibility and clears old item decorations before adding one.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.Brand;
import com.pelnebex.app.entities.pelnebex_store.Category;
import com.pelnebex.app.ui.recyclerview.SpacesItemDecoration;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemRowHolder> {

    private Context mContext;
    private List<Category> categoryList;

    public CategoryAdapter(Context mContext, List<Category> categoryList) {
        this.categoryList = categoryList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_row, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemRowHolder holder, final int position) {
        final Category categoryModel = categoryList.get(position);

        // Both getBrands() calls must return non-null values, or binding fails.
        List<Brand> brandList = categoryModel.getBrands().getBrands();


        // An empty category keeps its position in the adapter, but its card is set to GONE.
        if (brandList.size() == 0) {
            Log.d("size", brandList.size() + " / " + position);
            holder.cardView.setVisibility(View.GONE);
        } else {
            // a recycled holder may have been hidden for an empty category
            holder.cardView.setVisibility(View.VISIBLE);
            holder.itemTitle.setVisibility(View.VISIBLE);

            // Only the exact code "en" selects the English name; any other language shows the
            // Arabic name.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                holder.itemTitle.setText(categoryModel.getCategoryNameEn());
            } else {
                holder.itemTitle.setText(categoryModel.getCategoryNameAr());
            }

            // A new inner adapter is created on every bind, so the nested list always reflects the
            // current category.
            BrandAdapter brandAdapter = new BrandAdapter(mContext, brandList);

            // setup layout manager
            holder.recycler_view_list.setVisibility(View.VISIBLE);
            holder.recycler_view_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            int dpAsPixels = 32;
            // Decorations are removed first because addItemDecoration stacks them. Without this, a
            // recycled row would get one more SpacesItemDecoration on each bind.
            while (holder.recycler_view_list.getItemDecorationCount() > 0) {
                holder.recycler_view_list.removeItemDecorationAt(0);
            }
            // The value 32 and the brand count are passed to SpacesItemDecoration unchanged.
            holder.recycler_view_list.addItemDecoration(new SpacesItemDecoration(dpAsPixels, brandList.size()));

            holder.recycler_view_list.setAdapter(brandAdapter);
            holder.recycler_view_list.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null category list produces zero rows.
        return (null != categoryList ? categoryList.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView itemTitle;
        TextView txtNoData;
        RecyclerView recycler_view_list;

        ItemRowHolder(View view) {
            super(view);
            this.cardView = view.findViewById(R.id.card_category);
            this.itemTitle = view.findViewById(R.id.itemTitle);
            this.recycler_view_list = view.findViewById(R.id.recycler_view_list);
            this.txtNoData = view.findViewById(R.id.txt_no_data);

            // The title and nested list start hidden. onBindViewHolder shows them only for
            // categories that have brands.
            itemTitle.setVisibility(View.GONE);
            recycler_view_list.setVisibility(View.GONE);
        }
    }

}
