/*
 * Watches the proprietor PIN entry. At exactly 4 characters it enables verify, applies the
 * activity's PIN box drawable and stores the text as the OTP. Any other length resets the boxes to
 * the round white shape, and lengths under 4 also disable verify.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class VerifyProprietorPinWatcher implements TextWatcher{

    public final VerifyProprietorNumberActivity activity;

    public VerifyProprietorPinWatcher(VerifyProprietorNumberActivity activity) {
         this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // a complete 4-digit PIN has been entered
        if(s.length() == 4) {
            activity.enableVerifyButton();
            activity.pinEntry.setPinBackground(activity.pinBoxDrawable);
            activity.otp = s;
        }else{
            activity.pinEntry.setPinBackground(
                    activity.getResources().getDrawable(R.drawable.shape_round_white));
        }
        // Lengths above 4 reset the background but leave the verify button in whatever state it
        // was in.
        if(s.length()<4) {
            activity.disableVerifyButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
