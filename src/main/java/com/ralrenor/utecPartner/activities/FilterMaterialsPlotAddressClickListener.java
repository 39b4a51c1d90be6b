/*
 * Opens PlotAddressActivity from FilterMaterialsActivity when the attached view is clicked, and
 * waits for a result.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class FilterMaterialsPlotAddressClickListener implements View.OnClickListener {
    public final FilterMaterialsActivity activity;

    public FilterMaterialsPlotAddressClickListener(FilterMaterialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Request code 11 comes back to the activity's onActivityResult, which can tell this
        // result apart by that code.
        this.activity.startActivityForResult(new Intent(this.activity, PlotAddressActivity.class), 11);
    }
}
