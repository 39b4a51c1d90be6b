package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * Despite its name, the item listener of the referrals list's request type spinner: it shows the
 * chosen type in the text field, as LoanTypeItemSelectedListener does for the customer list.
 */
public final class AudioSeekBarListener implements AdapterView.OnItemSelectedListener {
    public final MyCustomerReferralsFragment fragment;

    public AudioSeekBarListener(MyCustomerReferralsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item != null) {
            fragment.requestTypeEdit.setText(item.toString());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
