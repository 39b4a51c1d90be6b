/*
 * Watches a further input on the permission calculations screen with the same gate as the area
 * watcher: any text change calls the static calculate only when a real area is selected and the
 * area, dimension and length fields are all non-empty.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class SecondaryAreaTextWatcher implements TextWatcher {
    public final PermissionCalculationsFragment fragment;

    public SecondaryAreaTextWatcher(final PermissionCalculationsFragment permissionCalculationsFragment) {
        this.fragment = permissionCalculationsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Comparing with the ri_select_area_hint string rules out the placeholder entry, which is
        // not empty but is not a real area.
        if (!TextUtils.isEmpty(this.fragment.selectedArea) && !this.fragment.selectedArea.equals(this.fragment.context.getString(R.string.ri_select_area_hint)) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fragment.areaInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fragment.dimensionInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fragment.lengthInput)) {
            PermissionCalculationsFragment.calculate(this.fragment);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
