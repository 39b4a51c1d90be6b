package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

/**
 * Only afterTextChanged does anything, so edits to the name are the only trigger.
 */
public class BuyerSearchTextWatcher implements TextWatcher {
    public final BuyerDetailsSearchActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // This watcher only enables the button. It needs professionSelected to be 1 and a positive
        // result from lengthOfText on the name input.
        if (AppHelpers.lengthOfText(this.activity.nameInput) > 0 && this.activity.professionSelected == 1) {
            this.activity.proceedButton.setEnabled(true);
            this.activity.proceedButton.setBackgroundResource(R.drawable.rounded_blue_button);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public BuyerSearchTextWatcher(BuyerDetailsSearchActivity buyerDetailsSearchActivity) {
        this.activity = buyerDetailsSearchActivity;
    }
}
