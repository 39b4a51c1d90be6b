package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class PartnerStoreCancelListener implements DialogInterface.OnCancelListener {
    public final PartnerStoreDetailsActivity partnerStoreActivity;

    public PartnerStoreCancelListener(PartnerStoreDetailsActivity partnerStoreActivity) {
        this.partnerStoreActivity = partnerStoreActivity;
    }

    /**
     * Cancelling the dialog this listener is attached to makes the store screen's bottomSheetDialog
     * cancelable from then on.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        this.partnerStoreActivity.bottomSheetDialog.setCancelable(true);
    }
}
