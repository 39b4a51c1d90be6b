/*
 * On click, dismisses the activity's popupDialog field, reading that field at click time, so
 * whichever dialog it holds then is closed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EstimatesDismissClickListener implements View.OnClickListener {
    public final EstimatesFirstActivity activity;

    public EstimatesDismissClickListener(EstimatesFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.popupDialog.dismiss();
    }
}
