/*
 * Opens the activity's quotation document on each click by passing its quotationUrl to
 * downloadDocument.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.view.View;

public final class ViewAttachmentClickListener implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    public ViewAttachmentClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        activity = solarPanelServiceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // quotationUrl is read at click time, so a value set after this listener was built is the
        // one used.
        activity.downloadDocument(activity.quotationUrl);
    }
}
