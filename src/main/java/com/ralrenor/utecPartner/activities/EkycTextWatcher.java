/*
 * Keeps the eKYC screen's verify button enabled only while its input field holds non-whitespace
 * text, checking again on every text change.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class EkycTextWatcher implements TextWatcher {
  public final EKYCVerificationActivity activity;

  public EkycTextWatcher(EKYCVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Reads and trims the field itself rather than s, so input of only spaces such as "  " still
    // leaves the button disabled.
    if (activity.inputText.getText().toString().trim().length() == 0) {
      //Button should be disabled
      activity.verifyButton.setEnabled(false);
    } else {
      //Enable Button
      activity.verifyButton.setEnabled(true);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
