/*
 * A static table, filled once at class load, gives SUCCESS, ERROR and LOADING the numbers 1, 2 and
 * 3 whatever their declared order.
 */
package com.brivitix.ananda.ui.fragments;

/** Maps status constants to switch case indexes. */
public final class LoadStatusSwitchMapF {
    /**
     * Indexed by ordinal; any other constant keeps 0.
     */
    public static final int[] $SwitchMap$com$brivitix$ananda$utils$Resource$Status = new int[com.brivitix.ananda.utils.Resource.Status.values().length];

    static {
        $SwitchMap$com$brivitix$ananda$utils$Resource$Status[com.brivitix.ananda.utils.Resource.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$brivitix$ananda$utils$Resource$Status[com.brivitix.ananda.utils.Resource.Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$brivitix$ananda$utils$Resource$Status[com.brivitix.ananda.utils.Resource.Status.LOADING.ordinal()] = 3;
    }
}
