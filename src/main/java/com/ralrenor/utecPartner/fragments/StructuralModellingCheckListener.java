/*
 * Passes "Structural 3D Modelling Services" to the ServiceOfferedFragment listener's
 * setServiceOfferedType when its check box is checked and to removeServiceOfferedType when it is
 * unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class StructuralModellingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public StructuralModellingCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            fragment.listener.setServiceOfferedType("Structural 3D Modelling Services");
        } else {
            fragment.listener.removeServiceOfferedType("Structural 3D Modelling Services");
        }
    }
}
