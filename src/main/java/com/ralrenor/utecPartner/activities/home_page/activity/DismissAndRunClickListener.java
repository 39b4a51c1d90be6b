/*
 * Click handler that closes a dialog and then asks the activity to request location permission.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.view.View;

final class DismissAndRunClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final Dialog dialog;

    DismissAndRunClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the permission request starts.
        this.dialog.dismiss();
        this.activity.requestLocationPermission();
    }
}
