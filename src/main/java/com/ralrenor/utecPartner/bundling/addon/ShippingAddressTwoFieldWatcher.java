package com.ralrenor.utecPartner.bundling.addon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import org.jetbrains.annotations.NotNull;

/**
 * Enables the action button only when isEditTextEmpty is false for both fields. Runs after every
 * edit of a watched field.
 */
public final class ShippingAddressTwoFieldWatcher implements TextWatcher {
    public final EditText fieldOne;
    public final EditText fieldTwo;
    public final TextView actionButton;

    public ShippingAddressTwoFieldWatcher(final EditText fieldOne, final EditText fieldTwo, final TextView actionButton) {
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.actionButton = actionButton;
    }

    @Override
    public void beforeTextChanged(@NotNull final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(@NotNull final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void afterTextChanged(@NotNull final Editable editable) {
        // If isEditTextEmpty is true for either field, the button gets the disabled background and
        // ignores clicks.
        if (com.android.tools.r8.AppHelpers.isEditTextEmpty(fieldOne) || com.android.tools.r8.AppHelpers.isEditTextEmpty(fieldTwo)) {
            actionButton.setBackgroundResource(R.drawable.button_background_disabled);
            actionButton.setEnabled(false);
        } else {
            actionButton.setEnabled(true);
            actionButton.setBackgroundResource(R.drawable.button_shipping);
        }
    }
}
