/*
 * Keeps RegulatoryInfoConstructionActivity's areaType in step with the spinner. A position past
 * the end of areaTypes, or a null or empty list, sets it to an empty string; for example, position
 * 2 with two types gives "".
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class RegulatoryInfoSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoSpinnerListener(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(this.activity.areaTypes!=null && !this.activity.areaTypes.isEmpty() && this.activity.areaTypes.size() > position){
            this.activity.areaType = this.activity.areaTypes.get(position);
        }else{
            this.activity.areaType = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
