package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.DialogInterface;

/**
 * The exit dialog's positive button: closes the home screen, which leaves the app.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) { this.activity.finish(); }
}
