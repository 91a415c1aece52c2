/*
 * Shows PayKii countries in a RecyclerView with text search and animated list updates. Two lists
 * are kept: mCountriesList is the full set that filtering searches and animateTo edits, and
 * mCountriesListFiltered is the list rows are counted and bound from. Both start as the same list
 * object passed to the constructor. The filter from getFilter builds a new shown list, reports
 * through CheckCountry whether anything matched and swaps the list in on publish. A row tap
 * reaches OnChooseCountry with the tapped adapter position rather than the country itself.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.interfaces.OnItemClickListener;
import com.pelnebex.app.entities.paykii.PayKiiCountries;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PayKiiCountriesAdapter extends RecyclerView.Adapter<PayKiiCountriesAdapter.CountriesViewHolder> implements Filterable {
    private List<PayKiiCountries> mCountriesList;
    /**
     * Holds the same list object as mCountriesList after construction and after a filter with an
     * empty constraint; after a non-empty search it is a separate list.
     */
    public List<PayKiiCountries> mCountriesListFiltered;
    private OnItemClickListener mOnItemClickListener;
    private boolean mWithCountryCode;
    private OnChooseCountry onChooseCountry;
    private CheckCountry checkCountry;

    public PayKiiCountriesAdapter(List<PayKiiCountries> countryList, boolean withCountryCode, OnChooseCountry onChooseCountry, CheckCountry checkCountry) {
        this.mCountriesList = countryList;
        this.mWithCountryCode = withCountryCode;
        this.mCountriesListFiltered = countryList;
        this.onChooseCountry = onChooseCountry;
        this.checkCountry = checkCountry;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class CountriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTvCountryName;
        public ImageView imgCountry;
        private OnChooseCountry onChooseCountry;
        private List<PayKiiCountries> mCountriesListFiltered;

        /**
         * The holder keeps the list it was created with. Each bind sets it to the list the
         * adapter shows at that time.
         */
        CountriesViewHolder(View itemView, List<PayKiiCountries> countriesList, OnChooseCountry onChooseCountry) {
            super(itemView);
            this.mCountriesListFiltered = countriesList;
            this.onChooseCountry = onChooseCountry;
            itemView.setOnClickListener(this);
            mTvCountryName = itemView.findViewById(R.id.txt_title);
            this.imgCountry = itemView.findViewById(R.id.img_country);
        }

        @Override
        public void onClick(View view) {
            // The size check skips taps at positions past the end of the list the row was last
            // bound with.
            if (this.mCountriesListFiltered.size() > this.getAdapterPosition()) {
                onChooseCountry.chooseCountry(this.getAdapterPosition());
            }
        }
    }

    public interface OnChooseCountry {
        void chooseCountry(int selectedPosition);
    }

    public interface CheckCountry {
        void checkCountry(String countryName);
    }

    @Override
    public CountriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CountriesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_paykii_counteries_row, viewGroup, false), mCountriesListFiltered, onChooseCountry);
    }

    @Override
    public void onBindViewHolder(CountriesViewHolder countriesViewHolder, int i) {
        PayKiiCountries countriesListClass = mCountriesListFiltered.get(i);
        // Without this, a holder created before a search would check taps against the old list's
        // size.
        countriesViewHolder.mCountriesListFiltered = mCountriesListFiltered;
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            countriesViewHolder.mTvCountryName.setText(countriesListClass.getEnName());
        } else {
            countriesViewHolder.mTvCountryName.setText(countriesListClass.getArName());
        }
        countriesViewHolder.itemView.setTag(R.string.tag_item, countriesListClass);

        if (countriesListClass.getIcon() != null) {
            Picasso.get()
                    .load(countriesListClass.getIcon())
                    .into(countriesViewHolder.imgCountry);
        } else {
            Picasso.get().cancelRequest(countriesViewHolder.imgCountry);
            countriesViewHolder.imgCountry.setImageDrawable(null);
        }
    }

    public int getItemCount() {
        return mCountriesListFiltered != null ? mCountriesListFiltered.size() : 0;
    }

    /**
     * Turns mCountriesList into models in three passes, each firing item-level notify calls:
     * removals, then additions, then moves. Items are compared with equals through contains and
     * indexOf. Example: going from [A, B, C] to [C, A] removes B to give [A, C] and adds nothing;
     * the move pass then shifts A from 0 to 1 to give [C, A], and C is already at 0. Rows show the
     * change only while mCountriesListFiltered is this same list object.
     */
    public void animateTo(List<PayKiiCountries> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<PayKiiCountries> newModels) {
        // Walks backwards so that removing index i1 only shifts entries that were already visited.
        for (int i1 = mCountriesList.size() - 1; i1 >= 0; i1--) {
            final PayKiiCountries model = mCountriesList.get(i1);
            if (!newModels.contains(model)) {
                removeItem(i1);
            }
        }
    }

    private void applyAndAnimateAdditions(List<PayKiiCountries> newModels) {
        // Inserts each missing model at its index in models, so after this pass the list holds
        // every model, though not yet in models' order.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final PayKiiCountries model = newModels.get(i);
            if (!mCountriesList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<PayKiiCountries> newModels) {
        // Fills positions from the end; indexOf finds the model's current index, and a model
        // already in place is left alone.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final PayKiiCountries model = newModels.get(toPosition);
            final int fromPosition = mCountriesList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Each helper below changes mCountriesList and sends the matching notify call with the same
     * positions, which keeps RecyclerView's animations in step with the data.
     */
    private PayKiiCountries removeItem(int position) {
        final PayKiiCountries model = mCountriesList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void addItem(int position, PayKiiCountries model) {
        mCountriesList.add(position, model);
        notifyItemInserted(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        final PayKiiCountries model = mCountriesList.remove(fromPosition);
        mCountriesList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on the Filter's worker thread, so the CheckCountry calls
                // below are made from that thread.
                String charString = constraint.toString();
                List<PayKiiCountries> shown;
                // An empty constraint shows the whole list and reports "country", so a search with
                // no text never counts as having no match.
                if (charString.isEmpty()) {
                    shown = mCountriesList;
                    checkCountry.checkCountry("country");

                } else {
                    // Matching is a case-insensitive substring test in the default locale; for
                    // example, "ind" matches both "India" and "Indonesia".
                    List<PayKiiCountries> filteredList = new ArrayList<>();
                    for (PayKiiCountries row : mCountriesList) {

                        // match on the English or Arabic name
                        if (row.getEnName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getArName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    shown = filteredList;
                    // CheckCountry gets null when nothing matched and "country" otherwise.
                    if (shown.size() == 0) {
                        checkCountry.checkCountry(null);
                    } else {
                        checkCountry.checkCountry("country");
                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the result and redraws every row at once.
                mCountriesListFiltered = (ArrayList<PayKiiCountries>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
