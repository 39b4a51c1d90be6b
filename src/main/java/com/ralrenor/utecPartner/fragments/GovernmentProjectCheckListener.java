/*
 * Keeps the fragment's listener in step with the government project checkbox: checking it adds
 * ProductType.government as a project type, and unchecking removes it.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

public final class GovernmentProjectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TypesOfProjectFragment fragment;

    public GovernmentProjectCheckListener(TypesOfProjectFragment typesOfProjectFragment) {
        this.fragment = typesOfProjectFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is the box's new state, so each toggle sends exactly one set or remove call.
        if (isChecked) {
            fragment.listener.setProjectType(ProductType.government);
        } else {
            fragment.listener.removeProjectType(ProductType.government);
        }
    }
}
