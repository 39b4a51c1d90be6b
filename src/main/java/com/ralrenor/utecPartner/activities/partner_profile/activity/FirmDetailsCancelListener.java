/*
 * When a dialog is cancelled, makes the firm-details activity's bottom sheet dialog cancelable
 * again.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.DialogInterface;

public final class FirmDetailsCancelListener implements DialogInterface.OnCancelListener {
    public final PartnerFirmDetailsActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Acts on the activity's bottomSheetDialog field, not on the dialogInterface passed in.
        this.activity.bottomSheetDialog.setCancelable(true);
    }

    public FirmDetailsCancelListener(PartnerFirmDetailsActivity partnerFirmDetailsActivity) {
        this.activity = partnerFirmDetailsActivity;
    }
}
