/*
 * Lists fetcher orders. Each row shows an underlined tracking id, the date part of the creation
 * time, a translated status, the amounts and currency, and a cancel button. Tapping the tracking
 * id opens WebViewActivity on the tracker page for that id. Tapping cancel passes the order to the
 * listener. The constructor casts the given Context to FetcherOrderCancelCickedListner, so passing
 * a context that does not implement it throws ClassCastException. The holder finds its views with
 * findViewById instead of ButterKnife.
 */
package com.pelnebex.app.ui.adapters.fetcher;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.pelnebex.app.entities.interfaces.FetcherOrderCancelCickedListner;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.utility.AppConstants;

import java.util.List;

public class FetcherPendingOrderAdapter extends RecyclerView.Adapter<FetcherPendingOrderAdapter.ItemRowHolder> {

    private final List<FetcherOrder> fetcherOrderList;
    private FetcherOrderCancelCickedListner fetcherOrderCancelCickedListner;
    private Context mContext;

    public FetcherPendingOrderAdapter(Context context, List<FetcherOrder> fetcherOrderList) {

        this.fetcherOrderList = fetcherOrderList;
        mContext = context;
        fetcherOrderCancelCickedListner = (FetcherOrderCancelCickedListner) context;


    }


    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fetcher_order_status_row, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemRowHolder holder, int position) {
        final FetcherOrder fetcherOrder = fetcherOrderList.get(position);
        SpannableString spannableString = new SpannableString(fetcherOrder.getTrackingId());
        // The underline covers the id from index 0 to its full length, so the whole tracking id
        // reads as a tappable link.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        holder.trackingID.setText(spannableString);
        // Keeps only the first 10 characters of the creation timestamp. A 19-character value keeps
        // characters 0 through 9, while a value shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        holder.orderDate.setText(fetcherOrder.getCreatedDate().substring(0, 10));
        holder.orderStatus.setText(getStatus(fetcherOrder.getStatus()));
        holder.orderamount.setText(fetcherOrder.getOrgAmount());
        holder.orderTotal.setText(fetcherOrder.getTotalAmount());
        holder.totalCurrency.setText(fetcherOrder.getCurrency());
        holder.trackingID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The tracker URL is the base constant followed directly by the tracking id, sent
                // with the screen title as the EXTRA_URL and EXTRA_TITLE extras.
                intent.putExtra("EXTRA_URL", AppConstants.URL_FETCHER_TRACKER + fetcherOrder.getTrackingId());
                intent.putExtra("EXTRA_TITLE", mContext.getString(R.string.navigation_drawer_item_fetcher_tracker));
                mContext.startActivity(intent);
                }
        });
        // Hides cancel once a driver is dispatched and shows it for every other status. Both
        // branches are needed because a recycled row may carry the previous item's visibility.
        if (fetcherOrder.getStatus().equals("reverse_pickup_driver_dispatched")) {
            holder.orderCancel.setVisibility(View.GONE);
        } else {
            holder.orderCancel.setVisibility(View.VISIBLE);

        }
        // The listener captures this row's order, so cancel always reports the order currently
        // shown.
        holder.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetcherOrderCancelCickedListner.onCancelClicked(fetcherOrder);
            }
        });

    }

    /**
     * Maps a backend status code to a localized label, with "0" meaning pending. Any code not
     * listed returns an empty string, leaving the status view blank. A null status throws
     * NullPointerException at the switch on String.
     */
    private String getStatus(String status) {
        String finalStatus = "";
        switch (status) {
            case "reverse_on_hold":
                finalStatus = mContext.getString(R.string.status_on_hold);
                break;
            case "reverse_pickup_request_generated":
                finalStatus = mContext.getString(R.string.status_created);
                break;
            case "reverse_cancelled":
                finalStatus = mContext.getString(R.string.status_cancelled);
                break;
            case "0":
                finalStatus = mContext.getString(R.string.status_pending);
                break;
            case "reverse_scheduled_for_pickup":
                finalStatus = mContext.getString(R.string.status_scheduled);
                break;
            case "reverse_package_collected":
                finalStatus = mContext.getString(R.string.status_delivered);
                break;
            case "reverse_pickup_driver_dispatched":
                finalStatus = mContext.getString(R.string.status_dispatched);
                break;
        }
        return finalStatus;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return (fetcherOrderList != null ? fetcherOrderList.size() : 0);

    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView trackingID;
        TextView orderDate;
        TextView orderStatus;
        TextView orderamount;
        TextView orderTotal;
        TextView amountCurrency;
        TextView totalCurrency;
        Button orderCancel;


        /**
         * Resolves each view once per inflated row. An id missing from the layout leaves its field
         * null, which then fails when onBindViewHolder uses it.
         */
        ItemRowHolder(View itemView) {
            super(itemView);
            trackingID = itemView.findViewById(R.id.txt_orderstatno_value);
            orderDate = itemView.findViewById(R.id.txt_orderdate_value);
            orderStatus = itemView.findViewById(R.id.txt_orderstatus_value);
            orderTotal = itemView.findViewById(R.id.txt_title_total_value);
            orderamount = itemView.findViewById(R.id.txt_amount_value);
            orderCancel = itemView.findViewById(R.id.txt_ordercancel);
            amountCurrency = itemView.findViewById(R.id.txt_currency);
            totalCurrency = itemView.findViewById(R.id.txt_currency1);

        }
    }
}
