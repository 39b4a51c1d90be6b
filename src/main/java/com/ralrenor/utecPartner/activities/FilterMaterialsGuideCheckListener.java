package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

/**
 * The UBS guide toggle and the UBS connect toggle exclude each other: checking the guide clears
 * ubsConnectToggle. Unchecking leaves it untouched.
 */
public final class FilterMaterialsGuideCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterMaterialsActivity activity;

    public FilterMaterialsGuideCheckListener(final FilterMaterialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.ubsConnectToggle.setChecked(false);
        }
    }
}
