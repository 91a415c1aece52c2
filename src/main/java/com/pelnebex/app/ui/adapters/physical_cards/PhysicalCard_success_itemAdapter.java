/*
 * Lists physical cards by display name and expiry date and sends a tapped card to either a funding
 * screen or a viewing screen. It uses the same row layout and holder fields as the request list
 * but hides the status view. The screenType string given to the constructor picks the target
 * activity on each click, and the tapped card is passed along as the "card" extra.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.physicalcards.PhyicalCardUserCard;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardFundActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardViewActivity;

import java.util.List;

public class PhysicalCard_success_itemAdapter extends RecyclerView.Adapter<PhysicalCard_success_itemAdapter.BrandItemHolder>{
    private Context mContext;
    /**
     * Compared with "fund" and "view" on each click; with any other value, tapping a row does
     * nothing.
     */
    private String screenType="";
    private List<PhyicalCardUserCard> mCardTypes;

    public PhysicalCard_success_itemAdapter(Context context, List<PhyicalCardUserCard> cardTypes,String screentype) {
        this.mCardTypes = cardTypes;
        this.mContext = context;
        this.screenType=screentype;
    }
    @Override
    public BrandItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_physicalcard_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BrandItemHolder holder, int position) {
        final PhyicalCardUserCard phyicalCardUserCard = mCardTypes.get(position);

            holder.cardName.setText(phyicalCardUserCard.getDisplayName());
        // The expiry date goes into the view whose id names a request date, because this list
        // shares its layout with the request list.
        holder.cardDate.setText(mContext.getString(R.string.physicalcard_expiry_date)+" "+phyicalCardUserCard.getExpiryDate());
        // GONE also takes the status view out of the layout, so it uses no space in the row.
        holder.cardStatus.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenType.equals("fund")){
                    mContext.startActivity(new Intent(mContext, PhysicalCardFundActivity.class).putExtra("card", phyicalCardUserCard));
                }else if (screenType.equals("view")){
                    mContext.startActivity(new Intent(mContext, PhysicalCardViewActivity.class).putExtra("card", phyicalCardUserCard));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCardTypes!=null?mCardTypes.size():0;
    }

    class BrandItemHolder extends RecyclerView.ViewHolder{
        TextView cardName,cardDate,cardStatus;
        BrandItemHolder(View itemView) {
            super(itemView);
            cardName=itemView.findViewById(R.id.tv_card_name);
            cardDate=itemView.findViewById(R.id.tv_request_date);
            cardStatus=itemView.findViewById(R.id.tv_card_status);
        }
    }


}
