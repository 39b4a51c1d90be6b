/*
 * Next button handler on the 2D summary screen. It opens the shape screen for rectangular plots
 * and the site diagram confirmation screen for any other shape, passing the 2D object and refresh
 * flag 1 under request code 292.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class SummaryTwodNextClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodNextClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The plot shape comes from the shared singleton, and the comparison is case-sensitive, so
        // only the exact text rectangular leads to the shape screen.
        if (PlansRoomSingletonClass.getInstance().getPlotShape().equals("rectangular")) {
            Intent intent = new Intent(this.activity, TwodShapeActivity.class);
            intent.putExtra("two_d_main_object", this.activity.twodObject);
            intent.putExtra("refresh", 1);
            this.activity.startActivityForResult(intent, 292);
        } else {
            Intent intent = new Intent(this.activity, TwodSiteDiagramConfirmActivity.class);
            intent.putExtra("two_d_main_object", this.activity.twodObject);
            intent.putExtra("refresh", 1);
            this.activity.startActivityForResult(intent, 292);
        }
    }
}
