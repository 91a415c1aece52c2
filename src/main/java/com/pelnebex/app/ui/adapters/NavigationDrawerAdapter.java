/*
 * Binds a list of drawer navigation items into rows, drawing separator entries as a plain divider
 * and all other entries as an icon and a name in the item's colour. One row at a time is shown as
 * selected: mSelectedPosition and mSelectedView are shared by binding and by the per-row click
 * listener. That listener moves the selection and then reports the clicked item to the callbacks
 * set through setNavigationDrawerCallbacks. A separate multi-selection set, edited by
 * toggleSelection and clearSelection, records positions and refreshes those rows.
 */
package com.pelnebex.app.ui.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.interfaces.NavigationDrawerCallbacks;
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind or count.
     */
    private final ArrayList<NavigationDrawerFragment.NavigationItem> mNavDrawerItems;
    /**
     * Keys are selected positions. A key that is present always maps to true, because
     * toggleSelection deletes the key rather than storing false.
     */
    private final SparseBooleanArray mSelectedItems;
    /**
     * As an int field this starts at 0, so row 0 is drawn as selected on first bind until a click
     * or a toggle changes it.
     */
    private int mSelectedPosition;
    /**
     * The row view currently drawn as selected, kept so the next selection can clear its selected
     * state without rebinding the old row.
     */
    private View mSelectedView;
    private NavigationDrawerCallbacks mNavigationDrawerCallbacks;

    public NavigationDrawerAdapter(ArrayList<NavigationDrawerFragment.NavigationItem> navigationItems, boolean hasHubs) {
        mNavDrawerItems = navigationItems;
        mSelectedItems = new SparseBooleanArray();
    }

    public void setNavigationDrawerCallbacks(NavigationDrawerCallbacks navigationDrawerCallbacks) {
        mNavigationDrawerCallbacks = navigationDrawerCallbacks;
    }

    @Override
    public NormalViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_navigation_drawer, parent, false);
        final NormalViewHolder viewHolder = new NormalViewHolder(v);
        viewHolder.itemView.setClickable(true);
        // The listener is created once per holder and reads the holder's current adapter position
        // only when clicked, so it follows the holder as it is recycled to other rows.
        viewHolder.itemView.setOnClickListener(new DrawerNavigationUIManipulation(viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, int position) {
        final NavigationDrawerFragment.NavigationItem item = mNavDrawerItems.get(position);

        // Every visual property is reset first because holders are reused; without this, a row
        // that once showed a separator would keep its hidden text or stay unclickable.
        genericHolder.itemView.setClickable(true);
        genericHolder.itemView.setVisibility(View.VISIBLE);
        genericHolder.itemView.setSelected(false);
        final NormalViewHolder holder = (NormalViewHolder) genericHolder;
        // Restores the wrap-content height through the holder's shared layout params, undoing any
        // earlier collapse of this reused row.
        holder.Layout_show();
        holder.mTvItemIcon.setVisibility(View.VISIBLE);
        holder.mTvItemName.setVisibility(View.VISIBLE);
        holder.mSeparator.setVisibility(View.GONE);

        // Separator rows lose the click, hide the icon and name, and show only the divider view.
        if(item == NavigationDrawerFragment.NavigationItem.SEPARATOR) {
            genericHolder.itemView.setClickable(false);
            changeLayoutHeight(holder.mItemLayout);
            holder.mTvItemIcon.setVisibility(View.GONE);
            holder.mTvItemName.setVisibility(View.GONE);
            holder.mSeparator.setVisibility(View.VISIBLE);
        }
        else {
            // IconTextView reads icon names written inside braces, so an icon key k is set as the
            // text "{k}".
            holder.mTvItemIcon.setText("{" + item.getResIcon() + "}");
            holder.mTvItemIcon.setTextColor(item.getColor());
            holder.mTvItemName.setText(item.getResName());
            holder.mTvItemName.setTextColor(item.getColor());

            // When the row being bound is the selected position, the previously remembered view is
            // deselected and this row's view takes its place, so only one bound view is marked at
            // a time.
            if (mSelectedPosition == position) {
                if (mSelectedView != null) {
                    mSelectedView.setSelected(false);
                }

                mSelectedPosition = position;
                mSelectedView = genericHolder.itemView;
                mSelectedView.setSelected(true);
            }
        }
    }

    /**
     * Looks the position up among the keys of the multi-selection set; after toggleSelection(2)
     * and toggleSelection(5), isSelected(5) is true and isSelected(3) is false.
     */
    public boolean isSelected(int position) {
        return getSelectedItems().contains(position);
    }

    /**
     * A second toggle on the same position removes it. Only adding moves mSelectedPosition, so a
     * removal leaves the single selection where it was.
     */
    public void toggleSelection(int pos) {
        if (mSelectedItems.get(pos, false)) {
            mSelectedItems.delete(pos);
        } else {
            mSelectedItems.put(pos, true);
            mSelectedPosition = pos;
        }
        notifyItemChanged(pos);
    }

    public void clearSelection() {
        mSelectedPosition = 0;
        // The keys are copied before clearing so that the rows that were selected can still be
        // refreshed afterwards.
        List<Integer> selection = getSelectedItems();
        mSelectedItems.clear();
        for (Integer i : selection) {
            notifyItemChanged(i);
        }
    }

    /**
     * Builds a new list of keys in the array's ascending key order; changing the returned list
     * does not touch mSelectedItems.
     */
    private List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(mSelectedItems.size());
        for (int i = 0; i < mSelectedItems.size(); i++) {
            items.add(mSelectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows rather than failing.
        return (null != mNavDrawerItems ? mNavDrawerItems.size() : 0);
    }

    /**
     * Replaces the view's layout params with full-width, wrap-content ones.
     */
    private void changeLayoutHeight(View v) {
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    // Marks the clicked drawer item as selected and notifies the callbacks
    private class DrawerNavigationUIManipulation implements View.OnClickListener {
        private final NormalViewHolder normalViewHolder;

        DrawerNavigationUIManipulation(NormalViewHolder viewHolder) {
            normalViewHolder = viewHolder;
        }

        @Override
        public void onClick(View view) {

                if (mSelectedView != null) {
                    mSelectedView.setSelected(false);
                }
                // The position is read from the holder at click time, not taken from binding. The
                // view is marked and remembered before the callback runs, so the callback already
                // sees the new selection.
                mSelectedPosition = normalViewHolder.getAdapterPosition();
                normalViewHolder.itemView.setSelected(true);
                mSelectedView = normalViewHolder.itemView;
                if (mNavigationDrawerCallbacks != null) {
                    mNavigationDrawerCallbacks.onNavigationDrawerItemSelected(mNavDrawerItems.get(mSelectedPosition));
                }
            }
    }

    private static class NormalViewHolder extends RecyclerView.ViewHolder {
        final IconTextView mTvItemIcon;
        final TextView mTvItemName;
        final View mSeparator;
        final LinearLayout mItemLayout;
        /**
         * One params object is reused by Layout_show and Layout_hide. Each changes only its height
         * and sets it again so the layout picks up the change.
         */
        private final LinearLayout.LayoutParams params;

        NormalViewHolder(View v) {
            super(v);
            mTvItemIcon = (IconTextView) v.findViewById(R.id.tv_adapter_nav_drawer_item_icon);
            mTvItemName = (TextView) v.findViewById(R.id.tv_adapter_nav_drawer_item);
            mSeparator = v.findViewById(R.id.view_adapter_nav_drawer_separator);
            mItemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        public void Layout_hide() {
            // A height of zero collapses the row while leaving it in the list.
            params.height = 0;
            mItemLayout.setLayoutParams(params);
        }

        public void Layout_show() {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mItemLayout.setLayoutParams(params);
        }
    }
}
