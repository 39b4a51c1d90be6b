/*
 * Passes any click to the on-site consultancy info screen's openMainScreen, which decides where to
 * navigate.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class OnSiteConsultancyClickListener implements View.OnClickListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyClickListener(final OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openMainScreen();
    }
}
