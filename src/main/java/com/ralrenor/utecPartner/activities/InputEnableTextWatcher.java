package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns the submit button on or off on each change, based on the input field's string form.
 */
public class InputEnableTextWatcher implements TextWatcher {

    public final EKYCVerificationActivity ekycActivity;

    public InputEnableTextWatcher(EKYCVerificationActivity ekycActivity) {
        this.ekycActivity = ekycActivity;
    }

    /**
     * This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A trimmed length of 0, as with "   ", turns the button off. Anything else turns it on.
        if (ekycActivity.inputField.toString().trim().length() == 0) {
            ekycActivity.submitButton.setEnabled(false);
        } else {
            ekycActivity.submitButton.setEnabled(true);
        }

    }

    /**
     * This method is called to notify you that, within s, the count characters beginning at start are about to be replaced by new text with length after.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This method is called to notify you that, somewhere within s, the text has been changed.
     * It is legitimate to make further changes to s from this callback, but be careful not to get yourself into an infinite loop,
     * because any changes you make will cause this method to be called again recursively.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
