package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes "3D CAD Services" from the offered services as the checkbox toggles. Both calls must
 * use the same literal.
 */
public final class ThreeDCadCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ThreeDCadCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          fragment.listener.setServiceOfferedType("3D CAD Services");
        } else {
          fragment.listener.removeServiceOfferedType("3D CAD Services");
        }
    }
}
