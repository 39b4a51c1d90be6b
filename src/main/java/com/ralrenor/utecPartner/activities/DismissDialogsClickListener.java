/*
 * On click, dismisses the activity's dialog and then its alertDialog. If anything in the try
 * throws, including the first dismissal, the catch dismisses alertDialog again.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class DismissDialogsClickListener implements View.OnClickListener {
    public final UtecCornerBPDPointsActivity activity;

    public DismissDialogsClickListener(UtecCornerBPDPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.dialog.dismiss();
            activity.alertDialog.dismiss();
        } catch (Exception e) {
            activity.alertDialog.dismiss();

        }
    }
}
