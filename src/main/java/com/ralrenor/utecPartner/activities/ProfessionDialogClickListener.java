/*
 * One shared, stateless instance cancels the dialog on any button press, which also fires the
 * dialog's cancel listener if one is set.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ProfessionDialogClickListener implements DialogInterface.OnClickListener
{
    public static final ProfessionDialogClickListener INSTANCE = new ProfessionDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
