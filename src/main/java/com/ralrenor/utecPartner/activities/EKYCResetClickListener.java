/*
 * Puts the eKYC screen back to its starting state from a dialog button. Like
 * EKYCDialogDismissClickListener, it clears and refocuses the inputs. It also rechecks the
 * document radio button and hides the verified results, status, retry, success, edit and error
 * views. Finally it shows the document input, the type selector and the verify button again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EKYCResetClickListener implements View.OnClickListener{
    public final EKYCVerificationActivity activity;
    public final Dialog dialog;

    public EKYCResetClickListener(EKYCVerificationActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.documentNumberEdit.getText().clear();
        activity.nameEdit.getText().clear();
        activity.dateOfBirthEdit.getText().clear();
        activity.documentNumberEdit.requestFocus();
        activity.documentRadioButton.setChecked(true);
        activity.verifiedDetailsLayout.setVisibility(View.GONE);
        activity.verifiedDocumentLayout.setVisibility(View.GONE);
        activity.verificationStatusLayout.setVisibility(View.GONE);
        activity.retryButton.setVisibility(View.GONE);
        activity.successMessageText.setVisibility(View.GONE);
        activity.documentInputLayout.setVisibility(View.VISIBLE);
        // Position 1 is the document type restored on reset, so reordering the spinner's items
        // changes which type that is.
        activity.documentTypeSpinner.setSelection(1);
        activity.verifyButton.setVisibility(View.VISIBLE);
        activity.documentTypeLayout.setVisibility(View.VISIBLE);
        activity.editDetailsButton.setVisibility(View.GONE);
        activity.errorMessageText.setVisibility(View.GONE);

    }
}
