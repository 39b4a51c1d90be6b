package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

/**
 * TwodSiteDiagramConfirmClickListener is a {@link View.OnClickListener} implemented object
 * it will dismiss the dialog and pass the index and image uri to the activity, it takes activity,
 * dialog, index and imageUri of the dialog as parameters to perform their respective operations
 */

public final class TwodSiteDiagramConfirmClickListener implements View.OnClickListener {

    public final TwodSiteDiagramConfirmActivity confirmActivity;
    public final Dialog dialog;
    /**
     * index and imageUri are fixed when the dialog is built and are passed to applySiteImage
     * unchanged.
     */
    public final int index;
    public final Uri imageUri;
    public TwodSiteDiagramConfirmClickListener(TwodSiteDiagramConfirmActivity activity, Dialog dialog,
                                        int index, Uri imageUri) {
        this.confirmActivity = activity;
        this.dialog = dialog;
        this.index = index;
        this.imageUri = imageUri;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed first, so it is already gone even if applySiteImage throws.
        this.dialog.dismiss();
        this.confirmActivity.applySiteImage(index, imageUri);
    }
}
