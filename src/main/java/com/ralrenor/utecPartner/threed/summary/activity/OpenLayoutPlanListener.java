/*
 * Click handler that starts the 3D layout plan screen from the summary activity it holds, with a
 * refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.layout_plan.LayoutPlanActivity3D;

public final class OpenLayoutPlanListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenLayoutPlanListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LayoutPlanActivity3D.class);
        // Same "refresh" key and value 1 as the other open-screen listeners in this package, so
        // change them together.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
