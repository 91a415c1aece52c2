/*
 * Spinner adapter over P2PCrossCountry entries that labels each entry with its English name when
 * the app language is "en" and with its Arabic name otherwise. One list backs both the
 * ArrayAdapter superclass and the fetcherCityList field, so getCount, getItem and both view
 * methods read the same data. The closed spinner and its dropdown build identical rows from one
 * layout.
 */
package com.pelnebex.app.ui.adapters.P2P;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.p2p.P2PCrossCountry;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class P2PCountriesAdapter extends ArrayAdapter<P2PCrossCountry> {

    private final LayoutInflater mLayoutInflater;
    /**
     * This is the same list object handed to the superclass, and positions index straight into it,
     * so it must be non-null before any count or view call.
     */
    private List<P2PCrossCountry> fetcherCityList;
    private Context con;

    public P2PCountriesAdapter(Context context, List<P2PCrossCountry> _fetcherCountries) {
        super(context, android.R.layout.simple_spinner_item, _fetcherCountries);
        con = context;
        fetcherCityList = _fetcherCountries;
        mLayoutInflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        // Yields the list size unless Utils.isNullOrEmpty reports that size as empty, in which
        // case it yields 0; a three-entry list gives 3.
        return !Utils.isNullOrEmpty(fetcherCityList.size()) ? fetcherCityList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches an entry only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public P2PCrossCountry getItem(int position) {
        return fetcherCityList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        P2PCrossCountry fetcherCountry = fetcherCityList.get(position);
        // A fresh row is inflated on each call, and convertView is not reused.
        View row = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView tv_cityname = row.findViewById(R.id.tv_cityname);
        // The default text is replaced by the branch below, and any language other than exactly
        // "en" falls to the Arabic name.
        tv_cityname.setText(con.getString(R.string.fetcher_city_default));
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            tv_cityname.setText(fetcherCountry.getEnName());
        } else {
            tv_cityname.setText(fetcherCountry.getArName());
        }
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        P2PCrossCountry fetcherCountry = fetcherCityList.get(position);
        View row = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView tv_cityname = row.findViewById(R.id.tv_cityname);
        tv_cityname.setText(con.getString(R.string.fetcher_city_default));
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            tv_cityname.setText(fetcherCountry.getEnName());
        } else {
            tv_cityname.setText(fetcherCountry.getArName());
        }
        return row;
    }


}
