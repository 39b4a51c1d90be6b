/*
 * Spinner listener for the month type on the new on-site consultancy form. Any selection resets
 * the arrow icon to the down arrow and passes a month index to selectMonth. While spinnerIndex is
 * 1, the first selection is forced to 2 and spinnerIndex drops to 0, so later selections use the
 * tapped position.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class OnSiteConsultancySpinnerListener2 implements AdapterView.OnItemSelectedListener {

    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public OnSiteConsultancySpinnerListener2(OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyCollectInfoActivity) {
        this.activity = onSiteConsultancyCollectInfoActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        this.activity.arrowMonthType.setBackground(drawable);
        // E.g. with spinnerIndex 1 and position 0, selectMonth gets 2; the next selection at
        // position 0 gets 0.
        if (this.activity.spinnerIndex == 1) {
            OnSiteConsultancyCollectInfoActivityNew.selectMonth(this.activity, 2);
            this.activity.spinnerIndex = 0;
            return;
        }
        OnSiteConsultancyCollectInfoActivityNew.selectMonth(this.activity, position);
    }

    /**
     * Nothing happens when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
