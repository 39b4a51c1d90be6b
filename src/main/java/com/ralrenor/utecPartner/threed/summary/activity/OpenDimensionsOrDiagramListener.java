/*
 * Click handler that opens the plot-dimensions screen for a rectangular plot, or the site-diagram
 * screen for any other shape, based on the activity's plotShape field.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utecPartner.threed.site_diagram.SiteDiagramActivity3D;

public final class OpenDimensionsOrDiagramListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenDimensionsOrDiagramListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A null or empty plotShape means no screen is opened and the click is silently ignored.
        if (!TextUtils.isEmpty(activity.plotShape)) {
            // The match is exact and case-sensitive, so a value such as "Rectangular" opens the
            // site diagram instead.
            if (activity.plotShape.equals("rectangular"))
                intent = new Intent(activity, PlotDimensions3D.class);
            else
                intent = new Intent(activity, SiteDiagramActivity3D.class);

            intent.putExtra("refresh", 1);
            activity.startActivity(intent);
        }
    }
}
