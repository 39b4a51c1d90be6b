/*
 * Reacts to a dialog being cancelled on the add-project screen by making the activity's bottom
 * sheet cancelable again.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ProjectSheetCancelListener implements DialogInterface.OnCancelListener {
    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void onCancel(final DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
        // The sheet changed is the activity's field, not the dialog passed in, so a null field
        // throws here.
        Objects.requireNonNull(bottomSheetDialog);
        bottomSheetDialog.setCancelable(true);
    }

    public ProjectSheetCancelListener(PartnerProfileAddProjectActivity partnerProfileAddProjectActivity) {
        this.activity = partnerProfileAddProjectActivity;
    }
}
