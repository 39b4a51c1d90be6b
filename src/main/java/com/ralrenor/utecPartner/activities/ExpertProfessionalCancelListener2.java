package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ExpertProfessionalCancelListener2 implements DialogInterface.OnCancelListener {
    public final ExpertProfessionalDetailsActivity activity;

    public ExpertProfessionalCancelListener2(ExpertProfessionalDetailsActivity expertProfessionalDetailsActivity) {
        this.activity = expertProfessionalDetailsActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // After the upload info dialog is cancelled, it is marked cancelable again.
        activity.uploadInfoDialog.setCancelable(true);
    }
}
