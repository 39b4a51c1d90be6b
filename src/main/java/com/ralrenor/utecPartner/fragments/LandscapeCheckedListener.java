package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "Landscape" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class LandscapeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public LandscapeCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Landscape");
        } else {
          fragment.listener.removeServiceOfferedType("Landscape");
        }
    }
}
