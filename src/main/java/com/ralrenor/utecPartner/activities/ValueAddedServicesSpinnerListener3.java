/*
 * Keeps the spinner arrow in step with the dropdown: an up arrow while the custom spinner is open,
 * and a down arrow once it closes. Both are applied as the arrow view's background.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class ValueAddedServicesSpinnerListener3 implements CustomSpinner.OnSpinnerEventsListener
{
    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesSpinnerListener3(final ValueAddedServicesActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner)
    {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    /**
     * Neither callback checks which spinner fired, so sharing this listener among spinners would
     * flip the same single arrow view.
     */
    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner)
    {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
