/*
 * Keeps activity.housePurpose in step with the spinner by storing the selected item cast to
 * String. The cast throws if the adapter holds other types, and clearing the selection keeps the
 * last value.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class PurposeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HouseDetailsActivity activity;

    public PurposeItemSelectedListener(final HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long id) {
        activity.housePurpose  = (String) adapterView.getItemAtPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
