/*
 * Recomputes the permission calculation on the owning fragment each time the watched field
 * changes, but only once an area has been picked and all three inputs hold text; the before- and
 * after-change callbacks do nothing.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class AreaTextWatcher implements TextWatcher {
    public final PermissionCalculationsFragment fragment;

    public AreaTextWatcher(final PermissionCalculationsFragment permissionCalculationsFragment) {
        this.fragment = permissionCalculationsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The selected area must be non-empty and differ from the select-area hint string, so
        // calculate runs only with a real area and non-empty area, dimension and length inputs.
        if (!TextUtils.isEmpty(this.fragment.selectedArea) && !this.fragment.selectedArea.equals(this.fragment.context.getString(R.string.ri_select_area_hint)) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fragment.areaInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fragment.dimensionInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fragment.lengthInput)) {
            PermissionCalculationsFragment.calculate(this.fragment);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
