package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

public final class UploadVideoClickListener implements View.OnClickListener {
    public final UploadPartnerVideoActivity activity;

    @Override
    public final void onClick(View it) {
        // The clicked view is not passed on; startFileUpload always receives null from here.
        activity.startFileUpload(null);
    }

    public UploadVideoClickListener(UploadPartnerVideoActivity uploadPartnerVideoActivity) {
        this.activity = uploadPartnerVideoActivity;
    }
}
