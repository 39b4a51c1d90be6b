/*
 * Finishes FilterMaterialsActivity on any click of the view it is attached to. It keeps no state
 * besides the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FilterMaterialsCloseClickListener implements View.OnClickListener {
    public final FilterMaterialsActivity activity;

    public FilterMaterialsCloseClickListener(FilterMaterialsActivity filterMaterialsActivity) {
        this.activity = filterMaterialsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
