/*
 * Click handler that finishes the regulatory info feedback activity and then dismisses its dialog.
 * The activity's dialog field must be set before any click.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class RegulatoryInfoCloseClickListener implements View.OnClickListener {
    public final RegulatoryInfoFeedbackActivity activity;

    public RegulatoryInfoCloseClickListener(RegulatoryInfoFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.dialog.dismiss();
    }
}
