/*
 * Mirrors the "Structural Design" checkbox into the service-offered listener, adding that type
 * when the box is checked and removing it when unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class StructuralDesignCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public StructuralDesignCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The add and remove calls use the same literal, so each removal matches the earlier
            // addition.
            fragment.listener.setServiceOfferedType("Structural Design");
        } else {
            fragment.listener.removeServiceOfferedType("Structural Design");
        }
    }
}
