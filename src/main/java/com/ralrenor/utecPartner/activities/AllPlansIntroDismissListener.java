package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

// Listener that:
// - Handles the click event on close in bottom sheet
public final class AllPlansIntroDismissListener implements View.OnClickListener
{
    public final Dialog dialog;

    public AllPlansIntroDismissListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Closes only the dialog given at construction; the hosting screen stays open.
        dialog.dismiss();
    }
}
