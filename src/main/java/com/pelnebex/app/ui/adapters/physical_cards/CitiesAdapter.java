/*
 * Feeds city names to a Spinner. The constructor puts a prompt entry at the front of the caller's
 * own list, so every real city moves up one index. The closed spinner shows the selected entry,
 * which is the prompt at index 0. In the open list the prompt row is collapsed to nothing. Names
 * follow the current language.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.City;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class CitiesAdapter extends ArrayAdapter<City> {

    private final LayoutInflater mLayoutInflater;
    private List<City> fetcherCityList;
    private Context con;

    public CitiesAdapter(Context context, List<City> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.con = context;
        this.fetcherCityList = objects;
        // Example: a list of 3 cities becomes 4 entries, with the prompt at 0 and the first city
        // at 1.
        City c = new City();
        c.setNameAr(con.getString(R.string.fetcher_city_default));
        c.setNameEn(con.getString(R.string.fetcher_city_default));
        // Inserts into the passed list itself, so that list must be modifiable; an unmodifiable
        // List throws UnsupportedOperationException here.
        fetcherCityList.add(0, c);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count includes the prompt entry.
        return !Utils.isNullOrEmpty(fetcherCityList.size()) ? fetcherCityList.size() : 0;
    }

    @Override
    public City getItem(int position) {
        return fetcherCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        City m = fetcherCityList.get(position);
        // A new row is inflated on every call; convertView is not reused.
        View rowView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView cityname = rowView.findViewById(R.id.tv_cityname);
        // The branch below replaces this default text.
        cityname.setText(con.getString(R.string.fetcher_city_default));
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            cityname.setText(m.getNameEn());
        } else {
            cityname.setText(m.getNameAr());
        }
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        City m = fetcherCityList.get(position);
        View rowView;
        // Index 0 is the prompt; a zero-height, GONE TextView takes no space in the open
        // drop-down.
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
                cityname.setText(m.getNameEn());
            } else {
                cityname.setText(m.getNameAr());
            }
        }
        return rowView;
    }
}
