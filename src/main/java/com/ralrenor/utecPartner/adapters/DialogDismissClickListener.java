/*
 * Closes the dialog, then reports the click to the estimates adapter's click listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final EstimatesAdapter adapter;
    public final Dialog dialog;

    public DialogDismissClickListener(EstimatesAdapter estimatesAdapter, Dialog dialog) {
        this.adapter = estimatesAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Passes -1 as the position, because the click comes from the dialog rather than from a
        // list row.
        this.adapter.clickListener.onRecyclerItemClick(view, -1, 207);
    }
}
