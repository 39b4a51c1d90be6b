/*
 * Keeps the UBS guide toggle off whenever the observed button becomes checked; unchecking the
 * observed button leaves the guide toggle as it is.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public final class FilterMaterialsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterMaterialsActivity activity;

    public FilterMaterialsCheckListener(final FilterMaterialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b) {
            activity.ubsGuideToggle.setChecked(false);
        }
    }

}
