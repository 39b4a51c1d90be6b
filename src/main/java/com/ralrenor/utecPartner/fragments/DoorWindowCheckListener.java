/*
 * Adds "Door-window" to the offered service types through the fragment's listener on check, and
 * removes the same string on uncheck.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class DoorWindowCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ServiceOfferedFragment fragment;

  public DoorWindowCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
    fragment = serviceOfferedFragment;
  }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both calls use the same literal, so an uncheck undoes an earlier check.
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Door-window");
        } else {
          fragment.listener.removeServiceOfferedType("Door-window");
        }
    }
}
