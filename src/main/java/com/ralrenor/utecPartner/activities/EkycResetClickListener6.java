package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog and returns the eKYC form to its starting state. Fields are emptied, the
 * radio button is checked, and only layouts six, seven and eight stay visible.
 */
public final class EkycResetClickListener6 implements View.OnClickListener {
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EkycResetClickListener6(EKYCVerificationActivity eKYCVerificationActivity, Dialog grantDialog) {
        this.activity = eKYCVerificationActivity;
        this.dialog = grantDialog;
    }

    @Override
    public final void onClick(View view) {
        EKYCVerificationActivity eKYCVerificationActivity = this.activity;
        dialog.dismiss();
        eKYCVerificationActivity.idNumberEdit.getText().clear();
        eKYCVerificationActivity.nameEdit.getText().clear();
        eKYCVerificationActivity.dateEdit.getText().clear();
        eKYCVerificationActivity.idNumberEdit.requestFocus();
        eKYCVerificationActivity.radioButton.setChecked(true);
        eKYCVerificationActivity.layoutOne.setVisibility(View.GONE);
        eKYCVerificationActivity.layoutTwo.setVisibility(View.GONE);
        eKYCVerificationActivity.layoutThree.setVisibility(View.GONE);
        eKYCVerificationActivity.layoutFour.setVisibility(View.GONE);
        eKYCVerificationActivity.layoutFive.setVisibility(View.GONE);
        eKYCVerificationActivity.layoutSix.setVisibility(View.VISIBLE);
        // The reset selects spinner position 1, not 0.
        eKYCVerificationActivity.spinner.setSelection(1);
        eKYCVerificationActivity.layoutSeven.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.layoutEight.setVisibility(View.VISIBLE);
        eKYCVerificationActivity.layoutNine.setVisibility(View.GONE);
        eKYCVerificationActivity.layoutTen.setVisibility(View.GONE);
    }
}
