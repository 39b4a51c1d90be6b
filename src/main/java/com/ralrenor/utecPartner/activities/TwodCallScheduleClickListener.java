/*
 * Click handler that dismisses the dialog and opens MainActivity with the extra "myProjectFlag"
 * set to "myProject". The current activity is not finished here.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class TwodCallScheduleClickListener implements View.OnClickListener {

    public final TwodCallScheduleActivity activity;
    public final Dialog dialog;

    public TwodCallScheduleClickListener(TwodCallScheduleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        activity.startActivity(intent);
    }
}
