/*
 * Lists orders in a RecyclerView, one row per WeAcceptOrder, showing date, status label, amounts,
 * currency and tracking reference. The hosting Context must also implement
 * WeAcceptCancelOrderCallback: the constructor casts it once, and each row's cancel button hands
 * that row's order back through onCancelClicked. getStatus turns a status code into a localized
 * string, and the provider value decides whether a row shows the provider image or the brands
 * layout.
 */
package com.pelnebex.app.ui.adapters.we_accept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.interfaces.WeAcceptCancelOrderCallback;
import com.pelnebex.app.entities.we_accept.WeAcceptOrder;

import java.util.List;

public class WeAcceptOrdersAdapter extends RecyclerView.Adapter<WeAcceptOrdersAdapter.ItemRowHolder> {

    private List<WeAcceptOrder> weAcceptOrderList;
    private Context mContext;
    private WeAcceptCancelOrderCallback weAcceptCancelOrderCallback;
    public WeAcceptOrdersAdapter(Context context, List<WeAcceptOrder> weAcceptOrderList) {
        this.weAcceptOrderList = weAcceptOrderList;
        this.mContext = context;
        // The cast throws ClassCastException at construction if the context does not implement
        // WeAcceptCancelOrderCallback, so only such a host can create this adapter.
        weAcceptCancelOrderCallback = (WeAcceptCancelOrderCallback)context;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return (weAcceptOrderList != null ? weAcceptOrderList.size() : 0);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.we_accept_order_row, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, int position) {
        final WeAcceptOrder order = weAcceptOrderList.get(position);
        // Only the first ten characters of the created date are shown; a value shorter than ten
        // characters throws StringIndexOutOfBoundsException, and a null one NullPointerException.
        itemRowHolder.orderDate.setText(order.getCreatedDate().substring(0,10));
        // The payment type is what gets mapped through getStatus, so a value outside its cases
        // yields empty status text.
        itemRowHolder.orderStatus.setText(getStatus(order.getPaymentType()));
        // Concatenating with an empty string makes setText receive a String, so the amount is not
        // read as a resource id.
        itemRowHolder.orderamount.setText(""+order.getUser_amount());
        itemRowHolder.orderTotal.setText(order.getTotal());
        itemRowHolder.totalCurrency.setText(order.getCurrency());
        itemRowHolder.trackingID.setText(order.getBillReference());
        itemRowHolder.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // order is captured at bind time, so the callback receives the order this row
                // showed when it was last bound.
                weAcceptCancelOrderCallback.onCancelClicked(order);
            }
        });
        // Exactly one of the provider image and the brands layout ends up visible; both branches
        // set both views because recycled rows keep the visibility left by their previous order. A
        // null provider throws NullPointerException.
        if(order.getProvider().equals("fawry")){
            itemRowHolder.provider.setVisibility(View.VISIBLE);
            itemRowHolder.layout_brands.setVisibility(View.GONE);

        }
        else{
            itemRowHolder.layout_brands.setVisibility(View.VISIBLE);
            itemRowHolder.provider.setVisibility(View.GONE);

        }

    }

    /**
     * For example "reverse_on_hold" gives the status_on_hold text and "0" gives status_pending's;
     * any other value returns an empty string, and null throws NullPointerException because a
     * String switch calls hashCode.
     */
    private String getStatus(String status) {
        String statusName = "";

        switch (status) {
            case "0":
                statusName = mContext.getString(R.string.status_pending);
                break;
            case "reverse_pickup_request_generated":
                statusName = mContext.getString(R.string.status_created);
                break;
            case "reverse_pickup_driver_dispatched":
                statusName = mContext.getString(R.string.status_dispatched);
                break;
            case "reverse_on_hold":
                statusName = mContext.getString(R.string.status_on_hold);
                break;
            case "reverse_package_collected":
                statusName = mContext.getString(R.string.status_delivered);
                break;
            case "reverse_cancelled":
                statusName = mContext.getString(R.string.status_cancelled);
                break;
            case "reverse_scheduled_for_pickup":
                statusName = mContext.getString(R.string.status_scheduled);
                break;
        }

        return statusName;
    }

    /**
     * Looks up the child views once per inflated row so rebinding a recycled row does not call
     * findViewById again.
     */
    class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView trackingID;
        TextView orderDate;
        TextView orderStatus;
        TextView orderTotal;
        TextView orderamount;
        Button orderCancel;
        TextView amountCurrency;
        TextView totalCurrency;
        ImageView provider;
        LinearLayout layout_brands;
        ItemRowHolder(View view) {
            super(view);
            trackingID = (TextView) view.findViewById(R.id.txt_orderstatno_value);
            orderDate = (TextView) view.findViewById(R.id.txt_orderdate_value);
            orderStatus = (TextView) view.findViewById(R.id.txt_orderstatus_value);
            orderTotal = (TextView) view.findViewById(R.id.txt_title_total_value);
            orderamount = (TextView) view.findViewById(R.id.txt_amount_value);
            orderCancel = (Button) view.findViewById(R.id.txt_ordercancel);
            amountCurrency = (TextView) view.findViewById(R.id.txt_currency);
            totalCurrency = (TextView) view.findViewById(R.id.txt_currency1);
            provider = (ImageView) view.findViewById(R.id.img_provider);
            layout_brands = (LinearLayout) view.findViewById(R.id.layout_brands);
        }
    }
}
