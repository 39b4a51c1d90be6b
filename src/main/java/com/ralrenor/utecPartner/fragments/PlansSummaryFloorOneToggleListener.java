/*
 * Switches the summary in PlansSummaryFloorOneFragment between expanded and collapsed text, using
 * the label already in the text view as the only state. If it contains "See More", the text built
 * from text and maxLength is shown with a "See Less" link. Otherwise a collapsed form built with
 * the fixed bounds 0 and 100 is shown with a "See More" link.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PlansSummaryFloorOneToggleListener implements View.OnClickListener {

    public final PlansSummaryFloorOneFragment fragment;
    public final String text;
    public final Integer maxLength;

    @Override
    public final void onClick(View view) {

        if (com.android.tools.r8.AppHelpers.textViewContains(fragment.summaryTextView, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendThreeDElevationText(maxLength, text, 0, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See Less</font>", fragment.summaryTextView);
        } else {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.joinFiveStrings(text, 0, 100, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See More</font>", fragment.summaryTextView);
        }
    }

    public PlansSummaryFloorOneToggleListener(PlansSummaryFloorOneFragment plansSummaryFloorOneFragment, String text, Integer maxLength) {
        this.fragment = plansSummaryFloorOneFragment;
        this.text = text;
        this.maxLength = maxLength;
    }
}
