/*
 * Spinner listener for the consultancy month type. Every selection resets the arrow to its down
 * icon and then applies a month through the activity's static selectMonth.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class OnSiteConsultancySpinnerListener implements AdapterView.OnItemSelectedListener {
  public final OnSiteConsultancyCollectInfoActivity activity;

  public OnSiteConsultancySpinnerListener(OnSiteConsultancyCollectInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    Drawable arrowDown = activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
    activity.arrowMonthType.setBackground(arrowDown);

    // selectedMonthIndex of 1 is a one-shot flag: the next selection applies position 2 whatever
    // was picked, then the flag is cleared, so later picks use their own position.
    if (activity.selectedMonthIndex == 1) {
      // Select position 2 and reset the flag
      OnSiteConsultancyCollectInfoActivity.selectMonth(activity, 2);
      activity.selectedMonthIndex = 0;
    } else {
      OnSiteConsultancyCollectInfoActivity.selectMonth(activity, position);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
