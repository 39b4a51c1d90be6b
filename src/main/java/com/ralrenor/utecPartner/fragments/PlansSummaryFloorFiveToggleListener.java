/*
 * Toggles the additional-requirements text view between a shortened and a full form, choosing the
 * next state from the link text it currently shows. The text and textLength are captured when the
 * listener is built and reused on every tap.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PlansSummaryFloorFiveToggleListener implements View.OnClickListener {
    public final PlansSummaryFloorFiveFragment fragment;
    public final String text;
    public final Integer textLength;

    public PlansSummaryFloorFiveToggleListener(PlansSummaryFloorFiveFragment fragment, String text, Integer textLength) {
        this.fragment = fragment;
        this.text = text;
        this.textLength = textLength;
    }

    @Override
    public final void onClick(View view) {
        // Switches between the full text and a 100-character preview.
        if (com.android.tools.r8.AppHelpers.textViewContains(fragment.additionalRequirementsValue, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendThreeDElevationText(textLength, text, 0, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See Less</font>", fragment.additionalRequirementsValue);
        } else {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.joinFiveStrings(text, 0, 100, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See More</font>", fragment.additionalRequirementsValue);
        }
    }
}
