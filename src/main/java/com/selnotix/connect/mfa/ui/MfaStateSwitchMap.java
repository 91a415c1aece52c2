/*
 * Holds eight separate but identical lookup tables, each turning a Resource.Status into a case
 * number from 1 to 5 by indexing with its ordinal. All of them are filled once, when the class is
 * initialised, and any status that is not assigned stays 0.
 */
package com.selnotix.connect.mfa.ui;

import com.selnotix.connect.utils.resource.Resource;

public final class MfaStateSwitchMap {
    /**
     * Indexed by ordinal, with a length that follows the enum, so a newly added status still gets
     * a slot, left at 0.
     */
    public static final int[] maps = new int[Resource.Status.values().length];
    public static final int[] secondMaps;
    public static final int[] thirdMaps;
    public static final int[] fourthMaps;
    public static final int[] fifthMaps;
    public static final int[] sixthMaps;
    public static final int[] seventhMaps;
    public static final int[] eighthMaps;

    static {
        // Each status constant is kept in a local variable so that the seven later tables can
        // reuse it instead of reading the enum field again.
        Resource.Status created = Resource.Status.CREATED;
        maps[created.ordinal()] = 1;
        Resource.Status success = Resource.Status.SUCCESS;
        maps[success.ordinal()] = 2;
        Resource.Status error = Resource.Status.ERROR;
        maps[error.ordinal()] = 3;
        Resource.Status loading = Resource.Status.LOADING;
        maps[loading.ordinal()] = 4;
        Resource.Status complete = Resource.Status.COMPLETE;
        maps[complete.ordinal()] = 5;
        // The remaining tables are final but declared without initialisers, so each must be
        // created here exactly once before it is filled; all of them get the same 1 to 5 numbering
        // as maps.
        secondMaps = new int[Resource.Status.values().length];
        secondMaps[created.ordinal()] = 1;
        secondMaps[success.ordinal()] = 2;
        secondMaps[error.ordinal()] = 3;
        secondMaps[loading.ordinal()] = 4;
        secondMaps[complete.ordinal()] = 5;
        thirdMaps = new int[Resource.Status.values().length];
        thirdMaps[created.ordinal()] = 1;
        thirdMaps[success.ordinal()] = 2;
        thirdMaps[error.ordinal()] = 3;
        thirdMaps[loading.ordinal()] = 4;
        thirdMaps[complete.ordinal()] = 5;
        fourthMaps = new int[Resource.Status.values().length];
        fourthMaps[created.ordinal()] = 1;
        fourthMaps[success.ordinal()] = 2;
        fourthMaps[error.ordinal()] = 3;
        fourthMaps[loading.ordinal()] = 4;
        fourthMaps[complete.ordinal()] = 5;
        fifthMaps = new int[Resource.Status.values().length];
        fifthMaps[created.ordinal()] = 1;
        fifthMaps[success.ordinal()] = 2;
        fifthMaps[error.ordinal()] = 3;
        fifthMaps[loading.ordinal()] = 4;
        fifthMaps[complete.ordinal()] = 5;
        sixthMaps = new int[Resource.Status.values().length];
        sixthMaps[created.ordinal()] = 1;
        sixthMaps[success.ordinal()] = 2;
        sixthMaps[error.ordinal()] = 3;
        sixthMaps[loading.ordinal()] = 4;
        sixthMaps[complete.ordinal()] = 5;
        seventhMaps = new int[Resource.Status.values().length];
        seventhMaps[created.ordinal()] = 1;
        seventhMaps[success.ordinal()] = 2;
        seventhMaps[error.ordinal()] = 3;
        seventhMaps[loading.ordinal()] = 4;
        seventhMaps[complete.ordinal()] = 5;
        // eighthMaps is the last table; since every table is a separate array, changing the
        // numbering in one leaves the others unaffected.
        eighthMaps = new int[Resource.Status.values().length];
        eighthMaps[created.ordinal()] = 1;
        eighthMaps[success.ordinal()] = 2;
        eighthMaps[error.ordinal()] = 3;
        eighthMaps[loading.ordinal()] = 4;
        eighthMaps[complete.ordinal()] = 5;
    }
}
