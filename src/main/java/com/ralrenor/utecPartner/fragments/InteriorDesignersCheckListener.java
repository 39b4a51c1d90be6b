/*
 * Adds "Interior Designers" to the offered service types through the fragment's listener when
 * checked, and removes the same string when unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class InteriorDesignersCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public InteriorDesignersCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The space in the literal is part of the value passed to both calls, so adding and
        // removing must use it unchanged.
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Interior Designers");
        } else {
          fragment.listener.removeServiceOfferedType("Interior Designers");
        }
    }
}
