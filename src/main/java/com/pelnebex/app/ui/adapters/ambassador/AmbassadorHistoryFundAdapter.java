/*
 * Lists an ambassador's fund history entries, one row each, with the fund amount, the incentive
 * amount and whether the incentive has been received. The list given to the constructor is used as
 * is and is never changed here. ButterKnife attaches the row views when each holder is created.
 */
package com.pelnebex.app.ui.adapters.ambassador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorUserFunHistory;

import java.util.List;

public class AmbassadorHistoryFundAdapter extends RecyclerView.Adapter<AmbassadorHistoryFundAdapter.ItemRowHolder> {
    private List<AmbassadorUserFunHistory> ambassadorOrderOrderList;
    private Context mContext;

    public AmbassadorHistoryFundAdapter(Context context, List<AmbassadorUserFunHistory> orderList) {
        this.ambassadorOrderOrderList = orderList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowHolder mh = new ItemRowHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_ambassador_fund_history, parent, false)
        );
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        AmbassadorUserFunHistory orderItem = ambassadorOrderOrderList.get(position);

        // Both amounts are shown exactly as the entity returns them, with no number formatting.
        holder.txtFundAmount.setText(orderItem.getFundAmount());
        holder.txtIncentiveamountValue.setText(orderItem.getIncentiveAmount());

        // Only the exact status "done" shows the received text in agree color. Any other value,
        // including a different letter case, shows the pending text in alert color. Both branches
        // set text and color, so a recycled row never keeps the previous entry's look.
        if (orderItem.getIncentiveStatus().equals("done")){
            holder.txtUserName1.setTextColor(mContext.getResources().getColor(R.color.agree));
            holder.txtUserName1.setText(mContext.getString(R.string.recieved));
        }else{
            holder.txtUserName1.setText(mContext.getString(R.string.pending_opration));
            holder.txtUserName1.setTextColor(mContext.getResources().getColor(R.color.alert));
        }

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (ambassadorOrderOrderList != null ? ambassadorOrderOrderList.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fund_amount)
        TextView txtFundAmount;
        @BindView(R.id.txt_incentiveamount_value)
        TextView txtIncentiveamountValue;
        @BindView(R.id.txt_user_name1)
        TextView txtUserName1;

        ItemRowHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row's views. The layout must contain all three
            // ids, or binding fails.
            ButterKnife.bind(this, view);

        }
    }
}
