/*
 * Opens a confirmation dialog for a row of RemovedCustomersActivity's removed-customer list. A
 * permanent-delete tap fills the activity's deleteDialog and a restore tap fills its
 * restoreDialog. Each gives the dialog a transparent, centered, wrap-content window and builds its
 * message around the customer's name. Both buttons get the activity itself as click listener. The
 * tapped row is stored in activity.selectedIndex for use when one of those buttons is pressed.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class RemovedCustomersItemClickListener implements RecyclerViewClickListener {
    public final RemovedCustomersActivity activity;

    public RemovedCustomersItemClickListener(final RemovedCustomersActivity activity) {
        this.activity = activity;
    }

    // action PERMANENT_DELETE asks to delete the customer, RESTORE_CUSTOMER asks to restore it
    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // Only these two actions are handled; any other action leaves the switch without opening a
        // dialog or changing selectedIndex.
        switch (action) {
            case ClickAction.PERMANENT_DELETE: {
                // The layout is set again on every tap, so the text and buttons looked up below
                // are the ones from this layout, not from an earlier opening.
                activity.deleteDialog.setContentView(R.layout.custom_dialog_customer_delete);
                AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindow(activity.deleteDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                TextView text = activity.deleteDialog.findViewById(R.id.text);
                // Message is the first string, a space, the name at this position in
                // activity.customers, a space, then the second string.
                text.setText(activity.getResources().getString(R.string.cu_first_delete_text) + " " + activity.customers.get(position).getName() + " " + activity.getResources().getString(R.string.cu_second_remove_text));

                Button cancelButton = activity.deleteDialog.findViewById(R.id.cancel_button_delete);
                Button deleteButton = activity.deleteDialog.findViewById(R.id.confirm_button_delete);
                activity.deleteDialog.show();
                cancelButton.setOnClickListener(activity);
                deleteButton.setOnClickListener(activity);
                // Overwritten on each tap, so it always holds the row of the most recently opened
                // dialog.
                activity.selectedIndex = position;
                break;
            }
            case ClickAction.RESTORE_CUSTOMER: {
                activity.restoreDialog.setContentView(R.layout.custom_dialog_customer_restore);
                AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindow(activity.restoreDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                TextView text = activity.restoreDialog.findViewById(R.id.text);
                // Built the same way as the delete message, using the restore strings around the
                // customer's name.
                text.setText(activity.getResources().getString(R.string.cu_first_restore_text) + " " + activity.customers.get(position).getName() + " " + activity.getResources().getString(R.string.cu_second_restore_text));

                Button cancelButton = activity.restoreDialog.findViewById(R.id.cancel_button_restore);
                // The confirm button is held in a variable named deleteButton here too, but it is
                // the restore dialog's confirm_button_restore.
                Button deleteButton = activity.restoreDialog.findViewById(R.id.confirm_button_restore);
                activity.restoreDialog.show();
                cancelButton.setOnClickListener(activity);
                deleteButton.setOnClickListener(activity);
                activity.selectedIndex = position;
                break;
            }
        }
    }
}
