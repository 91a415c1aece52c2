/*
 * Supplies city rows to a spinner from a list of WeAcceptCity, with a placeholder entry inserted
 * first to act as the prompt. The closed spinner shows the selected item's name, while the
 * drop-down hides the placeholder row so only real cities can be picked. Names come from getCity
 * when the current language is "en" and from getCityAr otherwise.
 */
package com.pelnebex.app.ui.adapters.we_accept;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.we_accept.WeAcceptCity;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class WeAcceptCitiesAdapter extends ArrayAdapter<WeAcceptCity> {

    private List<WeAcceptCity> fetcherCityList;
    private final LayoutInflater mLayoutInflater;
    private Context con;

    public WeAcceptCitiesAdapter(Context con, List<WeAcceptCity> fetcherCityList) {
        super(con, android.R.layout.simple_spinner_item, fetcherCityList);
        this.con = con;
        this.fetcherCityList = fetcherCityList;
        WeAcceptCity defaultcity = new WeAcceptCity();
        defaultcity.setCityAr(con.getString(R.string.fetcher_city_default));
        defaultcity.setCity(con.getString(R.string.fetcher_city_default));
        // The placeholder goes into the caller's own list at index 0, so that list grows by one
        // and a city formerly at index 2 is now at position 3; building a second adapter on the
        // same list would insert a second placeholder.
        this.fetcherCityList.add(0, defaultcity);
        mLayoutInflater = LayoutInflater.from(con);
    }

    @Override
    public int getCount() {
        // Unless Utils.isNullOrEmpty rejects the size, the count includes the placeholder, so
        // three cities from the caller report 4.
        return !Utils.isNullOrEmpty(fetcherCityList.size()) ? fetcherCityList.size() : 0;
    }

    @Override
    public WeAcceptCity getItem(int position) {
        return fetcherCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final WeAcceptCity weAcceptCity = fetcherCityList.get(position);

        // A new row is inflated on every call; convertView is not reused.
        View contentView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView cityvalue = (TextView) contentView.findViewById(R.id.tv_cityname);

        // The default text is replaced by the language branch below; for position 0 both name
        // fields already hold the default string, so the prompt shows in either language.
        cityvalue.setText(con.getString(R.string.fetcher_city_default));


                if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                    cityvalue.setText(weAcceptCity.getCity());
                else
                    cityvalue.setText(weAcceptCity.getCityAr());

        return contentView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View contentView;

        WeAcceptCity weAcceptCity = fetcherCityList.get(position);


        // Position 0 is the placeholder: a zero-height, GONE TextView keeps drop-down positions
        // aligned with the list while the prompt row cannot be tapped.
        if (position == 0) {
            final TextView tv = new TextView(parent.getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            contentView = tv;
        } else {
            contentView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);


            TextView cityvalue = (TextView) contentView.findViewById(R.id.tv_cityname);

            cityvalue.setText(con.getString(R.string.fetcher_city_default));

            Log.d("city", "" + weAcceptCity.getCity());
                    if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                       cityvalue.setText(weAcceptCity.getCity());
                    else
                        cityvalue.setText(weAcceptCity.getCityAr());
        }

        return (contentView);
    }
}
