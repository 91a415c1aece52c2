/*
 * Lists remittance orders with a reference number, the full receiver name, the date, the received
 * amount and a colored status. onBindViewHolder reads each field from the OneRemittance at the
 * row's position and asks getStutasValueColor for a Status pair, of which only the color is used.
 * Tapping a row serializes that remittance into a bundle, sets a static flag on
 * OrderDetailsActivity and then starts it. updateAdpter swaps in a new list and rebinds every
 * visible row.
 */
package com.pelnebex.app.ui.adapters.remittance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.remittance.OneRemittance;
import com.pelnebex.app.entities.remittance.RemitOrderStatusDetails;
import com.pelnebex.app.ui.activities.remittance.OrderDetailsActivity;
import com.pelnebex.app.utility.Utility;

import java.io.Serializable;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.RemittanceHolder> {
    private Context mContext;
    private List<OneRemittance> oneRemittances;
    /**
     * Shared Utility instance, used here only to format the creation timestamp without its time
     * part.
     */
    private Utility mUtility;

    public HistoryAdapter(Context context, List<OneRemittance> remittances) {
        oneRemittances = remittances;
        mContext = context;
        mUtility = Utility.getInstance();
    }

    @NonNull
    @Override
    public RemittanceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemittanceHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_history_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemittanceHolder holder, final int position) {

        holder.mTvOrderNumber.setText(mContext.getResources().getString(R.string.transaction_ref)
                + " #" + oneRemittances.get(position).getId());
        // The name parts are joined with single spaces in first, middle, fourth, last order.
        holder.mTvReceiverName.setText(oneRemittances.get(position).getReceiverFirstName()
                + " " + oneRemittances.get(position).getReceiverMiddleName()
                + " " +oneRemittances.get(position).getReceiverFourthName()
                + " " + oneRemittances.get(position).getReceiverLastName());
        holder.mTvTransactionDate.setText(mUtility
                .formatDateWithNoTime(oneRemittances.get(position).getCreateTs()));
        holder.mTvAmount.setText(oneRemittances.get(position).getTotalReceivedAmount());
        // The status text shown is the description from the data itself; only the color comes from
        // the Status mapping below.
        holder.mTvStatus.setText(oneRemittances.get(position)
                .getRemitOrderStatusDetails().getDescription());
        holder.mTvStatus.setTextColor(getStutasValueColor(oneRemittances.get(position)
                .getRemitOrderStatusDetails()).status_color);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show details...
                Bundle bundle = new Bundle();
                // The position parameter is final so the listener can capture it, and the item is
                // cast to Serializable so it can go into the bundle under the "info" key.
                bundle.putSerializable("info", (Serializable) oneRemittances.get(position));
                // The static flag is assigned before the start call, so it already holds 1 when
                // the activity is launched from this list.
                OrderDetailsActivity.COME_FROM_FLAG = 1;
                ActivityUtils.startActivity(bundle, OrderDetailsActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return oneRemittances!=null?oneRemittances.size():0;
    }

    /**
     * Replaces the list reference without copying it, then notifyDataSetChanged makes every row
     * rebind from the new data; passing null leaves the list showing no rows.
     */
    public void updateAdpter(List<OneRemittance> data)
    {
        this.oneRemittances = data;
        this.notifyDataSetChanged();
    }

    class RemittanceHolder extends RecyclerView.ViewHolder {
        final TextView mTvOrderNumber, mTvReceiverName, mTvTransactionDate, mTvAmount, mTvStatus;

        RemittanceHolder(View itemView) {
            super(itemView);
            mTvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            mTvReceiverName = itemView.findViewById(R.id.tv_receiver_name);
            mTvTransactionDate = itemView.findViewById(R.id.tv_transaction_date);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Maps the status id to display text and a resolved color: id 1 keeps the data's description
     * with second_color, 2 and 3 use localized strings with the alert color, 6 uses a pending
     * string with agree, and any other id gets a fixed text with main_text_color. For example, id
     * 6 colors the status view with agree.
     */
    private Status getStutasValueColor(RemitOrderStatusDetails remitOrderStatusDetails) {
        
        switch (remitOrderStatusDetails.getId()) {
            case 1:
                return new Status(remitOrderStatusDetails.getDescription(),mContext.getResources().getColor(R.color.second_color));
            case 2:
                return new Status(mContext.getResources().getString(R.string.remittance_success_status),mContext.getResources().getColor(R.color.alert));
            case 3:
                return new Status(mContext.getResources().getString(R.string.remittance_refused_status),mContext.getResources().getColor(R.color.alert));
            case 6:
                return new Status(mContext.getResources().getString(R.string.remittance_pending_status),mContext.getResources().getColor(R.color.agree));
            default:
                return new Status("unavailable status",mContext.getResources().getColor(R.color.main_text_color));

        }

    }

    /**
     * Plain pair of a status text and a resolved color value; the adapter reads only status_color.
     */
    private class Status{

        String status_text;
        int status_color;

        public Status(String status_text,int status_color){
            this.status_text = status_text;
            this.status_color = status_color;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getStatus_color() {
            return status_color;
        }

        public void setStatus_color(int status_color) {
            this.status_color = status_color;
        }
    }
}
