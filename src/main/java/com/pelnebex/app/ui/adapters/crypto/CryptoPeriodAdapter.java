/*
 * Shows a row of selectable period labels and highlights exactly one of them. The selected index
 * lives in selectedPosition. A tap on another row updates it and passes the chosen label and index
 * to the listener. It then rebinds every row so the highlight and clickability move to the new
 * row.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;

import java.util.List;

public class CryptoPeriodAdapter extends RecyclerView.Adapter<CryptoPeriodAdapter.ItemRowHolder> {


    /**
     * Labels shown. A null list counts as empty.
     */
    private final List<String> periods;
    private final Context mContext;
    private final PeriodClicked periodClicked;
    /**
     * Starts at 0, so the first period is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public CryptoPeriodAdapter(Context mContext, List<String> list, PeriodClicked periodClicked) {

        this.periods = list;
        this.mContext = mContext;
        this.periodClicked = periodClicked;


    }


    public CryptoPeriodAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CryptoPeriodAdapter.ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_crypto_perioid_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CryptoPeriodAdapter.ItemRowHolder holder, int position) {
        holder.txtCryptoPeriod.setText(periods.get(position));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the callback and the rebind, so both see the new selection.
                selectedPosition = position;
                periodClicked.onPeriodClick(periods.get(position), position); // Perform click while updating selected item colour
                // Rebinds all rows: the old selection loses its highlight and becomes clickable
                // again, and the new one gains the highlight.
                notifyDataSetChanged();
            }
        });
        if (position == selectedPosition) {
            holder.txtCryptoPeriod.setBackgroundColor(mContext.getResources().getColor(R.color.main_text_color));
            // setOnClickListener above makes the view clickable, so this call must come after it.
            // A view that is not clickable ignores taps, so tapping the current period again does
            // nothing.
            holder.itemView.setClickable(false);

        } else {
            holder.txtCryptoPeriod.setBackgroundColor(mContext.getResources().getColor(R.color.second_color));
            holder.itemView.setClickable(true);
        }
    }

    @Override
    public int getItemCount() {
        return (this.periods != null) ? this.periods.size() : 0;
    }


    public interface PeriodClicked {
        void onPeriodClick(String period, int position);
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_crypto_period)
        TextView txtCryptoPeriod;


        ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
