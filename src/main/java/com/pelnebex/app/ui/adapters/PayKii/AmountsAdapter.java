/*
 * Feeds a Spinner with amount strings behind a prompt row. The constructor copies the given
 * amounts into its own list and inserts the choose_amount string at index 0. Every read (count,
 * item and both view methods) goes through that copy, so an amount at caller index n sits at
 * position n + 1. In the drop-down the prompt is drawn as a centred plain TextView, and isEnabled
 * and areAllItemsEnabled keep it unselectable there.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class AmountsAdapter extends ArrayAdapter<String> {
    private Context con;
    private List<String> amounts = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;

    public AmountsAdapter(Context context, List<String> amounts) {
        // The base class receives the caller's list without the prompt; the overrides below read
        // this.amounts instead.
        super(context, android.R.layout.simple_spinner_item, amounts);
        this.con = context;
        this.amounts.clear();
        this.amounts.addAll(amounts);
        // For example ["10", "20"] becomes [prompt, "10", "20"], so position 0 never holds an
        // amount.
        this.amounts.add(0, context.getString(R.string.choose_amount));
        mLayoutInflater = LayoutInflater.from(con);
    }

    @Override
    public int getCount() {
        return !Utils.isNullOrEmpty(amounts.size()) ? amounts.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return amounts.get(position);
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is ignored, so the closed spinner
        // shows whatever entry is at position, including the prompt.
        View view = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
        TextView tvCityName = view.findViewById(R.id.tv_cityname);
        tvCityName.setText(con.getString(R.string.fetcher_city_default));

        tvCityName.setText(amounts.get(position));

        return view;
    }

    // And here is when the "chooser" is popped up
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final String currencyName = amounts.get(position);
        View view;

        if (position == 0) {
            // The first entry is a non-clickable prompt
            TextView label = new TextView(parent.getContext());
            view = label;
            label.setPadding(16, 0, 16, 0);
            label.setText(currencyName);

            label.setClickable(false);
            label.setGravity(Gravity.CENTER);

        } else {
            view = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView tvCityName = (TextView) view.findViewById(R.id.tv_cityname);
            tvCityName.setText(currencyName);
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // The prompt row cannot be picked from the dropdown.
        return position != 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
}
