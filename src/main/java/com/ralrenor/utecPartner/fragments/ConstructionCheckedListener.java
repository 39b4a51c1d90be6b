package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Construction" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class ConstructionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ConstructionCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Construction");
        } else {
          fragment.listener.removeServiceOfferedType("Construction");
        }
    }
}
