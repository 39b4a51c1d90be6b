package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

/**
 * ValueAddedDeleteClickListener is a {@link View.OnClickListener} implemented object
 * for handling the click events for the item at the given position, it will display a dialog
 * with confirmation to delete that item
 */

public final class ValueAddedDeleteClickListener implements View.OnClickListener {

    public final ValueAddedServicesActivity valueAddedActivity;
    public final int position;

    public ValueAddedDeleteClickListener(ValueAddedServicesActivity valueAddActivity, int position){
        this.valueAddedActivity = valueAddActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        /* To dismiss the activity dialog popup*/
        Dialog activeDialog = valueAddedActivity.deleteDialog;
        // An open activity dialog is closed first so the confirmation does not sit on top of it. A
        // null one is skipped.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }

        final Dialog confirmationDialog = new Dialog(valueAddedActivity);
        // Not cancelable: back and outside touches are ignored, so the user must choose cancel or
        // confirm.
        confirmationDialog.setCancelable(false);
        confirmationDialog.setContentView(R.layout.confirm_delete_dialog);
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(confirmationDialog.getWindow()).setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
        TextView cancelText = confirmationDialog.findViewById(R.id.cancel_txt);
        TextView confirmText = confirmationDialog.findViewById(R.id.confirm_txt);

        cancelText.setOnClickListener(new DialogDismissClickListener10(confirmationDialog));
        // position is the value captured when this listener was created. The remove listener also
        // receives the confirmation dialog.
        confirmText.setOnClickListener(new ServiceRemoveClickListener(valueAddedActivity, position, confirmationDialog));
    }
}
