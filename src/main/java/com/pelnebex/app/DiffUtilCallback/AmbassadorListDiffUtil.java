/*
 * Compares an old and a new list of ambassador user details for DiffUtil, and counts a null list
 * as empty. Two items are the same when their user account ids are equal. Their contents match
 * when compareTo returns zero. Any exception in either check counts as a mismatch.
 */
package com.pelnebex.app.DiffUtilCallback;

import androidx.recyclerview.widget.DiffUtil;

import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;

import java.util.List;

public class AmbassadorListDiffUtil extends DiffUtil.Callback {
    List<AmbassadorUsersDetail> oldData, newData;

    public AmbassadorListDiffUtil(List<AmbassadorUsersDetail> oldData, List<AmbassadorUsersDetail> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }


    @Override
    public int getOldListSize() {
        return oldData != null ? oldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newData != null ? newData.size() : 0;

    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        try {
            // A null entry or a null old account id throws here and is caught, so the result is
            // false.
            return oldData.get(oldItemPosition).getUserAccountId().equals(newData.get(newItemPosition).getUserAccountId());
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        try {
            return oldData.get(oldItemPosition).compareTo(newData.get(newItemPosition)) == 0;
        } catch (Exception e) {

        }
        return false;
    }
}
