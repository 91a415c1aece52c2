/*
 * Spinner adapter over a Country list that shows each entry's currency. The constructor inserts a
 * placeholder Country at index 0 carrying the choose-currency string. The closed spinner shows it
 * through getView, while getDropDownView turns position 0 into a hidden zero-height view so it
 * cannot be picked from the list.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class CcCurrenciesAdapter extends ArrayAdapter<Country> {
    private final LayoutInflater mLayoutInflater;

    private List<Country> fetcherCityList;
    private Context context;

    public CcCurrenciesAdapter(Context context, List<Country> fetcherCityList) {
        super(context, android.R.layout.simple_spinner_item, fetcherCityList);
        this.context = context;
        this.fetcherCityList = fetcherCityList;
        Country country = new Country();
        country.setCurrency(context.getString(R.string.choose_currency));
        // Inserts into the list passed in, so the caller's list grows by one and its former index
        // n now sits at spinner position n+1.
        this.fetcherCityList.add(0, country);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reports the list size, including the placeholder.
        return !Utils.isNullOrEmpty(fetcherCityList.size()) ? fetcherCityList.size() : 0;
    }

    @Override
    public Country getItem(int position) {
        return fetcherCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Country fetcherCity = fetcherCityList.get(position);
        // Each call inflates a fresh row; convertView is not reused.
        convertView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView label = convertView.findViewById(R.id.tv_cityname);
        // The default string is overwritten right away by the entry's currency.
        label.setText(context.getString(R.string.fetcher_city_default));
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            label.setText(fetcherCity.getCurrency());
        } else {
            label.setText(fetcherCity.getCurrency());
        }

        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View v;
        Country fetcherCity = fetcherCityList.get(position);
        // Position 0 is the inserted placeholder.
        if (position == 0) {
            // Hide the placeholder entry in the drop-down list
            TextView hidden = new TextView(parent.getContext());
            v = hidden;
            hidden.setHeight(0);
            hidden.setVisibility(View.GONE);
        } else {
            v = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView label = v.findViewById(R.id.tv_cityname);
            label.setText(context.getString(R.string.fetcher_city_default));
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                label.setText(fetcherCity.getCurrency());
            } else {
                label.setText(fetcherCity.getCurrency());
            }
        }
        return v;
    }

}
