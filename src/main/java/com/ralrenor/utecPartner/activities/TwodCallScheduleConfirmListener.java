/*
 * Confirm button handler for the scheduling screen. It dismisses the dialog, opens MainActivity
 * and finishes this screen, so the screen is no longer in the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

import java.util.Objects;

public final class TwodCallScheduleConfirmListener implements View.OnClickListener {
    public final TwodCallScheduleActivity activity;
    public final Dialog dialog;

    public TwodCallScheduleConfirmListener(TwodCallScheduleActivity twodCallScheduleActivity, Dialog dialog) {
        this.activity = twodCallScheduleActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
