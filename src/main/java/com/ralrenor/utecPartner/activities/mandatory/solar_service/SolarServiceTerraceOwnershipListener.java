/*
 * Maps the terrace-ownership radio choice onto the activity's terraceOwned flag, then asks the
 * activity to refresh its form.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;

public final class SolarServiceTerraceOwnershipListener implements RadioGroup.OnCheckedChangeListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceTerraceOwnershipListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // 1 when the terrace is owned, 0 when it is not
        if (i != R.id.no_terrace_owned) {
            // Any other checked id, such as -1 after the group is cleared, leaves terraceOwned
            // unchanged.
            if (i == R.id.yes_terrace_owned) {
                this.activity.terraceOwned = 1;
            }
        } else {
            this.activity.terraceOwned = 0;
        }
        // The refresh runs on every change, even when no flag was set.
        this.activity.refreshFormState();
    }
}
