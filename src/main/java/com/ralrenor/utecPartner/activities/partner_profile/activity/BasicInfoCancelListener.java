/*
 * When the basic-info activity's dialog is cancelled, this listener sets the activity's
 * bottomSheetDialog back to cancelable.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.DialogInterface;

public final class BasicInfoCancelListener implements DialogInterface.OnCancelListener {

    public final BasicInfoPartnerProfileActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.bottomSheetDialog.setCancelable(true);
    }

    public BasicInfoCancelListener(BasicInfoPartnerProfileActivity activity) {
        this.activity = activity;
    }
}
