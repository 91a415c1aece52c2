/*
 * Adapts a list of strings for a spinner whose first entry is a hint. The constructor inserts the
 * hint at index 0 of the given list, and both the closed view and the drop-down draw it in a hint
 * colour. isEnabled keeps the hint from being chosen, and all other positions show their string
 * unchanged.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.Utils;

import java.util.List;

/**
 * Adapter class for the spinner widget
 */
public class SpinnerAdapter extends ArrayAdapter<String> {
    /**
     * The same list handed to the ArrayAdapter superclass, so the hint inserted below is also part
     * of what the superclass holds.
     */
    private List<String> data;
    private String firstItem;
    private final LayoutInflater mLayoutInflater;
    private Context con;

    public SpinnerAdapter(Context context, List<String> data, String firstItem) {
        super(context, android.R.layout.simple_spinner_item, data);
        this.con = context;
        this.data = data;
        this.firstItem = firstItem;
        // The caller's list gets the hint at index 0 and every real entry shifts up by one. For
        // example, ["A","B"] with hint "Pick" becomes ["Pick","A","B"], and "A" is now at position
        // 1.
        data.add(0, firstItem);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return !Utils.isNullOrEmpty(data.size()) ? data.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on each call, so hint styling from an earlier row never carries
        // over.
        final View row = mLayoutInflater.inflate(R.layout.adapter_spinner_row, parent, false);
        TextView tv = (TextView) row.findViewById(R.id.text1);

        if (position == 0) {// The first item is shown as a hint
            tv.setClickable(false);
            tv.setTextColor(con.getResources().getColor(R.color.light_hint_text));
            tv.setText(firstItem);
        } else {
            tv.setText(data.get(position));
        }

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        String item = data.get(position);
        final View row = mLayoutInflater.inflate(R.layout.adapter_spinner_row, parent, false);
        TextView tv = (TextView) row.findViewById(R.id.text1);

        if (position == 0) {// The first item is shown as a disabled hint
            tv.setClickable(false);
            tv.setTextColor(con.getResources().getColor(R.color.light_hint_text));
            tv.setText(firstItem);
            tv.setGravity(Gravity.CENTER);
            tv.setEnabled(false);
            tv.setClickable(false);
        } else {
            tv.setText(item);
        }

        return row;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is disabled so the hint cannot be picked from the drop-down; every other
        // position is enabled.
        return position != 0;
    }
}
