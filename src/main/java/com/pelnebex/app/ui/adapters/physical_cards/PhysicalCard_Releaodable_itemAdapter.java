/*
 * Shows the user's reloadable physical cards by display name and opens the funding screen for the
 * tapped card. The row layout also has request-date and status fields; binding hides both, so only
 * the name shows. The click listener passes the whole card object onward.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.physicalcards.PhyicalCardUserCardReloadable;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardFundActivity;

import java.util.List;

public class PhysicalCard_Releaodable_itemAdapter extends RecyclerView.Adapter<PhysicalCard_Releaodable_itemAdapter.BrandItemHolder> {

    private List<PhyicalCardUserCardReloadable> mCardTypes;
    private Context mContext;

    private String screenType;

    public PhysicalCard_Releaodable_itemAdapter(Context context, List<PhyicalCardUserCardReloadable> cardTypes,String screenType) {
        mCardTypes = cardTypes;
        mContext = context;
        this.screenType = screenType;
    }

    @NonNull
    @Override
    public BrandItemHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_physicalcard_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandItemHolder holder, int position) {

        final PhyicalCardUserCardReloadable phyicalCardUserCard = mCardTypes.get(position);
        holder.cardName.setText(phyicalCardUserCard.getDisplayName());
        // Both fields are hidden on every bind, not just once, so a recycled row never shows a
        // date or status left over from another adapter's use of this layout.
        holder.cardStatus.setVisibility(View.GONE);
        holder.cardDate.setVisibility(View.GONE);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card is put into the Intent as an extra, so its type has to be Parcelable or
                // Serializable. The activity is started from the adapter's context, not from the
                // clicked view's.
                mContext.startActivity(new Intent(mContext, PhysicalCardFundActivity.class).putExtra("card", phyicalCardUserCard));

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing. onBindViewHolder still expects a non-null
        // list whenever the count is above zero.
        return mCardTypes != null ? mCardTypes.size() : 0;
    }

    /**
     * This holder is an inner, non-static class, so each instance keeps a reference to its
     * adapter.
     */
    class BrandItemHolder extends RecyclerView.ViewHolder {
        TextView cardName, cardDate, cardStatus;



        BrandItemHolder(View itemView) {
            super(itemView);
            cardName = itemView.findViewById(R.id.tv_card_name);
            cardDate = itemView.findViewById(R.id.tv_request_date);
            cardStatus = itemView.findViewById(R.id.tv_card_status);


        }
    }
}
