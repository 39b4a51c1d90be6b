/*
 * Reacts to a choice in the year spinner of OnSiteConsultancyCollectInfoActivity by resetting the
 * arrow drawable and passing a year index to selectYear.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public SpinnerItemSelectedListener(final OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        activity.arrowYearType.setBackground(drawable);
        // When selectedYearIndex is 1 the chosen position is ignored: index 2 is applied and the
        // flag drops to 0, so the override lasts for one selection until the activity sets it to 1
        // again; otherwise the position passes straight through.
        if (activity.selectedYearIndex == 1) {
            OnSiteConsultancyCollectInfoActivity.selectYear(activity, 2);
            activity.selectedYearIndex = 0;
        } else {
            OnSiteConsultancyCollectInfoActivity.selectYear(activity, position);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
