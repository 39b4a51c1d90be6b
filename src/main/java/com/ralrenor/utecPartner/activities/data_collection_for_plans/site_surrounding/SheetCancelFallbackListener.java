/*
 * On cancel of the dialog it is set on, sets the activity's bottomSheetDialog back to cancellable,
 * so later back presses and outside taps can close it.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.content.DialogInterface;

public final class SheetCancelFallbackListener implements DialogInterface.OnCancelListener {
    public final ImageUploadActivity activity;

    @Override
    public final void onCancel(DialogInterface di) {
        activity.bottomSheetDialog.setCancelable(true);
    }

    public SheetCancelFallbackListener(ImageUploadActivity activity) {
        this.activity = activity;
    }
}
