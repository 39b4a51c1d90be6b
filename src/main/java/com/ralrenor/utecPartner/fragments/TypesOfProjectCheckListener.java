/*
 * Adds the commercial project type to the fragment's listener when the box is checked, and removes
 * it when the box is unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

public final class TypesOfProjectCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TypesOfProjectFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag ) {

        // Only ProductType.commercial is handled here, whichever button fires the change.
        if ((flag )) {
            fragment.listener.setProjectType(ProductType.commercial);
        } else {
            fragment.listener.removeProjectType(ProductType.commercial);
        }
    }

    public TypesOfProjectCheckListener(TypesOfProjectFragment typesOfProjectFragment) {
        this.fragment = typesOfProjectFragment;
    }
}
