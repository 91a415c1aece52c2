/*
 * Adapts a list of cities for a spinner, first inserting a placeholder entry at index 0 whose
 * Arabic and English names are both the default-city string. The closed spinner can show that
 * placeholder, while the dropdown hides it, so only real cities can be picked from the open list.
 * Each row shows the English or Arabic name, chosen from the current language reported by
 * LanguageHelper.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.CityMondia;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class CitiesMondiaAdapter extends ArrayAdapter<CityMondia> {

    private final LayoutInflater mLayoutInflater;
    private Context con;
    private List<CityMondia> fetcherCityList;


    public CitiesMondiaAdapter(Context context, List<CityMondia> cities) {
        super(context, android.R.layout.simple_spinner_item, cities);

        this.con = context;
        this.fetcherCityList = cities;

        CityMondia select = new CityMondia();
        select.setNameAr(context.getString(R.string.fetcher_city_default));
        select.setNameEn(context.getString(R.string.fetcher_city_default));
        // The placeholder goes into the caller's own list, so that list grows by one. For example,
        // a list of two cities becomes three entries, with the cities at positions 1 and 2.
        // Passing the same list to a second adapter would add a second placeholder.
        fetcherCityList.add(0, select);

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (!Utils.isNullOrEmpty(fetcherCityList.size())) {
            return fetcherCityList.size();
        } else {
            return 0;
        }
    }

    @Override
    public CityMondia getItem(int position) {
        return fetcherCityList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (fetcherCityList.size() > position) {
            CityMondia model = fetcherCityList.get(position);
            View v = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView txtCityName = v.findViewById(R.id.tv_cityname);
            // The next step overwrites this default text in either language. The placeholder still
            // shows it because both of its names hold that string.
            txtCityName.setText(con.getString(R.string.fetcher_city_default));

            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                txtCityName.setText(model.getNameEn());
            else txtCityName.setText(model.getNameAr());
            return v;
        } else {
            View v = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            return v;
        }
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        /* hide the first item which is the hints*/

        View v = null;
        CityMondia model = fetcherCityList.get(position);

        // Position 0 is the placeholder, returned as a zero-height, gone view so it takes no space
        // in the dropdown.
        if (position == 0) {
            TextView tv = new TextView(parent.getContext());
            v = tv;
            tv.setHeight(0);
            tv.setVisibility(View.GONE);

        } else {
            v = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView txtCityName = v.findViewById(R.id.tv_cityname);
            txtCityName.setText(con.getString(R.string.fetcher_city_default));

            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                txtCityName.setText(model.getNameEn());
            else txtCityName.setText(model.getNameAr());
        }
        return v;


    }
}
