/*
 * Click handler that dismisses the dialog passed in at construction, whichever view was tapped.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener5 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener5(ExpertProfessionalDetailsActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
