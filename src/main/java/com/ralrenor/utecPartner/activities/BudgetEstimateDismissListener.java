/*
 * Dismisses the dialog given at construction whenever the attached view is clicked; the clicked
 * view itself is never inspected.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

// Listener to handle budget estimation dismissal view click
public final class BudgetEstimateDismissListener implements View.OnClickListener
{
    public final Dialog dialog;

    public BudgetEstimateDismissListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
