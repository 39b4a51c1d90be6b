/*
 * Click handler that closes the supplied dialog, opens the main screen with a "myProject" flag
 * extra and finishes the calling activity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class MyProjectClickListener implements View.OnClickListener {
    public final IHBValuePlusActivity activity;
    public final Dialog dialog;

    public MyProjectClickListener(IHBValuePlusActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With a null dialog the click does nothing, so no navigation happens.
        if (dialog != null) {
            dialog.dismiss();
            Intent startMain = new Intent(activity, MainActivity.class);
            startMain.putExtra("myProjectFlag", "myProject");
            // CLEAR_TOP removes any activities above an existing main-screen instance in that
            // task, so the user lands on it instead of a stacked copy.
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(startMain);
            activity.finish();
        }
    }
}
