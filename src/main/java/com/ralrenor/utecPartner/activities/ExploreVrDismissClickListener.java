/*
 * Click handler that closes the activity's popupDialog; it keeps no state beyond the
 * ExploreVrActivity passed to its constructor.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ExploreVrDismissClickListener implements View.OnClickListener {
    public final ExploreVrActivity activity;

    public ExploreVrDismissClickListener(ExploreVrActivity exploreVrActivity) {
        this.activity = exploreVrActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupDialog.dismiss();
    }
}
