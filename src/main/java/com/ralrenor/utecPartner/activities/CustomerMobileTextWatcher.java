/*
 * Watches the customer mobile number field and drives the proceed button on the customer details
 * screen through CustomerDetailsActivity.setProceedButtonState. Fewer than ten characters or blank
 * text passes 15. A number long enough, with the name field not empty, passes 13, and
 * afterTextChanged then also hides the phone error and adds a CustomerInputWatcher to the name
 * field.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.tools.r8.AppHelpers;

public class CustomerMobileTextWatcher implements TextWatcher {
    public final CustomerDetailsActivity activity;

    public CustomerMobileTextWatcher(CustomerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s.length() >= 10 && !s.toString().trim().isEmpty() &&
                !AppHelpers.isEditTextEmpty(activity.customerNameInput)) {
            // This check sees the text before the edit, so it can pass 13 for a number the edit is
            // about to shorten; afterTextChanged then passes 15 for the shortened text.
            CustomerDetailsActivity.setProceedButtonState(activity, 13);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 10 && !s.toString().trim().isEmpty() &&
                !AppHelpers.isEditTextEmpty(activity.customerNameInput)) {
            CustomerDetailsActivity.setProceedButtonState(activity, 13);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length is counted before trimming, so ten spaces pass the length test but are caught by
        // the trim check and give 15.
        if (s.length() < 10 ||
                s.toString().trim().isEmpty()) {
            CustomerDetailsActivity.setProceedButtonState(activity, 15);
            return;
        }

        // With a valid number, state 13, hiding the phone error and adding the name watcher all
        // depend on this AppHelpers.isEditTextEmpty check.
        if (!AppHelpers.isEditTextEmpty(activity.customerNameInput)) {
            CustomerDetailsActivity.setProceedButtonState(activity, 13);
            activity.phoneErrorText.setVisibility(View.GONE);
            activity.customerNameInput.addTextChangedListener(new CustomerInputWatcher(activity));
        }
    }
}
