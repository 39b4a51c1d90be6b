/*
 * Keeps the arrow beside the plans spinner matched to its dropdown: an upward arrow while the list
 * is open and a downward one once it closes. Both callbacks ignore the spinner argument and change
 * only the bottom sheet's spinnerArrowView.
 */
package com.ralrenor.utecPartner.fragments;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class PlansSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener
{

    public final PlansDirectionsBottomSheet bottomSheet;

    public PlansSpinnerEventsListener(final PlansDirectionsBottomSheet directionsBottomSheet)
    {
        bottomSheet = directionsBottomSheet;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner)
    {
        bottomSheet.spinnerArrowView.setBackground(bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner)
    {
        bottomSheet.spinnerArrowView.setBackground(bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
