/*
 * Handles a year choice in the spinner of OnSiteConsultancyCollectInfoActivityNew: it resets the
 * arrow to the down-arrow icon, then passes a position to selectYear.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class OnSiteSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public OnSiteSpinnerListener(OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Drawable icon_arrow_down = this.activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        this.activity.arrowYearType.setBackground(icon_arrow_down);
        // While yearIndex is 1, the next selection is forced to position 2 whatever was picked.
        // yearIndex then drops to 0, so later selections use their own position.
        if (this.activity.yearIndex == 1) {
            OnSiteConsultancyCollectInfoActivityNew.selectYear(this.activity, 2);
            this.activity.yearIndex = 0;
            return;
        }
        OnSiteConsultancyCollectInfoActivityNew.selectYear(this.activity, position);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
