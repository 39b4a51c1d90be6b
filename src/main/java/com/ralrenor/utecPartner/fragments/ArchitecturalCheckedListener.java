package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Architectural" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class ArchitecturalCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ArchitecturalCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Architectural");
        } else {
          fragment.listener.removeServiceOfferedType("Architectural");
        }
    }
}
