/*
 * Stores the spinner's selected position as the activity's fromYearIndex. When nothing is
 * selected, the last stored index stays in place.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class UTCLCornerItemSelectedListener implements AdapterView.OnItemSelectedListener {

     public final UTCLCornerMainActivity activity;

    public UTCLCornerItemSelectedListener(final UTCLCornerMainActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            activity.fromYearIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
