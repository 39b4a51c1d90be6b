/*
 * Cancel handler for the content search screen's bottom sheet. When the dialog is cancelled, it
 * sets the activity's bottomSheetDialog back to cancelable.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ContentSearchCancelListener implements DialogInterface.OnCancelListener {
    public final ContentSearchActivity activity;

    public ContentSearchCancelListener(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
