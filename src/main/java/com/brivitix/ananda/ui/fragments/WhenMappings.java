/*
 * Two static tables indexed by status ordinal each hold SUCCESS as 1, ERROR as 2 and LOADING as 3,
 * so a switch over a status can branch on an int. Both are filled once, in the static block, when
 * the class loads.
 */
package com.brivitix.ananda.ui.fragments;

import com.brivitix.ananda.utils.Resource;

/* Maps Resource.Status values to switch case indices. */
public final class WhenMappings {
  /**
   * Sized by the enum's value count, so every ordinal has a slot, and any status not set below
   * reads 0.
   */
  public static final int[] $SwitchMap$com$brivitix$ananda$utils$Resource$Status = new int[Resource.Status.values().length];
  /**
   * Blank final with the same three entries as the first table, so it must be assigned in the
   * static block.
   */
  public static final int[] $SwitchMap$com$brivitix$ananda$utils$Resource$Status$;

  static {
    // Each constant is kept in a local so both tables are filled from the same three values.
    Resource.Status success = Resource.Status.SUCCESS;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status[success.ordinal()] = 1;
    Resource.Status error = Resource.Status.ERROR;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status[error.ordinal()] = 2;
    Resource.Status loading = Resource.Status.LOADING;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status[loading.ordinal()] = 3;
    // Allocated before its entries are written; a status other than these three stays 0 here too.
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status$ = new int[Resource.Status.values().length];
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status$[success.ordinal()] = 1;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status$[error.ordinal()] = 2;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status$[loading.ordinal()] = 3;
  }
}
