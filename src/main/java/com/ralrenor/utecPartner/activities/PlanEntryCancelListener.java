/*
 * Cancel callback that makes the activity's bottom sheet dialog cancelable after a cancel is
 * reported.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * Handles dialog cancellation in {@link HomePlanEntryDetailActivity}.
 * Makes the bottom sheet dialog cancelable.
 */
public final class PlanEntryCancelListener implements DialogInterface.OnCancelListener {

    public PlanEntryCancelListener(final HomePlanEntryDetailActivity activity) {
        this.homePlanEntryDetailActivity = activity;
    }

    public final HomePlanEntryDetailActivity homePlanEntryDetailActivity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Uses the activity's bottomSheetDialog field rather than the dialog argument, so that
        // field must be set before cancel fires.
        homePlanEntryDetailActivity.bottomSheetDialog.setCancelable(true);
    }
}
