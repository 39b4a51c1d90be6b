/*
 * Dialog button handler that cancels the dialog it belongs to. It holds no fields, so the one
 * shared instance can serve every dialog.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public void onClick(final DialogInterface dialogInterface, final int unused)
                                            { dialogInterface.cancel(); }
}
