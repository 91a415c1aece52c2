/*
 * Feeds a ListView-style widget with brand denominations, showing each one's card name in a row.
 * Rows are recycled through a holder stored in the view's tag. A single position, set from
 * outside, is painted with second_color, and every other row gets the border drawable.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;

import java.util.List;

public class BrandValuesAdapter extends BaseAdapter {
    private Context mContext;
    private List<BrandDenomination> mBrandDenominations;

    /**
     * -1 highlights no row until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public BrandValuesAdapter(Context context, List<BrandDenomination> BrandDenomination) {
        this.mContext = context;
        this.mBrandDenominations = BrandDenomination;
    }

    @Override
    public int getCount() {
        // The list must not be null, because size() is called directly.
        return mBrandDenominations.size();
    }

    @Override
    public BrandDenomination getItem(int i) {
        return mBrandDenominations.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so callers get the same value for every position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        BrandValuesAdapter.CardValueViewHolder cardValueViewHolder;
        // A fresh view is inflated and tagged with a new holder. A recycled view reuses the holder
        // from its tag, so the findViewById lookups happen once per view.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.adapter_brand_values_row, parent, false);
            cardValueViewHolder = new BrandValuesAdapter.CardValueViewHolder(view);
            view.setTag(cardValueViewHolder);
        } else {
            cardValueViewHolder = (BrandValuesAdapter.CardValueViewHolder) view.getTag();
        }
        BrandDenomination brandDenomination = mBrandDenominations.get(position);
        cardValueViewHolder.mTvFaceValue.setText(brandDenomination.getCardName());


        // Both branches reset the background because a recycled view keeps the background of the
        // row it last showed.
        if (position == selectedPosition) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.second_color));
        } else {
            view.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.border));
        }

        return view;
    }

    /**
     * This only stores the index and does not refresh. The caller must call notifyDataSetChanged,
     * so that after setSelectedPosition(3) row 3 is redrawn with second_color.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    private class CardValueViewHolder {

        final TextView mTvFaceValue;

        CardValueViewHolder(View view) {
            this.mTvFaceValue = view.findViewById(R.id.tv_c_face_value);
        }
    }
}
