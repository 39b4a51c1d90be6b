package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Confirmation of the account number on the add-bank screen: it must be non-empty and equal to
 * the account number for its field to turn gray and the verify button to enable.
 */
public class ConfirmAccountTextWatcher implements TextWatcher {
    public final UtecCornerAddBankActivity activity;

    public ConfirmAccountTextWatcher(UtecCornerAddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String account = activity.accountNumberField.getText().toString();
        String confirm = activity.confirmAccountField.getText().toString();
        UtecCornerAddBankActivity.setConfirmAccountState(activity, !confirm.isEmpty() && confirm.equals(account));
    }
}
