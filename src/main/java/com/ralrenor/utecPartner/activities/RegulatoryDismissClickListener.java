package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class RegulatoryDismissClickListener implements View.OnClickListener {
    public final RegulatoryInfoDocumentsActivity activity;

    public RegulatoryDismissClickListener(RegulatoryInfoDocumentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the activity's rating dialog. ratingDialog must exist by the time this is
     * clicked.
     */
    @Override
    public final void onClick(View view) {
        activity.ratingDialog.dismiss();
    }
}
