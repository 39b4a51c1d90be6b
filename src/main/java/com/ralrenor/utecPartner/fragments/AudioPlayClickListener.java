package com.ralrenor.utecPartner.fragments;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

/**
 * Despite its name, the events listener of the referrals list's request type spinner: its arrow
 * points up while the spinner is open, as LoanTypeSpinnerEventsHandler does for the customer list.
 */
public final class AudioPlayClickListener implements CustomSpinner.OnSpinnerEventsListener {
    public final MyCustomerReferralsFragment fragment;

    public AudioPlayClickListener(MyCustomerReferralsFragment fragment) {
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
