/*
 * When the dialog it is attached to is cancelled, makes the ModelViewHolder's bottom sheet
 * cancelable; requireNonNull throws a NullPointerException if the holder has no bottom sheet at
 * that moment.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ModelDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ModelViewHolder holder;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheet = holder.bottomSheet;
        Objects.requireNonNull(bottomSheet);

        bottomSheet.setCancelable(true);
    }

    public ModelDialogCancelListener(ModelViewHolder holder) {
        super();
        this.holder = holder;
    }

}
