/*
 * Applies a select-all checkbox to every service in the activity. Each item's isSelected takes the
 * checkbox state, the list is redrawn, the activity's has-selected flag follows the checkbox, and
 * the inputs are validated again.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public final class SelectAllCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RefernewActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int size = activity.services.size();
        for (int i = 0; i < size; i++) {
            activity.services.get(i).isSelected = isChecked;
        }
        activity.notifyAdapterChanged();
        activity.hasSelectedService = isChecked;
        activity.validateInputs(false);
    }

    public SelectAllCheckListener2(RefernewActivity refernewActivity) {
        this.activity = refernewActivity;
    }
}
