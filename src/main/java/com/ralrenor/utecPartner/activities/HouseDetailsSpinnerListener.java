/*
 * Stores the picked spinner item as the house details screen's parkingType. Clearing the selection
 * leaves the last value in place.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the parking type picked in the house details spinner.
 *
 */
public class HouseDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final HouseDetailsActivity activity;

    public HouseDetailsSpinnerListener(HouseDetailsActivity houseDetailsActivity) {
        this.activity = houseDetailsActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast requires the adapter to hold String items; any other item type throws
        // ClassCastException.
        activity.parkingType = (String) adapterView.getItemAtPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
