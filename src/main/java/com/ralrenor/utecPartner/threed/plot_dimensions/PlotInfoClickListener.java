/*
 * Passes a tap on the app bar call button to CommonUtils.checkCallPermissionAndDial, with the
 * activity as context.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class PlotInfoClickListener implements View.OnClickListener {
    public final PlotDimensions3D activity;

    @Override
    public final void onClick(View view) {
        CommonUtils.checkCallPermissionAndDial(activity);
    }

    public PlotInfoClickListener( final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
