package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Flooring" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class FlooringCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public FlooringCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Flooring");
        } else {
          fragment.listener.removeServiceOfferedType("Flooring");
        }
    }
}
