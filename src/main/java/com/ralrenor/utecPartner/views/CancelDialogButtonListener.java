/*
 * Cancels the dialog returned by the wrapped MonthYearPickerDialog's getDialog() whenever the view
 * this listener is attached to is clicked.
 */
package com.ralrenor.utecPartner.views;

import android.view.View;

public final class CancelDialogButtonListener
        implements View.OnClickListener {

    public final MonthYearPickerDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().cancel();
    }

    public CancelDialogButtonListener(MonthYearPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
