/*
 * Mirrors every edit of an additional-info text field into two places: the static
 * additionPlansDetails object reached through PlansAdditionalFragment and the given fragment's
 * otherRequirements field.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextWatcher;

public class AdditionalInfoTextWatcher implements TextWatcher {

    public final PlansAdditionalFragment fragment;

    public AdditionalInfoTextWatcher(final PlansAdditionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every keystroke with the whole current text, so both copies always hold the full
        // text and not just the changed span.
        PlansAdditionalFragment.additionPlansDetails.setAdditionalInfo(String.valueOf(charSequence));
        this.fragment.otherRequirements = charSequence.toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // do nothing
    }
}
