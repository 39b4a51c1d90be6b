/*
 * Swaps the arrow beside the floor type spinner so it points up while the dropdown is open and
 * down when it closes; FloorItemSelectedListener also resets it to down after a choice.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class SpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final FloorSelectionActivity3D activity;

    public SpinnerEventsListener(FloorSelectionActivity3D floorSelectionActivity3D) {
        this.activity = floorSelectionActivity3D;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.binding.ivSpinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The up arrow shows only between the open and close events that the custom spinner
        // reports.
        activity.binding.ivSpinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
