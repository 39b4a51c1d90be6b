/*
 * Keeps PermissionCalculationsFragment's selected area in step with a spinner choice, and reruns
 * the calculation when every input it needs is present.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

/**
 * Permission Calculations Item Selected Listener class
 * */
public class PermissionCalculationsItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final PermissionCalculationsFragment fragment;

    /**
     * Creates the listener for the given fragment
     */
    public PermissionCalculationsItemSelectedListener(final PermissionCalculationsFragment permissionCalculationsFragment) {
        this.fragment = permissionCalculationsFragment;
    }

    /**
     * On item selected method
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used only if it falls inside itemList. A null or empty list, or an
        // out-of-range position, clears selectedArea without calculating.
        if (null != fragment.itemList && !fragment.itemList.isEmpty() && fragment.itemList.size() > position) {
            fragment.selectedArea = fragment.itemList.get(position);
            // The calculation runs only when the area, dimension and length inputs are all
            // reported non-empty and the chosen area is not empty.
            if (!(com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.areaInput))
                    && !(com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.dimensionInput))
                    && !(com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.lengthInput))
                    && !(TextUtils.isEmpty(fragment.selectedArea))) {
                PermissionCalculationsFragment.calculate(fragment);
            }
        } else {
            fragment.selectedArea = "";
        }
    }

    /**
     * On nothing selected method
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
