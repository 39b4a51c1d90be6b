/*
 * Keeps the value-added services spinner's arrow icon in step with its dropdown: an up arrow while
 * it is open and a down arrow once it closes.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class SpinnerArrowListener2 implements CustomSpinner.OnSpinnerEventsListener {

//Defining Variables
    public final ValueAddedServicesActivity activity;

    public SpinnerArrowListener2(ValueAddedServicesActivity activityy)
    {
        activity = activityy;
    }

    /**
     * The icon is set as the arrow view's background on each event, so repeated opens just apply
     * the same drawable again.
     */
    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));//Setting its view to up-arrow
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));//Setting its view to down-arrow
    }
}
