/*
 * Shows a user's physical-card requests as rows with a localized card name, a status label and the
 * request date. onCreateViewHolder inflates a row and BrandItemHolder keeps its three text views;
 * onBindViewHolder then fills them from the list entry at that position. getStatus colors the
 * status label from the entry's status id, and a click opens PhysicalCardViewActivity only for
 * certain type and status ids.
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
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardViewActivity;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

public class PhysicalCard_itemAdapter extends RecyclerView.Adapter<PhysicalCard_itemAdapter.BrandItemHolder>{
    private Context mContext;
    private List<PhyicalCardUserCard> mCardTypes;

    public PhysicalCard_itemAdapter(Context context, List<PhyicalCardUserCard> cardTypes) {
        this.mCardTypes = cardTypes;
        this.mContext = context;
    }
    @Override
    public BrandItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_physicalcard_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BrandItemHolder holder, int position) {
        final PhyicalCardUserCard phyicalCardUserCard = mCardTypes.get(position);
        // The card name follows the current app language: "en" reads the English name and any
        // other language reads getCardNameAr, while the status text is the same in both branches.
        if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){

            holder.cardName.setText(phyicalCardUserCard.getCardNameEn());
            holder.cardStatus.setText(phyicalCardUserCard.getStatusDescription());
        }else {

            holder.cardName.setText(phyicalCardUserCard.getCardNameAr());
            holder.cardStatus.setText(phyicalCardUserCard.getStatusDescription());
        }
        // Only the first ten characters of the creation timestamp are kept after the localized
        // prefix, so the timestamp string must be at least ten characters long.
        holder.cardDate.setText(mContext.getString(R.string.physicalcard_request_date)+" "+phyicalCardUserCard.getCreateTs().substring(0, 10));
        getStatus(holder.cardStatus,phyicalCardUserCard.getStatusId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because && binds tighter than ||, this opens the view for card type "5" with
                // status "13", or for status "10" with any card type; a click on any other row
                // does nothing.
                if (phyicalCardUserCard.getCardTypeId().equals("5") && phyicalCardUserCard.getStatusId().equals("13") || phyicalCardUserCard.getStatusId().equals("10")) {
                    mContext.startActivity(new Intent(mContext, PhysicalCardViewActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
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
    /**
     * Sets the label background from the status id: "2" and "13" give green, "9" gives blue, and
     * any other id gives orange.
     */
    private String getStatus(TextView cardStatus, String statusId) {
        String statusMessage = "";
        switch (statusId) {
            case "9":
                cardStatus.setBackgroundResource(R.drawable.bg_blue);
                break;
            case "2":
                cardStatus.setBackgroundResource(R.drawable.bg_green);
                break;
            case "13":
                cardStatus.setBackgroundResource(R.drawable.bg_green);
                break;
            default:
                cardStatus.setBackgroundResource(R.drawable.bg_orange);
                break;
        }

        return statusMessage;
    }



}
