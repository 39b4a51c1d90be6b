/*
 * Swaps the arrow image in a plans-directions bottom sheet as its custom spinner opens and closes:
 * an up arrow while open, a down arrow once closed.
 */
package com.ralrenor.utecPartner.fragments;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class PlansDirectionsSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {
    public final PlansDirectionsBottomSheet sheet;
    public PlansDirectionsSpinnerListener(final PlansDirectionsBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * The spinner argument is unused in both callbacks; the arrow always belongs to the sheet
     * given to the constructor.
     */
    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // change the arrow according to the state of the spinner
        sheet.arrowView.setBackground(sheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        sheet.arrowView.setBackground(sheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
