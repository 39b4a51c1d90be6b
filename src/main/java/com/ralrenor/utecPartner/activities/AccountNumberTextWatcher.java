package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Account number on the add-bank screen: once a confirmation has been typed, the two numbers
 * must match for the confirmation field to turn gray and the verify button to enable.
 */
public class AccountNumberTextWatcher implements TextWatcher {
    public final UtecCornerAddBankActivity activity;

    public AccountNumberTextWatcher(UtecCornerAddBankActivity activity) {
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
        if (activity.confirmAccountField.getText().length() > 0) {
            UtecCornerAddBankActivity.setConfirmAccountState(activity, !confirm.isEmpty() && confirm.equals(account));
        }
    }
}
