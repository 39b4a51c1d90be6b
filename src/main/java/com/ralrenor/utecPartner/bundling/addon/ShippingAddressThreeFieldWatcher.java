/*
 * Text watcher for three form fields. After every edit, it sets the action button's enabled state
 * and background according to whether each field has content.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import org.jetbrains.annotations.NotNull;

public final class ShippingAddressThreeFieldWatcher implements TextWatcher {
    /**
     * Filled from the constructor's cityField parameter, so the first watched field is whatever
     * view the caller passes in that position.
     */
    public final EditText fieldOne;
    public final EditText fieldTwo;
    public final EditText fieldThree;
    public final TextView actionButton;

    public ShippingAddressThreeFieldWatcher(final EditText cityField, final EditText fieldTwo, final EditText fieldThree, final TextView action) {
        this.fieldOne = cityField;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.actionButton = action;
    }

    @Override
    public void beforeTextChanged(@NotNull final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(@NotNull final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void afterTextChanged(@NotNull final Editable editable) {
        // If isEditTextEmpty is true for any of the three fields, the button is disabled. Only when
        // it is false for all three is the button enabled.
        if (com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fieldOne) || com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fieldTwo) || com.android.tools.r8.AppHelpers.isEditTextEmpty(this.fieldThree)) {
            // The two branches set the drawable and the enabled flag in opposite orders. Both end
            // with a matching pair, so the order does not change the final state.
            actionButton.setBackgroundResource(R.drawable.button_background_disabled);
            actionButton.setEnabled(false);
        } else {
            actionButton.setEnabled(true);
            actionButton.setBackgroundResource(R.drawable.button_shipping);
        }
    }
}
