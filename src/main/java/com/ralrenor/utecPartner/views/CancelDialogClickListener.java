/*
 * Cancels the dialog returned by the wrapped MonthYearPickerDialog's getDialog() when a dialog
 * button using this listener is pressed; the button index is ignored.
 */
package com.ralrenor.utecPartner.views;

import android.content.DialogInterface;

public final class CancelDialogClickListener
        implements DialogInterface.OnClickListener {

    public final MonthYearPickerDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.getDialog().cancel();
    }

    public CancelDialogClickListener(MonthYearPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
