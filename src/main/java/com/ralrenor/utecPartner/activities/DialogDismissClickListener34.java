/*
 * Click handler that dismisses the activity's info dialog, which must already be set when the
 * click arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DialogDismissClickListener34 implements View.OnClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public DialogDismissClickListener34(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.infoDialog.dismiss();
    }
}
