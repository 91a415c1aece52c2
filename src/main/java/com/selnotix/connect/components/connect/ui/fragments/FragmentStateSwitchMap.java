/*
 * Turns each Resource.Status into a fixed case number from 1 to 5 by indexing with its ordinal, so
 * switch code keeps working if the enum is reordered.
 */
package com.selnotix.connect.components.connect.ui.fragments;

import com.selnotix.connect.utils.resource.Resource;

public final class FragmentStateSwitchMap {
    /**
     * Has one slot per Status constant; a status not assigned below keeps the default 0, which
     * matches none of the numbered cases.
     */
    public static final int[] maps = new int[Resource.Status.values().length];

    static {
        maps[Resource.Status.CREATED.ordinal()] = 1;
        maps[Resource.Status.SUCCESS.ordinal()] = 2;
        maps[Resource.Status.ERROR.ordinal()] = 3;
        maps[Resource.Status.LOADING.ordinal()] = 4;
        maps[Resource.Status.COMPLETE.ordinal()] = 5;
    }
}
