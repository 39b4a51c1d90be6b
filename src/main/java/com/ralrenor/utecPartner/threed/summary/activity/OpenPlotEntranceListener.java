/*
 * Click handler that starts the 3D plot entrance direction screen from the summary activity it
 * holds, with a refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;

public final class OpenPlotEntranceListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenPlotEntranceListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PlotEntranceDirectionActivity3D.class);
        // Same "refresh" key and value 1 that each other open-screen listener in this package
        // sends, so keep them in step.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
