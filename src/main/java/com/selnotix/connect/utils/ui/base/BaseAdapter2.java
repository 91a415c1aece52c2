package com.selnotix.connect.utils.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a StateHolder list: an optional header row followed by getItemsTotal() item rows.
 */
public abstract class BaseAdapter2 {

    private final AdapterBuilder layouts;

    public BaseAdapter2(AdapterBuilder layouts) {
        this.layouts = layouts;
    }

    final int getItemResourceId() {
        return layouts.itemResourceId;
    }

    final int getHeaderResourceId() {
        return layouts.headerResourceId;
    }

    final boolean hasHeader() {
        return layouts.headerResourceId != 0;
    }

    // Rows of this section, header included
    final int getRowCount() {
        return getItemsTotal() + (hasHeader() ? 1 : 0);
    }

    public abstract int getItemsTotal();

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(View view);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    /**
     * Sections have no footer row of their own; a subclass that adds one binds it here.
     */
    public void bindFooter(RecyclerView.ViewHolder holder) {
    }
}
