/*
 * Enables or disables the eKYC submit button when the consent checkbox changes, using the consent
 * flag on the activity together with the three Aadhaar input fields. Checking the box turns the
 * button blue and enables it, but only once the fields together hold at least 12 characters.
 * Unchecking it greys out and disables the button every time.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class EkycApprovalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EKYCVerificationActivity activity;

    public EkycApprovalCheckListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // On a check the flag is set first, because the enable test below reads it back from the
        // activity.
        if (isChecked) {
            this.activity.isConsentChecked = true;
            StringBuilder sb = new StringBuilder();
            sb.append(this.activity.aadhaarFirst.getText().toString().trim());
            sb.append(this.activity.aadhaarSecond.getText().toString().trim());
            sb.append(this.activity.aadhaarThird.getText().toString().trim());
            String aadhaarText = sb.toString();
            // The three trimmed parts are joined and measured, so 4 + 4 + 4 digits give 12
            // characters and enable the button. With 11 characters the method returns without
            // touching the button, which keeps whatever state it already had.
            if (!aadhaarText.isEmpty() && aadhaarText.length() >= 12 && this.activity.isConsentChecked) {
                AppHelpers.setButtonTextColorFromResource(activity, R.color.border_blue_color, activity.submitButton);
                this.activity.submitButton.setBackgroundResource(R.drawable.button_border_blue_6dp);
                this.activity.submitButton.setEnabled(true);
                return;
            }
            return;
        }
        // Unchecking clears the flag and locks the button whatever the Aadhaar fields contain.
        this.activity.isConsentChecked = false;
        AppHelpers.setButtonTextColorFromResource(activity, R.color.locked_after_approve, activity.submitButton);
        this.activity.submitButton.setBackgroundResource(R.drawable.button_border_grey);
        this.activity.submitButton.setEnabled(false);
    }
}
