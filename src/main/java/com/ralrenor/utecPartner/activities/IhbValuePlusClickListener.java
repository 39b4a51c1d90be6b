/*
 * Click handler for a dialog on the value plus screen: it dismisses the dialog, opens the main
 * screen with myProjectFlag set to myProject, and finishes the value plus screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class IhbValuePlusClickListener implements View.OnClickListener {
    public final IHBValuePlusActivity activity;
    public final Dialog dialog;

    public IhbValuePlusClickListener(IHBValuePlusActivity iHBValuePlusActivity, Dialog dialog) {
        this.activity = iHBValuePlusActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the start means this screen is not left behind the main screen.
        activity.finish();
    }
}
