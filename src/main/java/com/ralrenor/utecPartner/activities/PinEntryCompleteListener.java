/*
 * Called when the OTP pin box is complete. A four-character entry is stored on the activity and
 * resets the pin background. The entry is submitted right away only if the terms box is checked.
 */
package com.ralrenor.utecPartner.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinEntryCompleteListener
    implements PinEntryEditText.OnPinEnteredListener
{

    public final OnboardingOTPActivity activity;

    public PinEntryCompleteListener(OnboardingOTPActivity onboardingotpactivity)
    {
        activity = onboardingotpactivity;
    }

    @Override
    public final void onPinEntered(CharSequence charsequence)
    {
        if(charsequence.length() == 4)
        {
            if(activity.termsCheckBox.isChecked())
                activity.submitOtp();
            activity.pinEntryEditText.setPinBackground(activity.pinBoxDrawable);
            activity.enteredOtp = charsequence;
        }
    }
}
