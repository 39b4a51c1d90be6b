/*
 * Each spinner pick takes the stageList entry at that position, maps it through stageLabels into
 * selectedStage and enables the update button. Spinner positions must line up with stageList
 * indices.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Updates the selected stage when the spinner value changes.
 *
 */
public class PackageOfServicesSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PackageOfServices activity;

    public PackageOfServicesSpinnerListener(PackageOfServices packageOfServices) {
        this.activity = packageOfServices;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.selectedStage = activity.stageLabels.get(activity.stageList.get(position));
        activity.enableUpdateButton();

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
