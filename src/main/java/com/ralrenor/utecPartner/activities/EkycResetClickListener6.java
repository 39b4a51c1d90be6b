/*
 * Dismisses a dialog and returns the EKYC activity's form to a starting state. The three text
 * fields are emptied, the ID field gets focus and the radio button is checked. The spinner is set
 * to index 1, layouts six, seven and eight are shown, and the other seven layouts are hidden.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycResetClickListener6 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycResetClickListener6(EKYCVerificationActivity eKYCVerificationActivity, Dialog grantDialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = grantDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Clearing each Editable in place empties the fields without replacing the view objects
        // the activity holds.
        activity.idNumberEdit.getText().clear();
        activity.nameEdit.getText().clear();
        activity.dateEdit.getText().clear();
        activity.idNumberEdit.requestFocus();
        activity.radioButton.setChecked(true);
        activity.layoutOne.setVisibility(View.GONE);
        activity.layoutTwo.setVisibility(View.GONE);
        activity.layoutThree.setVisibility(View.GONE);
        activity.layoutFour.setVisibility(View.GONE);
        activity.layoutFive.setVisibility(View.GONE);
        activity.layoutSix.setVisibility(View.VISIBLE);
        activity.spinner.setSelection(1);
        activity.layoutSeven.setVisibility(View.VISIBLE);
        activity.layoutEight.setVisibility(View.VISIBLE);
        activity.layoutNine.setVisibility(View.GONE);
        activity.layoutTen.setVisibility(View.GONE);
    }
}
