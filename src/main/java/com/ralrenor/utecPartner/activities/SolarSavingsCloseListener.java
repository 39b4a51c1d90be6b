/*
 * Closes the solar savings screen by finishing its activity on any click of the view this listener
 * is attached to.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class SolarSavingsCloseListener implements View.OnClickListener {
    public final SolarSavingsActivity solarSavingsActivity;

    public SolarSavingsCloseListener(SolarSavingsActivity solarSavingsActivity) {
        this.solarSavingsActivity = solarSavingsActivity;
    }

    @Override
    public final void onClick(View view) {
        solarSavingsActivity.finish();
    }
}
