/*
 * RecyclerView adapter for a two-entry transfer menu whose rows are fixed by position rather than
 * read from the ImageText items. The item list only decides how many rows are bound.
 * onBindViewHolder picks each row's icon and label from its position, and a tap routes the same
 * position through doServiceAction to start the matching activity. Row 1 is shown or hidden from
 * the allowed services of the shared account held by the injected SessionManager.
 */
package com.pelnebex.app.ui.adapters.P2P;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.p2p.ImageText;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.activities.p2p.SendMoneyGetPhoneNoActivity;
import com.pelnebex.app.ui.activities.remittance.RemittancePaymentInfoActivity;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.ServiceItemHolder> {

    private List<ImageText> mUserServices;
    private Context mContext;
    /**
     * Resolved lazily through Koin. getValue() is called at each use, so the shared account is
     * read at bind time.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    public TransferAdapter(Context context, List<ImageText> items) {
        mUserServices = items;
        mContext = context;
    }

    class ServiceItemHolder extends RecyclerView.ViewHolder {
        final ImageView mImgService;
        final TextView mTvServiceName;

        ServiceItemHolder(View view) {
            super(view);
            mImgService = view.findViewById(R.id.img_service);
            mTvServiceName = view.findViewById(R.id.tv_servicename);
        }

    }

    @Override
    public TransferAdapter.ServiceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransferAdapter.ServiceItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_transfer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final TransferAdapter.ServiceItemHolder holder, final int position) {
        // Holders are recycled, so visibility is reset first; otherwise a holder hidden while
        // bound to position 1 could stay hidden at another position.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time decides which screen opens.
                        doServiceAction(position);
                    }
                });
        // Only positions 0 and 1 set an icon and label; any further row keeps what its layout or
        // recycled holder already shows.
        switch (position) {
            case 0:
                // Transfer to another Pelnebex Wallet
                holder.mImgService.setImageResource(R.drawable.coupon);
                holder.mTvServiceName.setText(
                        mContext.getString(R.string.label_transfer_to_another_wallet));
                break;
            case 1:
                // Remittance -Cash Money
                if (checkRemittanceAvailabilty()) {
                    holder.itemView.setVisibility(View.GONE);
                }
                holder.mTvServiceName.setText(
                        mContext.getString(R.string.label_remittance_cash_money));
                holder.mImgService.setImageResource(R.drawable.credit_icon);
                break;
        }
    }

    /**
     * Starts true and turns false at the first allowed service whose id is 9, the id
     * UserServicesAdapter routes to its remittance handler; a null account, a null list or an
     * empty list all leave it true. Example: ids [3, 9] give false, and ids [3] give true.
     */
    private boolean checkRemittanceAvailabilty() {
        boolean isAllowed = true;
        if (sessionManager.getValue().getSharedAccount() != null &&
                sessionManager.getValue().getSharedAccount().getUsersAllowedServices() != null &&
                sessionManager.getValue().getSharedAccount().getUsersAllowedServices().size() >
                        0) {
            for (int i = 0; i <
                    sessionManager.getValue().getSharedAccount().getUsersAllowedServices()
                            .size();
                 i++) {
                if (sessionManager.getValue().getSharedAccount().getUsersAllowedServices().get(i)
                        .getServiceId() == 9) {
                    isAllowed = false;
                    break;
                }
            }
        }
        return isAllowed;
    }

    private void doServiceAction(int position) {
        switch (position) {
            case 0:
                ActivityUtils.startActivity(SendMoneyGetPhoneNoActivity.class);
                break;
            case 1:
                ActivityUtils.startActivity(RemittancePaymentInfoActivity.class);

                break;
        }

    }

    /**
     * Returns the ImageText's toString() rather than any of its fields.
     */
    public String getItem(int position) {
        return mUserServices.get(position).toString();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mUserServices != null ? mUserServices.size() : 0;
    }

}
