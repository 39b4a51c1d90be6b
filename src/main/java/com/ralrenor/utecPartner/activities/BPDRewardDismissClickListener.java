package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

/**
 * Click listener for the "dismiss reward dialog" button on {@link BPDRewardActivity}.
 * Constructor takes the host activity and the dialog to dismiss.
 * Behaviour: {@code dialog.dismiss()} then start {@link MainActivity} and
 * finish the host activity.
 */
public final class BPDRewardDismissClickListener implements View.OnClickListener {

    public final BPDRewardActivity activity;
    public final Dialog dialog;

    public BPDRewardDismissClickListener(BPDRewardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the host finishes.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the host after starting MainActivity keeps the reward screen off the back
        // stack.
        activity.finish();
    }
}
