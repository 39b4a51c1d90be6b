/*
 * Click handler that hands every click on its view to the summary activity's own back-press
 * handling, so the button behaves like the system back key.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.view.View;

public final class BackPressListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public BackPressListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
