package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Woodwork" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class WoodworkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public WoodworkCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Woodwork");
        } else {
          fragment.listener.removeServiceOfferedType("Woodwork");
        }
    }
}
