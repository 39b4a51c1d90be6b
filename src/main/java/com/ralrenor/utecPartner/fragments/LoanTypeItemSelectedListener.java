/*
 * Mirrors each spinner selection into MyCustomerFragment's requestTypeEdit field, writing the
 * selected item's toString text.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the request type chosen in the customer list's spinner in its text field.
 */
public final class LoanTypeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MyCustomerFragment fragment;

    public LoanTypeItemSelectedListener(MyCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // A null item at the chosen position leaves the field's current text as it was.
        if (item != null) {
            fragment.requestTypeEdit.setText(item.toString());
        }
    }

    /**
     * When the selection is cleared, the last text stays in the field.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
