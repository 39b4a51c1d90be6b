/*
 * Click handler on the QR scanner's dialog: it closes the dialog and opens MainActivity with the
 * extra myProfileFlag set to "myProfile", then ends the scanner screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class CompleteProfileClickListener implements View.OnClickListener {
    public final QrScannerActivity scannerActivity;
    public final Dialog dialog;

    public CompleteProfileClickListener(QrScannerActivity scannerActivity, Dialog dialog) {
        this.scannerActivity = scannerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // With a null dialog the click does nothing, and no navigation happens either.
        if (dialog != null) {
            dialog.dismiss();
            Intent intent = new Intent(scannerActivity, MainActivity.class);
            intent.putExtra("myProfileFlag", "myProfile");
            scannerActivity.startActivity(intent);
            // Calling finish after startActivity takes the scanner off the back stack, so going
            // back from MainActivity does not return to it.
            scannerActivity.finish();
        }
    }
}
