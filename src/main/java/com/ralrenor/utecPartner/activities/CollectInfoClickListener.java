/*
 * Click listener that hands every click to the collect-info activity's openMainScreen; the clicked
 * view is ignored, so one instance can serve any number of views.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class CollectInfoClickListener implements View.OnClickListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public CollectInfoClickListener(OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity) {
        this.activity = onSiteConsultancyCollectInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openMainScreen();
    }
}
