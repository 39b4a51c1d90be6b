/*
 * Click listener that dismisses the dialog given to its constructor; when that dialog is null, the
 * click does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanPromoDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomePlanPromoCodeListActivity activity;

    @SuppressWarnings("WeakerAccess")
    public HomePlanPromoDismissClickListener(HomePlanPromoCodeListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
