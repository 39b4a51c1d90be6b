/*
 * Click listener that closes the dialog passed to its constructor whenever any view it is attached
 * to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public class RaiseServiceRequestDismissListener implements View.OnClickListener
{
    public final Dialog dialog;

    public RaiseServiceRequestDismissListener(final RaiseServiceRequestLandingActivity activity, final Dialog popDialog)
    {
        dialog = popDialog;
    }

    @Override
    public void onClick(View v)
    {dialog.dismiss();
    }
}
