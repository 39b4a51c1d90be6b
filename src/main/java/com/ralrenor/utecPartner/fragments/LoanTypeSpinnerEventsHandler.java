package com.ralrenor.utecPartner.fragments;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

/**
 * Turns the arrow of the customer list's request type spinner up while it is open and down when
 * it closes.
 */
public final class LoanTypeSpinnerEventsHandler implements CustomSpinner.OnSpinnerEventsListener {
    public final MyCustomerFragment fragment;

    public LoanTypeSpinnerEventsHandler(MyCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        fragment.arrowImage.setBackground(fragment.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        fragment.arrowImage.setBackground(fragment.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
