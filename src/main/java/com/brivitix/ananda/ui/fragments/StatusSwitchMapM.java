/*
 * A static table indexed by status ordinal holds SUCCESS as 1, ERROR as 2 and LOADING as 3, so a
 * switch over a status can branch on an int.
 */
package com.brivitix.ananda.ui.fragments;

import com.brivitix.ananda.utils.Resource;

/* Maps Resource.Status values to switch case indices. */
public final class StatusSwitchMapM {
  /**
   * Sized by the enum's value count, so every ordinal has a slot, and any status not set below
   * reads 0.
   */
  public static final int[] $SwitchMap$com$brivitix$ananda$utils$Resource$Status = new int[Resource.Status.values().length];

  static {
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status[Resource.Status.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status[Resource.Status.ERROR.ordinal()] = 2;
    $SwitchMap$com$brivitix$ananda$utils$Resource$Status[Resource.Status.LOADING.ordinal()] = 3;
  }
}
