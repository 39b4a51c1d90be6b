package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Architectural & Structural" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class StructuralCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public StructuralCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Architectural & Structural");
        } else {
          fragment.listener.removeServiceOfferedType("Architectural & Structural");
        }
    }
}
