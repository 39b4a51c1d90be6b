/*
 * Click listener that dismisses its dialog, starts MainActivity and finishes the activity, so the
 * user lands on the main screen with this one closed.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class DialogHomeClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;
    public final Dialog dialog;

    public DialogHomeClickListener(Dialog dialog, MandatoryPageActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing before finish() keeps the dialog from outliving the activity whose window it
        // uses.
        this.dialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
