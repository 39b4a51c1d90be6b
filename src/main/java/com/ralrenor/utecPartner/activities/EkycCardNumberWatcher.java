/*
 * Keeps the card number field in four-digit groups separated by single spaces. Once the field is
 * emptied, focus moves back to the previous input.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class EkycCardNumberWatcher implements TextWatcher {

    public final EKYCVerificationActivity activity;

    public EkycCardNumberWatcher(final EKYCVerificationActivity ekycActivity) {
        activity = ekycActivity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Drop every space that is not a group separator after each block of four digits
        int i = 0;
        while (i < s.length()) {
            // Indices 4, 9, 14 and so on are separator slots ((i+1) % 5 == 0). A space in a slot
            // is kept unless it is the last character, so typing "1234 " drops the trailing space.
            if (' ' == s.charAt(i) && (i + 1) % (4 + 1) == 0) {
                if ((i + 1) != s.length()) {
                    i++;
                    continue;
                }
            }
            if (' ' == s.charAt(i)) {
                s.delete(i, i + 1);
            } else {
                i++;
            }
        }

        // Insert a separator before each digit that starts a new block
        i = 4;
        while (i < s.length()) {
            String c = "0123456789";
            // Example: "12345" gets a space inserted at index 4, giving "1234 5". The step of 5
            // then moves past the inserted space to the next slot.
            if (c.indexOf(s.charAt(i)) >= 0) {
                s.insert(i, " ");
            }
            i += 5;
        }
        // The length is read from the activity's cardNumberInput rather than from s, so focus
        // moves back only when that field is empty.
        int inputLength = Integer.valueOf(activity.cardNumberInput.getText().length());
        if (inputLength == 0) {
            activity.previousInput.requestFocus();
        }
    }
}
