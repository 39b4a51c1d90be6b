/*
 * Keeps the activity's gen field in step with the gender spinner's current choice.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class PersonalDetailsItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PersonalDetailsActivity activity;

    public PersonalDetailsItemSelectedListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The cast requires the spinner's adapter to hold Strings; position 0 is stored like any
        // other item.
        activity.gen = (String) parent.getItemAtPosition(pos);
    }

    /**
     * Leaves gen at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
