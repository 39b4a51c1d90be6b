/*
 * Click handler that starts the 3D floor selection screen from the summary activity it holds, with
 * a refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.floors.FloorSelectionActivity3D;

public final class OpenFloorSelectionListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenFloorSelectionListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FloorSelectionActivity3D.class);
        // Same "refresh" key and value 1 sent by every other open-screen listener in this package,
        // so keep them consistent.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
