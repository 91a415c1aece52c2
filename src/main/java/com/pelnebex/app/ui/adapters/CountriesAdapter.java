/*
 * Shows countries with name, flag and, when requested, phone code. A click forwards the row view
 * to the listener, and the bound Country rides on the view's tag. animateTo turns the current list
 * into a new one in place through removals, then additions, then moves. Each step sends a precise
 * item notification so RecyclerView can animate the change. Matching relies on Country equality
 * through contains and indexOf.
 */
package com.pelnebex.app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.interfaces.OnItemClickListener;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountriesViewHolder> {

    private List<Country> mCountriesList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once at construction; when false the code view is never written.
     */
    private boolean mWithCountryCode;

    public CountriesAdapter(List<Country> mCountriesList, boolean mWithCountryCode) {
        this.mCountriesList = mCountriesList;
        this.mWithCountryCode = mWithCountryCode;
    }

    /**
     * Must be called before any row is tapped, since onClick calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public CountriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_countries_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CountriesViewHolder holder, int position) {
        Country country = mCountriesList.get(position);

        holder.mTvCountryName.setText(country.getCountryName());

        if (mWithCountryCode) {
            holder.mTvCountryCode.setText(country.getPhoneCode());
        }

        // Loads the flag through Glide bound to the current top activity, showing the app logo if
        // loading fails.
        Glide.with(ActivityUtils.getTopActivity()).load(country.getCountryFlag()).error(R.drawable.pelnebex_logo).into(holder.mIvCountryFlag);

        // Stores the Country on the row view, because the click listener receives only the view.
        holder.itemView.setTag(R.string.tag_item, country);
    }

    @Override
    public int getItemCount() {
        return mCountriesList.size();
    }

    /**
     * The order matters: removals leave only shared items, additions then insert at their final
     * index, and moves fix any remaining order.
     */
    public void animateTo(List<Country> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Country> newModels) {
        // Walks backwards so removing index i leaves the indices still to be visited unchanged.
        for (int i = mCountriesList.size() - 1; i >= 0; i--) {
            final Country model = mCountriesList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    /**
     * With current [A, C] and new [A, B, C], B is inserted at index 1, giving [A, B, C].
     */
    private void applyAndAnimateAdditions(List<Country> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Country model = newModels.get(i);
            if (!mCountriesList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Country> newCountries) {
        // With current [B, A] and new [A, B], toPosition 1 finds B at 0 and moves it, giving [A,
        // B]. toPosition 0 then finds A already at 0.
        for (int toPosition = newCountries.size() - 1; toPosition >= 0; toPosition--) {
            final Country model = newCountries.get(toPosition);
            final int fromPosition = mCountriesList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    private void removeItem(int position) {
        mCountriesList.remove(position);
        notifyItemRemoved(position);
    }

    private void addItem(int position, Country model) {
        mCountriesList.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Removing before inserting makes toPosition refer to the list after the item has left its old
     * slot.
     */
    private void moveItem(int fromPosition, int toPosition) {
        final Country model = mCountriesList.remove(fromPosition);
        mCountriesList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    class CountriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView mTvCountryName, mTvCountryCode;
        final ImageView mIvCountryFlag;

        CountriesViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mTvCountryName = itemView.findViewById(R.id.tv_adapter_countries_country_name);
            mTvCountryCode = itemView.findViewById(R.id.tv_adapter_countries_country_code);
            mIvCountryFlag = itemView.findViewById(R.id.iv_country_flag);
        }

        @Override
        public void onClick(View view) {
            CountriesAdapter.this.mOnItemClickListener.onItemClick(view);
        }
    }

}
