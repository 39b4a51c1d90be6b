/*
 * Sets the holder's pickerPending flag to true whenever the date dialog is cancelled rather than
 * answered, for example by a back press or a tap outside it.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.content.DialogInterface;

public final class DateDialogCancelListener implements DialogInterface.OnCancelListener {
    public final DateViewHolder holder;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        holder.pickerPending = true;
    }

    public DateDialogCancelListener(DateViewHolder holder) {
        super();
        this.holder = holder;
    }

}
