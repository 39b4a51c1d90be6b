/*
 * Flips the arrow next to the year-type spinner on the on-site consultancy screen, showing an up
 * arrow while the spinner's list is open and a down arrow once it closes. Both callbacks ignore
 * the spinner they are given and always change arrowYearType.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class OnSiteSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {

    public final OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity;

    public OnSiteSpinnerEventsListener(OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity) {

        this.onSiteConsultancyCollectInfoActivity = onSiteConsultancyCollectInfoActivity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {

        onSiteConsultancyCollectInfoActivity.arrowYearType.
                setBackground(onSiteConsultancyCollectInfoActivity.
                        getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {

        onSiteConsultancyCollectInfoActivity.arrowYearType.
                setBackground(onSiteConsultancyCollectInfoActivity.
                        getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
