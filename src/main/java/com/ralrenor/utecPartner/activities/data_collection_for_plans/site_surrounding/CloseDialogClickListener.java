/*
 * Click handler that closes the Dialog passed to its constructor, whatever view fires it, holding
 * no state beyond that dialog.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
