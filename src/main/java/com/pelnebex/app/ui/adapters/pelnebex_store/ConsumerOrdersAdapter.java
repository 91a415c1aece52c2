/*
 * Shows a paged list of store orders in which a null list entry stands for a loading-footer row.
 * When a row at or past the last position is bound and more data may exist, the adapter sets
 * isLoading and calls the OnLoadMoreListener. It makes no further request until the caller calls
 * notifyDataChanged, which clears the flag. setMoreDataAvailable(false) stops further requests.
 * Each order row has a button that copies the displayed pin code to the clipboard and confirms it
 * with a toast.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.Order;
import com.pelnebex.app.entities.interfaces.OnLoadMoreListener;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.utility.UIUtils;

import java.util.List;

public class ConsumerOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * There are two view types: 0 for an order and 1 for the loading footer.
     */
    private final int TYPE_ORDER = 0;
    private final int VIEW_TYPE_LOADING = TYPE_ORDER + 1;

    /**
     * isLoading stops repeated load requests while a page is pending. isMoreDataAvailable stops
     * them once the caller reports the end.
     */
    private boolean isLoading = false;
    private boolean isMoreDataAvailable = true;

    private OnLoadMoreListener mOnLoadMoreListener;
    private List<Order> mOrdersList;

    public ConsumerOrdersAdapter(Context mContext, List<Order> mOrdersList) {
        this.mContext = mContext;
        this.mOrdersList = mOrdersList;
    }

    /**
     * The listener is optional. While it is null, reaching the end of the list requests nothing.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the footer position. The caller inserts null to show the spinner
        // and removes it when the page arrives.
        if (mOrdersList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return TYPE_ORDER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than TYPE_ORDER gets the loading layout.
        if (viewType == TYPE_ORDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_store_orders, parent, false);
            viewHolder = new OrderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The request fires when the last row is bound. With 10 items the threshold is 9, so
        // binding position 9 calls onLoadMore once. Later binds skip the call until
        // notifyDataChanged clears isLoading.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && mOnLoadMoreListener != null) {
            // The flag is set before the call, so any bind that happens while the page loads sees
            // it and does not request again.
            isLoading = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called without a check.
        return mOrdersList.size();
    }

    /**
     * Passing false stops all further load requests. Passing true allows them again at the next
     * bind of the last row.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Callers should use this rather than notifyDataSetChanged, because only this method resets
     * isLoading. Without the reset, no further page would ever be requested.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    private class OrderViewHolder extends RecyclerView.ViewHolder {

        final NetworkImageView mImgCountryFlag;
        final TextView mTvOrderDate, mTvStatus, mTvOrderId, mTvTotalPrice, mTvBrandName, mTvPrice, mTvExpDate, mTvPinCode, mTvAdditionalCode;
        final ImageView mImgPinCode;
        final Button mBtnCopyCode;


        OrderViewHolder(final View itemView) {
            super(itemView);

            this.mImgCountryFlag = itemView.findViewById(R.id.img_card_orders_region);
            this.mTvOrderDate = itemView.findViewById(R.id.tv_orders_order_date);
            this.mTvStatus = itemView.findViewById(R.id.tv_orders_status);
            this.mTvOrderId = itemView.findViewById(R.id.tv_orders_order_id);
            this.mTvTotalPrice = itemView.findViewById(R.id.tv_orders_total_price);

            this.mTvBrandName = itemView.findViewById(R.id.tv_orders_brand_name);
            this.mTvPrice = itemView.findViewById(R.id.tv_orders_price);
            this.mTvPinCode = itemView.findViewById(R.id.tv_orders_pinCode);
            // The pin code is shown as text and its image view is hidden, so the copy button has
            // visible text to copy.
            mTvPinCode.setVisibility(View.VISIBLE);

            this.mImgPinCode = itemView.findViewById(R.id.img_card_orders_pinCode);
            mImgPinCode.setVisibility(View.GONE);

            this.mTvAdditionalCode = itemView.findViewById(R.id.tv_orders_additional_code);
            this.mTvExpDate = itemView.findViewById(R.id.tv_orders_expiry_date);
            this.mBtnCopyCode = itemView.findViewById(R.id.btn_orders_copy_code);
            // Tints the copy button's background with third_colored using the row's context.
            UIUtils.tintViewBackground(itemView.getContext(), mBtnCopyCode, R.color.third_colored);

            this.mBtnCopyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //track Copy pin code
                    AppAnalyticsManager.getInstance().trackEngineeringEvent("Pin Code Copied", AppAnalyticsManager.appendAdditionalProperties());

                    // The button copies whatever text mTvPinCode shows at the moment of the tap.
                    // "Order Pin Code" is the clip's label, and the confirmation string is read
                    // through the adapter's context.
                    ClipboardManager clipboard = (ClipboardManager) mBtnCopyCode.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Order Pin Code", mTvPinCode.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mBtnCopyCode.getContext(), mContext.getString(R.string.message_pin_code_copied), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        final ProgressBar progressBar;

        LoadingViewHolder(final View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.pb_load_more);
            // The footer spinner is indeterminate because the load has no known progress.
            progressBar.setIndeterminate(true);
        }
    }
}
