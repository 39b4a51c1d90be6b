/*
 * Click listener that hides the activity's explore more layout by setting it to GONE, which also
 * removes it from the layout's space.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ViewAllHousePlansCloseClickListener implements View.OnClickListener {
    public final ViewAllHousePlansActivityNew activity;

    @SuppressWarnings("WeakerAccess")
    public ViewAllHousePlansCloseClickListener(ViewAllHousePlansActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.exploreMoreLayout.setVisibility(View.GONE);
    }
}
