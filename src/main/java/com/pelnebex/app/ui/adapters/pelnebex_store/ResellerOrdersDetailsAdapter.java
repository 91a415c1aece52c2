/*
 * Lists the items of one reseller order, one row per OrderItem, showing quantity, denomination and
 * unit price in the same summary row layout that ResellerPaymentSummaryAdapter uses. Binding only
 * sets text: rows have no click handling. The list reference comes from the caller, so changes
 * made to it show after notifyDataChanged.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.OrderItem;
import com.pelnebex.app.entities.interfaces.OnLoadMoreListener;

import java.util.List;

public class ResellerOrdersDetailsAdapter extends RecyclerView.Adapter<ResellerOrdersDetailsAdapter.ResellerOrderViewHolder> {
    private final int TYPE_ORDER = 0, VIEW_TYPE_LOADING = 1;
    private Context mContext;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading = false, isMoreDataAvailable = true;
    private List<OrderItem> mOrdersList;

    public ResellerOrdersDetailsAdapter(Context context, List<OrderItem> myOrdersList) {
        this.mContext = context;
        this.mOrdersList = myOrdersList;
    }

    @Override
    public ResellerOrderViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The layout is shared with ResellerPaymentSummaryAdapter, so the three ids bound in the
        // holder must exist in it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_reseller_order_summary_row, parent, false);
        return new ResellerOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResellerOrderViewHolder holder, int position) {
        final OrderItem item = mOrdersList.get(position);
        // Values become text through empty-string concatenation, with no currency or formatting,
        // so quantity 3 shows "3" and price 4.99 shows "4.99". The "value" view receives the
        // denomination.
        holder.tvPaymentSummaryQuantity.setText("" + item.getQuantity());
        holder.tvPaymentSummaryValue.setText("" + item.getDenomination());
        holder.tvPaymentSummaryPricePerCard.setText("" + item.getPrice());
    }

    @Override
    public int getItemCount() {
        return mOrdersList.size();
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * The fields are package-private so that the view binding class in this package can fill them
     * when ButterKnife.bind runs in the constructor.
     */
    public class ResellerOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_payment_summary_value)
        TextView tvPaymentSummaryValue;
        @BindView(R.id.tv_payment_summary_quantity)
        TextView tvPaymentSummaryQuantity;
        @BindView(R.id.tv_payment_summary_price_per_card)
        TextView tvPaymentSummaryPricePerCard;

        ResellerOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_load_more);
            progressBar.setIndeterminate(true);
        }
    }
}
