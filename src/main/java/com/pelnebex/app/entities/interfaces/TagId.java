/*
 * Exposes two string resource ids from R as the int constants ITEM and POSITION.
 */
package com.pelnebex.app.entities.interfaces;

import com.pelnebex.app.R;

public interface TagId {
    public static final int ITEM = R.string.tag_item;
    public static final int POSITION = R.string.tag_position;
}
