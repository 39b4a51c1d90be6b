/*
 * Switches the card details fragment between two edit fields from an observed Boolean. True shows
 * the secondary field and hides both the primary field and the icon; false shows the primary field
 * and hides the secondary one.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

public final class EditTextVisibilityObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public EditTextVisibilityObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each view is null-checked separately, so a missing view skips only its own update and
        // the others still change.
        Boolean showSecondary = (Boolean) value;
        if (showSecondary.booleanValue()) {
            EditText editText = cardDetailsFragment.secondaryEdit;
            if (editText != null) {
                editText.setVisibility(View.VISIBLE);
            }
            EditText primaryEditText = cardDetailsFragment.primaryEdit;
            if (primaryEditText != null) {
                primaryEditText.setVisibility(View.GONE);
            }
            ImageView imageView = cardDetailsFragment.iconView;
            if (imageView == null) {
                return;
            }
            imageView.setVisibility(View.GONE);
            return;
        }
        // The false branch never touches iconView, so an icon hidden by an earlier true value
        // stays hidden.
        EditText editText = cardDetailsFragment.secondaryEdit;
        if (editText != null) {
            editText.setVisibility(View.GONE);
        }
        EditText primaryEditText = cardDetailsFragment.primaryEdit;
        if (primaryEditText == null) {
            return;
        }
        primaryEditText.setVisibility(View.VISIBLE);
    }
}
