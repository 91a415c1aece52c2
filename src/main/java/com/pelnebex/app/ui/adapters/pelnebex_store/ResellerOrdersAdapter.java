/*
 * Shows reseller orders in a RecyclerView, one row per MyOrders entry of the caller's list, with
 * brand title, total price, order id and a coloured status badge; tapping a row opens
 * ResellerOrderDetailsActivity carrying that order. The adapter keeps the list reference it was
 * given, so changes made to that list by the caller appear once notifyDataChanged rebinds every
 * row. The current display language decides which brand name is shown and whether the details
 * label gets a leading arrow icon.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.MyOrders;
import com.pelnebex.app.entities.interfaces.OnLoadMoreListener;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerOrderDetailsActivity;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

public class ResellerOrdersAdapter extends RecyclerView.Adapter<ResellerOrdersAdapter.ResellerOrderViewHolder> {
    private final int TYPE_ORDER = 0, VIEW_TYPE_LOADING = 1;
    private Context mContext;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading = false, isMoreDataAvailable = true;
    private List<MyOrders> mOrdersList;

    public ResellerOrdersAdapter(Context context, List<MyOrders> myOrdersList) {
        this.mContext = context;
        this.mOrdersList = myOrdersList;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public ResellerOrderViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every view type gets the same row layout, because viewType is never consulted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_store_reseller_orders, parent, false);
        return new ResellerOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResellerOrderViewHolder holder, int position) {
        // The brand title comes from the first entry of the order's item details, so each order
        // needs at least one entry in that data list, or get(0) throws IndexOutOfBoundsException.
        final MyOrders myOrders = mOrdersList.get(position);
        // Any language other than "en" takes the Arabic brand name; for example, a current
        // language of "fr" also shows getBrandNameAr.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            holder.txtBrandTitle.setText(myOrders.getItemDetails().getData().get(0).getBrandNameEn());
        } else {
            holder.txtBrandTitle.setText(myOrders.getItemDetails().getData().get(0).getBrandNameAr());
            // Only in the non-English branch does the details label get the arrow drawable, placed
            // in the start (left) slot with no top, end or bottom icon.
            holder.tvResellerOrdersOrderDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blue_vertical_arrow, 0, 0, 0);
        }
        // The total is prefixed with a literal dollar sign, so a total of 25 is shown as "$25"
        // whatever the account currency.
        holder.txtPrice.setText("$" + myOrders.getTotalPrice());
        // Concatenating with an empty string turns the order id into text whatever its numeric
        // type.
        holder.txtOrderId.setText("" + myOrders.getOrderId());
        holder.tvResellerOrdersStatus.setText(myOrders.getStatus());
        // The status text is compared case-insensitively with the localized "completed" label: a
        // match tints the badge background with the agree colour, and any other status gets the
        // alert colour. SRC_ATOP keeps the drawable's shape and alpha while replacing its colour.
        if (myOrders.getStatus().equalsIgnoreCase(mContext.getString(R.string.label_order_status_completed))) {
            holder.tvResellerOrdersStatus.getBackground().setColorFilter(mContext.getResources().getColor(R.color.agree), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.tvResellerOrdersStatus.getBackground().setColorFilter(mContext.getResources().getColor(R.color.alert), PorterDuff.Mode.SRC_ATOP);
        }
        // A new listener is attached on each bind so it captures the order for this position.
        // putExtra only accepts the order under "EXTRA_ORDER" because MyOrders is Serializable or
        // Parcelable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ResellerOrderDetailsActivity.class);
                intent.putExtra("EXTRA_ORDER", myOrders);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrdersList.size();
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Rebinds all rows from the list's current contents, then clears isLoading.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * The fields are package-private so that the view binding class in this package can assign
     * them when ButterKnife.bind runs in the constructor.
     */
    public class ResellerOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_brand_title)
        TextView txtBrandTitle;
        @BindView(R.id.tv_reseller_orders_status)
        TextView tvResellerOrdersStatus;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_order_id)
        TextView txtOrderId;
        @BindView(R.id.tv_reseller_orders_order_details)
        TextView tvResellerOrdersOrderDetails;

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
