/*
 * Dismisses the dialog it was built with when the attached view is tapped; it holds no other state
 * and touches no activity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public HomePlanDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
