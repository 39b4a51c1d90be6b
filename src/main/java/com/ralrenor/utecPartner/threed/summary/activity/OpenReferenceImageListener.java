/*
 * Click handler that starts the 3D reference image screen from the summary activity it holds, with
 * a refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.reference_image.ReferenceImageActivity3D;

public final class OpenReferenceImageListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenReferenceImageListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ReferenceImageActivity3D.class);
        // Same "refresh" key and value 1 as every other open-screen listener in this package, so
        // change them together.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
