/*
 * Click listener that dismisses the dialog held in the activity's dialog field; that field is read
 * at click time, so it must be set before any click arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DetailedEstimationDismissListener implements View.OnClickListener {
    public final DetailedEstimationDetailsActivity activity;

    public DetailedEstimationDismissListener(DetailedEstimationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
