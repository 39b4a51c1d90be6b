/*
 * Adds "Concrete" to the offered service types through the fragment's listener when the box is
 * checked, and removes it when unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class ConcreteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ConcreteCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
      fragment = serviceOfferedFragment;
    }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Adding and removing use the same literal, so an uncheck undoes an earlier check only
        // while the two stay identical.
        if (isChecked) {
          fragment.listener.setServiceOfferedType("Concrete");
        } else {
          fragment.listener.removeServiceOfferedType("Concrete");
        }
    }
}
