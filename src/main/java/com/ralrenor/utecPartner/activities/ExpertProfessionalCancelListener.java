package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * ExpertProfessionalCancelListener is a {@link android.content.DialogInterface.OnCancelListener}
 * implemented object, it takes {@link ExpertProfessionalDetailsActivity} as parameter and makes
 * its image picker cancelable when the dialog is canceled.
 */

public final class ExpertProfessionalCancelListener implements DialogInterface.OnCancelListener {

    public final ExpertProfessionalDetailsActivity professionalDetailsActivity;

    public ExpertProfessionalCancelListener( ExpertProfessionalDetailsActivity activity ) {
        this.professionalDetailsActivity = activity;
    }

    /**
     * This runs only when the dialog is cancelled, not on dismiss(). It makes imagePickerSheet
     * cancelable again, so back or an outside touch can close it.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        this.professionalDetailsActivity.pickerBottomSheet.setCancelable(true);
    }
}
