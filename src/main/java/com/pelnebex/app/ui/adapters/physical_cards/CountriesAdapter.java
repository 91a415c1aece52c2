/*
 * Feeds country names to a Spinner. The constructor puts a "select country" prompt at index 0 of
 * the caller's list, so every real country moves up one index. getView renders the selected entry,
 * including the prompt. getDropDownView collapses the prompt row so the open list shows only
 * countries. English or Arabic names are picked per row from the current language.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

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

public class CountriesAdapter extends ArrayAdapter<Country> {

    private final LayoutInflater mLayoutInflater;
    private List<Country> fetcherCityList;
    private Context con;

    public CountriesAdapter(Context context, List<Country> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.con = context;
        this.fetcherCityList = objects;
        // Example: 5 countries passed in give 6 entries, and the third country ends up at index 3.
        Country c = new Country();
        c.setCountryNameAR(con.getString(R.string.select_country));
        c.setCountryNameEN(con.getString(R.string.select_country));
        // Changes the caller's list itself; it must accept add(0, …), or this line throws
        // UnsupportedOperationException.
        fetcherCityList.add(0, c);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count includes the prompt entry.
        return !Utils.isNullOrEmpty(fetcherCityList.size()) ? fetcherCityList.size() : 0;
    }

    @Override
    public Country getItem(int position) {
        return fetcherCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index, not a country id, so it follows list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country m = fetcherCityList.get(position);
        // A new row is inflated on each call; convertView is ignored.
        View rowView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView cityname = rowView.findViewById(R.id.tv_cityname);
        // The language branch right below overwrites this text.
        cityname.setText(con.getString(R.string.fetcher_city_default));
        // Any code other than "en" uses the Arabic name.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            cityname.setText(m.getCountryNameEN());
        } else {
            cityname.setText(m.getCountryNameAR());
        }
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Country m = fetcherCityList.get(position);
        View rowView;
        // Index 0 is the prompt; a zero-height view set to GONE keeps it out of the open list.
        if (position == 0) {

            TextView tv = new TextView(parent.getContext());

            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            rowView = tv;
        } else {
            rowView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView cityname = rowView.findViewById(R.id.tv_cityname);
            cityname.setText(con.getString(R.string.fetcher_city_default));
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                cityname.setText(m.getCountryNameEN());
            } else {
                cityname.setText(m.getCountryNameAR());
            }
        }
        return rowView;
    }
}
