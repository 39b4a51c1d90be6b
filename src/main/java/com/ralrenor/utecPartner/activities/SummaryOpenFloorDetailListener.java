/*
 * Opens the floor-detail screen from the 2D summary. It passes "refresh" as 1 and waits for a
 * result under request code 292, which comes back to the activity's result handler.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryOpenFloorDetailListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryOpenFloorDetailListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View r) {
        SummaryTwodActivity twoDActivity = activity;
        Intent detailIntent = new Intent(twoDActivity, PlansRoomFloorDetailActivity.class);
        detailIntent.putExtra("refresh", 1);
        twoDActivity.startActivityForResult(detailIntent, 292);
    }
}
