/*
 * Called when the Aadhaar OTP pin entry reports input. When exactly six characters have been
 * entered, it sets the pin boxes' background to the pin_box drawable; input of any other length
 * leaves the background as it is.
 */
package com.ralrenor.utecPartner.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.AadhaarCardOtpBinding;

public final class PinEntryListener implements PinEntryEditText.OnPinEnteredListener {

    public final EKYCVerificationActivity activity;

    public final AadhaarCardOtpBinding binding;

    public PinEntryListener(EKYCVerificationActivity ekycVerificationActivity, AadhaarCardOtpBinding aadhaarCardOtpBinding) {

        this.activity = ekycVerificationActivity;

        this.binding = aadhaarCardOtpBinding;

    }

    @Override

    public final void onPinEntered(CharSequence charSequence) {

        if (charSequence.length() == 6) {

            this.binding.pinEntry.setPinBackground(this.activity.getResources().getDrawable(R.drawable.pin_box));

        }

    }

}
