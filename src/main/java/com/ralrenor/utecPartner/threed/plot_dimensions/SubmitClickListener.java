/*
 * Runs the activity's size check and sketch upload when the next button is tapped. A
 * MarshallingInternalError is only printed.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;

public final class SubmitClickListener implements View.OnClickListener {
    public final PlotDimensions3D activity;

    @Override
    public final void onClick(View view) {
        try {
            activity.validateAndUpload();
        } catch (MarshallingInternalError e) {
            e.printStackTrace();
        }
    }

    public SubmitClickListener( final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
