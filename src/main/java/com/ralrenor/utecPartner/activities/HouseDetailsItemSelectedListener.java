/*
 * Stores the spinner's selected item as the activity's fundSource string; the cast throws
 * ClassCastException if the adapter holds anything else. Clearing the selection keeps the last
 * value.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class HouseDetailsItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HouseDetailsActivity activity;

    public HouseDetailsItemSelectedListener(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.fundSource = (String) adapterView.getItemAtPosition(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
