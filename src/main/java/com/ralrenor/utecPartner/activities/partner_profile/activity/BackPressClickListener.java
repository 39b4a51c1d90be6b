/*
 * Click listener that passes a tap to the video upload activity's onBackPressed, so the view acts
 * like the system back key.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {

    public final UploadPartnerVideoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackPressClickListener(UploadPartnerVideoActivity activity) {
        this.activity = activity;
    }
}
