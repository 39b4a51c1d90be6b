/*
 * Watches an edit field of AllPlansIntroActivity and, after each change, either refreshes the
 * calculate button or resets the total cost shown.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class AllPlansIntroTextWatcher implements TextWatcher {
    public final AllPlansIntroActivity activity;

    public AllPlansIntroTextWatcher(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Reads the activity's pincodeEdit rather than the Editable passed in. A non-empty pincode
        // lets updateCalculateButton run, and an empty one shows the doller_sign string followed
        // by "0".
        if (activity.pincodeEdit.length() > 0) {
            activity.updateCalculateButton();
        } else {
            String checkArea = activity.getResources().getString(R.string.doller_sign) + "0";
            activity.totalCostText.setText(checkArea);
        }
    }
}
