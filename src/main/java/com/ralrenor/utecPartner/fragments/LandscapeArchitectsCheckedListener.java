package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Landscape Architects" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class LandscapeArchitectsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public LandscapeArchitectsCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Landscape Architects");
        } else {
          fragment.listener.removeServiceOfferedType("Landscape Architects");
        }
    }
}
