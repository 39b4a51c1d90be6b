/*
 * Toggles the summary text of PlansSummaryFloorFourFragment between an expanded and a collapsed
 * form with a coloured link. The current label in the text view is the only state. If it contains
 * "See More", the longer text built from text and maxLength is shown with "See Less". Otherwise a
 * collapsed form built with the fixed bounds 0 and 100 is shown with "See More".
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PlansSummaryFloorFourToggleListener implements View.OnClickListener {

    public final PlansSummaryFloorFourFragment fragment;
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

    public PlansSummaryFloorFourToggleListener(PlansSummaryFloorFourFragment plansSummaryFloorFourFragment, String text, Integer maxLength) {
        this.fragment = plansSummaryFloorFourFragment;
        this.text = text;
        this.maxLength = maxLength;
    }
}
