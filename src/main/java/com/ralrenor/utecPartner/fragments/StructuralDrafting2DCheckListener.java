/*
 * Adds "Structural 2D Drafting" to the listener's offered services when its checkbox becomes
 * checked, and removes it when the box is unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class StructuralDrafting2DCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public StructuralDrafting2DCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is the state after the change, so the call made always matches what the
        // checkbox now shows.
        if (isChecked) {
            fragment.listener.setServiceOfferedType("Structural 2D Drafting");
        } else {
            fragment.listener.removeServiceOfferedType("Structural 2D Drafting");
        }
    }
}
