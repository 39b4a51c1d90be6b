package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PlansSummaryFloorOneToggleListener implements View.OnClickListener {

    public final PlansSummaryFloorOneFragment fragment;
    public final String text;
    public final Integer maxLength;

    @Override
    public final void onClick(View view) {

        PlansSummaryFloorOneFragment obj = this.fragment;
        String str = this.text;
        Integer num = this.maxLength;
        if (com.android.tools.r8.AppHelpers.textViewContains(obj.summaryTextView, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendThreeDElevationText(num, str, 0, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See Less</font>", obj.summaryTextView);
        } else {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.joinFiveStrings(str, 0, 100, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See More</font>", obj.summaryTextView);
        }
    }

    public PlansSummaryFloorOneToggleListener(PlansSummaryFloorOneFragment plansSummaryFloorOneFragment, String str, Integer num) {
        this.fragment = plansSummaryFloorOneFragment;
        this.text = str;
        this.maxLength = num;
    }
}
