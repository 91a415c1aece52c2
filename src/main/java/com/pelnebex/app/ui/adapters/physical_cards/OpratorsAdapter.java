/*
 * Feeds operator names to a Spinner. The constructor inserts a "choose operator" prompt at index 0
 * of the caller's list, shifting each real operator up one. getView renders the selected entry and
 * logs its Arabic name. getDropDownView hides the prompt row in the open list. Labels follow the
 * current language, English for "en" and Arabic for anything else.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.Oprator;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

import java.util.List;

public class OpratorsAdapter extends ArrayAdapter<Oprator> {

    private final LayoutInflater mLayoutInflater;
    private List<Oprator> oprators;
    private Context con;

    public OpratorsAdapter(Context context, List<Oprator> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.con = context;
        this.oprators = objects;
        // Example: two operators passed in give three entries, with the prompt at 0 and the
        // operators at 1 and 2.
        Oprator c = new Oprator();
        c.setOperatorNameAr(con.getString(R.string.choose_oprator));
        c.setOperatorNameEn(con.getString(R.string.choose_oprator));
        // Inserts into the passed list itself, which must therefore be modifiable.
        oprators.add(0, c);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count includes the prompt entry.
        return !Utils.isNullOrEmpty(oprators.size()) ? oprators.size() : 0;
    }

    @Override
    public Oprator getItem(int position) {
        return oprators.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index, so it shifts if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(oprators.size() > position){
            Oprator m = oprators.get(position);
            // Writes to the debug log under tag "oprators" each time the closed spinner draws its
            // row.
            Log.d("oprators",m.getOperatorNameAr()+" ");
            // A new row is inflated on every call; convertView is not reused.
            View rowView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView cityname = rowView.findViewById(R.id.tv_cityname);
            // The language branch below replaces this text.
            cityname.setText(con.getString(R.string.fetcher_city_default));
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                cityname.setText(m.getOperatorNameEn());
            } else {
                cityname.setText(m.getOperatorNameAr());
            }
            return rowView;
        }
        return null;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Oprator m = oprators.get(position);
        View rowView;
        // Index 0 is the prompt; the zero-height, GONE view keeps it out of the open drop-down.
        if (position == 0) {

            TextView tv = new TextView(parent.getContext());

            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            rowView = tv;
        } else {
            rowView = mLayoutInflater.inflate(R.layout.adapter_fetchercity_spinner_row, parent, false);
            TextView cityname = rowView.findViewById(R.id.tv_cityname);
            cityname.setText(con.getString(R.string.fetcher_city_default));
            // Any language code other than "en" shows the Arabic name.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                cityname.setText(m.getOperatorNameEn());
            } else {
                cityname.setText(m.getOperatorNameAr());
            }
        }
        return rowView;
    }
}
