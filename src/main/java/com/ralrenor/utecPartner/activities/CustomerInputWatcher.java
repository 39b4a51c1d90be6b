package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

/**
 * Recomputes the proceed button state on every text callback, so the button follows the name and
 * phone fields as the user types.
 */
public class CustomerInputWatcher implements TextWatcher {
    public CustomerInputWatcher(final CustomerDetailsActivity customerDetailsActivity) {
        activity = customerDetailsActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // State 15 is applied when any check fails, and 13 only when all of them pass.
        if (AppHelpers.isEditTextEmpty(activity.customerNameInput) || AppHelpers.lengthOfText(activity.phoneNumberInput) < 10 || activity.phoneNumberInput.getText().toString().trim().isEmpty()) {
            // Name missing or phone number shorter than 10 characters
            CustomerDetailsActivity.setProceedButtonState(activity, 15);

        } else {
            CustomerDetailsActivity.setProceedButtonState(activity, 13);

        }
    }

    /**
     * Here the field still holds the text from before the edit, so this result can lag one
     * keystroke until onTextChanged and afterTextChanged recompute it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (AppHelpers.isEditTextEmpty(activity.customerNameInput) || AppHelpers.lengthOfText(activity.phoneNumberInput) < 10 || activity.phoneNumberInput.getText().toString().trim().isEmpty()) {
            // Name missing or phone number shorter than 10 characters
            CustomerDetailsActivity.setProceedButtonState(activity, 15);

        } else {
            CustomerDetailsActivity.setProceedButtonState(activity, 13);

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (AppHelpers.isEditTextEmpty(activity.customerNameInput) || AppHelpers.lengthOfText(activity.phoneNumberInput) < 10 || activity.phoneNumberInput.getText().toString().trim().isEmpty()) {
            // Name missing or phone number shorter than 10 characters
            CustomerDetailsActivity.setProceedButtonState(activity, 15);

        } else {
            CustomerDetailsActivity.setProceedButtonState(activity, 13);

        }

    }

    public final CustomerDetailsActivity activity;
}
