package com.lib.filters;

/** Told which filter item the user picked. */
public interface OnItemLockedListener {
   void onItemLocked(int index);
}
