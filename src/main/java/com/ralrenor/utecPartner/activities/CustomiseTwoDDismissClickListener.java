/*
 * Closes the activity's infoDialog on click; the dialog must exist before this fires, since a null
 * field would throw.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class CustomiseTwoDDismissClickListener implements View.OnClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.infoDialog.dismiss();
    }

    public CustomiseTwoDDismissClickListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }
}
