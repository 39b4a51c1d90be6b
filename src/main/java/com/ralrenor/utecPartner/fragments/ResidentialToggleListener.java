/*
 * Keeps the residential project type in step with a checkable button: checking adds
 * ProductType.residential through the fragment's listener, and unchecking removes it.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

public final class ResidentialToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TypesOfProjectFragment fragment;
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // b is the new checked state.
            if (b) {
                fragment.listener.setProjectType(ProductType.residential);
            }else {
                fragment.listener.removeProjectType(ProductType.residential);
            }
        }

    public ResidentialToggleListener(TypesOfProjectFragment fragment) {
        this.fragment = fragment;
    }
    }
