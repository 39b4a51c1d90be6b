/*
 * Makes the LogoViewHolder's bottom sheet dialog cancelable whenever the dialog it listens to is
 * cancelled, so back presses or outside taps can close it.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.content.DialogInterface;

public final class LogoCancelListener implements DialogInterface.OnCancelListener {
    public final LogoViewHolder holder;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        holder.bottomSheetDialog.setCancelable(true);
    }

    public LogoCancelListener(LogoViewHolder holder) {
        super();
        this.holder = holder;
    }

}
