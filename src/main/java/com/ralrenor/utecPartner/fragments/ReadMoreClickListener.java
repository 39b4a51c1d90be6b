/*
 * Toggles the plan description between a short and a long form, using the description TextView's
 * current text as the only state.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final String text;
    public final Integer maxLength;
    public final PlansSummaryFloorTwoFragment fragment;

    @Override
    public final void onClick(View view) {
        // If the text shows See More, it is rebuilt with appendThreeDElevationText from text and
        // maxLength plus a See Less link; otherwise it is rebuilt with joinFiveStrings over text
        // with the arguments 0 and 100 plus a See More link.
        if (com.android.tools.r8.AppHelpers.textViewContains(fragment.descriptionText, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendThreeDElevationText(maxLength, text, 0, new StringBuilder(), "... "), "<font color='#FF7021'> See Less</font>", fragment.descriptionText);
        } else {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.joinFiveStrings(text, 0, 100, new StringBuilder(), "... "), "<font color='#FF7021'> See More</font>", fragment.descriptionText);
        }
    }

    public ReadMoreClickListener(PlansSummaryFloorTwoFragment plansSummaryFloorTwoFragment, String text, Integer maxLength) {
        this.fragment = plansSummaryFloorTwoFragment;
        this.text = text;
        this.maxLength = maxLength;
    }
}
