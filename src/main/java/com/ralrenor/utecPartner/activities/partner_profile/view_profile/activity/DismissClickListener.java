package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Does nothing when the dialog button is clicked.
     *
     * @param dialogInterface - The DialogInterface object that triggered the click listener.
     * @param i - The ID of the button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

    public DismissClickListener() {
        super();
    }

    /**
     * Holds no state, so one shared instance serves every dialog; the dialog's own button handling
     * closes it.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();
}
