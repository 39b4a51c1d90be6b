/*
 * Declares an activity type that implements both the click and the checked-change listener
 * interfaces, with handlers that take no action for either event.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public class DesignLibraryPlotDetails extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {

    }
}
