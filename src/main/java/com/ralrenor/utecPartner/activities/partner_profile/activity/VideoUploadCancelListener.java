package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.DialogInterface;

public final class VideoUploadCancelListener implements DialogInterface.OnCancelListener {
    public final UploadPartnerVideoActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // On cancel the upload dialog is made cancelable again. A null bottomSheetDialog throws
        // NullPointerException.
        activity.bottomSheetDialog.setCancelable(true);
    }

    public VideoUploadCancelListener(UploadPartnerVideoActivity uploadPartnerVideoActivity) {
        this.activity = uploadPartnerVideoActivity;
    }
}
