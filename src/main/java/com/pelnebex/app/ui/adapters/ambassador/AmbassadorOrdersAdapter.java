/*
 * Displays ambassador orders as rows showing the receiver id, the fund and incentive amounts, the
 * fund date and a received or pending status. onBindViewHolder reads each AmbassadorOrder from the
 * list given to the constructor. It formats both amounts as dollars and picks the status text and
 * color from the incentive status. Row views are looked up once per holder, so binding only sets
 * text and colors.
 */
package com.pelnebex.app.ui.adapters.ambassador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorOrder;
import com.pelnebex.app.entities.interfaces.WeAcceptCancelOrderCallback;

import java.util.List;
import java.util.Locale;

public class AmbassadorOrdersAdapter extends RecyclerView.Adapter<AmbassadorOrdersAdapter.ItemRowHolder> {

    private List<AmbassadorOrder> ambassadorOrderOrderList;
    private Context mContext;

    private WeAcceptCancelOrderCallback weAcceptCancelOrderCallback;

    public AmbassadorOrdersAdapter(Context context, List<AmbassadorOrder> orderList) {
        this.ambassadorOrderOrderList = orderList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowHolder mh = new ItemRowHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_ambassador_order_row, parent, false)
        );
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        AmbassadorOrder orderItem = ambassadorOrderOrderList.get(position);

        holder.customerNo.setText(orderItem.getReceiverId());

        // Amount strings are parsed as doubles and printed with two decimals under Locale.US, so
        // the separator is always a dot. For example, "12.5" becomes "$12.50" and "3" becomes
        // "$3.00". A string that is not a number makes parseDouble throw NumberFormatException.
        holder.amount.setText("$" + String.format(Locale.US,"%.2f",Double.parseDouble(orderItem.getFundAmount())));
        holder.incentiveAmount.setText("$" + String.format(Locale.US,"%.2f",Double.parseDouble(orderItem.getIncentiveAmount())));

        holder.date.setText(orderItem.getFundDate());
        holder.status.setText(orderItem.getFundStatus());

        // The incentive status decides the final status text: exactly "done" shows the received
        // string in agree color, and any other value shows the pending string in alert color.
        if (orderItem.getIncentiveStatus().equals("done")) {
            holder.status.setText(mContext.getResources().getString(R.string.recieved));
            holder.status.setTextColor(mContext.getResources().getColor(R.color.agree));
        }else{
            holder.status.setText(mContext.getResources().getString(R.string.ambassador_order_status_pending));
            holder.status.setTextColor(mContext.getResources().getColor(R.color.alert));
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (ambassadorOrderOrderList != null ? ambassadorOrderOrderList.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView customerNo, amount, date, incentiveAmount, status;


        ItemRowHolder(View view) {
            super(view);
            // Each id must exist in adapter_ambassador_order_row. A missing one leaves its field
            // null, and the first setText on that field throws.
            this.customerNo = (TextView) view.findViewById(R.id.txt_customerno_value);
            this.amount = (TextView) view.findViewById(R.id.txt_amount_value);
            this.incentiveAmount = (TextView) view.findViewById(R.id.txt_incentiveamount_value);
            this.date = (TextView) view.findViewById(R.id.txt_title_date_value);
            this.status = (TextView) view.findViewById(R.id.txt_title_status_value);
        }
    }

}
