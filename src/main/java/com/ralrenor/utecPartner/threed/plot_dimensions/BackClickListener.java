/*
 * Sends a click on the app bar back button to the activity's onBackPressed; onCreate later
 * replaces this listener on that button.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PlotDimensions3D activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
