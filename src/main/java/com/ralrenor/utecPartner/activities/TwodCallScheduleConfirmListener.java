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

    public TwodCallScheduleConfirmListener(TwodCallScheduleActivity twodCallScheduleActivity, Dialog dialog2) {
        this.activity = twodCallScheduleActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(activity2);
        // Dismiss before finishing so the dialog window is not left on a destroyed activity;
        // finish() keeps Back from returning here.
        dialog2.dismiss();
        activity2.startActivity(new Intent(activity2, MainActivity.class));
        activity2.finish();
    }
}
