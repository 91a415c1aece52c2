// Stand-in for UltimateRecyclerView's UltimateRecyclerviewViewHolder
// (com.marshalchen.ultimaterecyclerview): the base of the app's row holders.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
