/*
 * Shows one image per row from a list of drawable resource ids, with no click handling. Each
 * Integer is unboxed in onBindViewHolder and passed straight to setImageResource. The list must
 * therefore hold valid drawable ids and no null entries.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;

import java.util.List;

public class PhysicalCard_info_itemAdapter extends RecyclerView.Adapter<PhysicalCard_info_itemAdapter.BrandItemHolder> {

    private List<Integer> mCardTypes;
    private Context mContext;

    public PhysicalCard_info_itemAdapter(Context context, List<Integer> cardTypes) {
        mCardTypes = cardTypes;
        mContext = context;
    }

    @NonNull
    @Override
    public BrandItemHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_phsicalcards_info_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandItemHolder holder, int position) {

        // Unboxing a null entry here would throw a NullPointerException before the image is set.
        int img = mCardTypes.get(position);
        holder.mImgBrand.setImageResource(img);


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mCardTypes != null ? mCardTypes.size() : 0;
    }

    /**
     * The holder is non-static, so it keeps a reference to the adapter.
     */
    class BrandItemHolder extends RecyclerView.ViewHolder {

        final ImageView mImgBrand;


        BrandItemHolder(View itemView) {
            super(itemView);
            mImgBrand = itemView.findViewById(R.id.img_brand);


        }
    }
}
