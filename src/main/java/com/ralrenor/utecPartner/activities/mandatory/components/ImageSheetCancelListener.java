/*
 * When the image bottom sheet is cancelled, sets the holder's bottom sheet back to cancelable.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.content.DialogInterface;

public final class ImageSheetCancelListener implements DialogInterface.OnCancelListener {
    public final ImageViewHolder holder;

    public ImageSheetCancelListener(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.holder.bottomSheet.setCancelable(true);
    }
}
