/*
 * On click, dismisses the given dialog first and only then calls navigateToMyProjects, so the
 * dialog is closed before the activity changes screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissAndProceedClickListener implements View.OnClickListener {

    public final OnSiteConsultancyCollectInfoActivityNew consultancyActivity;
    public final Dialog dialog;

    public DismissAndProceedClickListener(OnSiteConsultancyCollectInfoActivityNew consultancyActivity, Dialog dialog) {
        this.consultancyActivity = consultancyActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        consultancyActivity.navigateToMyProjects();
    }
}
