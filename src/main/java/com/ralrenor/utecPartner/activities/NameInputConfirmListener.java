/*
 * Confirms the value typed into the dialog's text field. A non-empty entry is stored in the
 * activity's pincode field, the dialog is closed, and plan details are loaded.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class NameInputConfirmListener implements View.OnClickListener {
    public final DesignThreeDVrPlanActivity activity;
    public final EditText nameInput;

    public NameInputConfirmListener(DesignThreeDVrPlanActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(View v) {
        DesignThreeDVrPlanActivity dvp_event = activity;
        EditText dvp_event_editexttext = nameInput;

        // An empty field does nothing and the dialog stays open. Text made only of spaces counts
        // as non-empty.
        if (!dvp_event_editexttext.getText().toString().isEmpty()) {
            // The field runs its done action before its text is stored.
            dvp_event_editexttext.onEditorAction(EditorInfo.IME_ACTION_DONE);
            dvp_event.pincode = dvp_event_editexttext.getText().toString();
            dvp_event.pincodeDialog.dismiss();
            dvp_event.loadPlanDetails();
        }
    }
}
