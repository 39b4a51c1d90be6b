/*
 * Reacts to a choice in the floor type spinner: it resets the arrow icon, records the chosen
 * position as the activity's selected type, and rebuilds the floor count options and preview image
 * for that type.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class FloorItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FloorSelectionActivity3D activity;

    public FloorItemSelectedListener(FloorSelectionActivity3D floorSelectionActivity3D) {
        this.activity = floorSelectionActivity3D;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable arrowDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.binding.ivSpinnerArrow.setBackground(arrowDrawable);
        // selectedType must be set before updateFloorSelection runs, because the preview image is
        // chosen from this field and not from the argument.
        activity.selectedType = position;
        activity.updateFloorSelection(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
