/*
 * Opens the add-project screen from a dialog button. Taps that come too soon after the previous
 * accepted one are skipped.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

public final class ExpertAddProjectClickListener implements View.OnClickListener {
    public final ExpertProjectDetailsActivity activity;
    public final Dialog dialog;

    public ExpertAddProjectClickListener(ExpertProjectDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExpertProjectDetailsActivity projectActivity = activity;

        // The dialog is closed before the time check, so a skipped tap still dismisses it.
        dialog.dismiss();

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - projectActivity.lastUpdateTime < 1000)
            return;
        // Example: an accepted tap at 5000 ms stores 5000. A tap at 5600 ms then returns early,
        // and one at 6100 ms opens the screen. The result comes back under request code 98.
        projectActivity.lastUpdateTime = SystemClock.elapsedRealtime();
        Intent addProjectIntent = new Intent(projectActivity, ExpertAddProjectActivity.class);
        addProjectIntent.putExtra("projectFlowFlag", 0);
        projectActivity.startActivityForResult(addProjectIntent, 98);

    }
}
