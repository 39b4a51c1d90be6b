/*
 * On click, finishes ExpertProfessionalDetailsActivity and then dismisses the dialog passed in, so
 * closing the dialog also leaves the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExpertProfessionalDetailsCloseListener implements View.OnClickListener {

    public final ExpertProfessionalDetailsActivity activity;
    public final Dialog dialog;

    public ExpertProfessionalDetailsCloseListener(ExpertProfessionalDetailsActivity professionalDetailsActivity,
                                                  Dialog dialog) {
        this.activity = professionalDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        // The dialog must not be null, because dismiss is called on it without a check.
        this.dialog.dismiss();
    }
}
