/*
 * Swaps the arrowMonthType icon on OnSiteConsultancyCollectInfoActivity as its custom spinner
 * opens and closes: an up arrow while the list is open, and a down arrow once it closes.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class SpinnerArrowListener implements  CustomSpinner.OnSpinnerEventsListener{

    public final OnSiteConsultancyCollectInfoActivity activity;

    public SpinnerArrowListener(OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.arrowMonthType.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.arrowMonthType.setBackground(activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
    }
}
