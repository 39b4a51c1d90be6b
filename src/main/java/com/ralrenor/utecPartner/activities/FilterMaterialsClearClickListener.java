package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.ToggleButton;

/**
 * FilterMaterialsClearClickListener is a {@link View.OnClickListener} implemented object
 * for handling the click action, takes the instance of FilterMaterialsActivity as
 * object parameter to perform this task
 */

public final class FilterMaterialsClearClickListener implements View.OnClickListener {

    public final FilterMaterialsActivity filterActivity;

    public FilterMaterialsClearClickListener(FilterMaterialsActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    /**
     * This only unchecks the two UBS toggles and every material toggle. materialToggles must not
     * be null. If it is empty, only the UBS toggles are cleared.
     */
    @Override
    public final void onClick(View v) {
        filterActivity.ubsConnectToggle.setChecked(false);
        filterActivity.ubsGuideToggle.setChecked(false);

        for (ToggleButton materialsToggle : filterActivity.materialToggles) {
            materialsToggle.setChecked(false);
        }
    }
}
