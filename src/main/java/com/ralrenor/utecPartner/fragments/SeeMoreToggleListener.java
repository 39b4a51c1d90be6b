/*
 * Toggles a description view between its expanded and collapsed text. The view's current contents
 * decide the next state. The text and a length of limit or 100 go to helper calls with a "... "
 * suffix, and the result is set with a coloured See Less or See More link.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class SeeMoreToggleListener implements View.OnClickListener {

    /**
     * Fragment instance.
     */
    public final PlansSummaryFloorThreeFragment fragment;

    /**
     * Actual text to show.
     */
    public final String text;

    /**
     * Length of text to be shown in the expanded view.
     */
    public final Integer limit;

    public SeeMoreToggleListener(PlansSummaryFloorThreeFragment fragment, String text, Integer limit) {
        this.fragment = fragment;
        this.text = text;
        this.limit = limit;
    }

    @Override
    public final void onClick(final View view) {
        // A view that shows See More is collapsed now, so it is expanded with limit and given a
        // See Less link; any other view is collapsed again.
        if (com.android.tools.r8.AppHelpers.textViewContains(fragment.descriptionView, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendThreeDElevationText(limit, text, 0, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See Less</font>", fragment.descriptionView);
        }
        else {
            // The collapsed length is the literal 100, not limit, so limit only affects the
            // expanded form.
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.joinFiveStrings(text, 0, 100, new StringBuilder(), "... "),
                    "<font color='#FF7021'> See More</font>", fragment.descriptionView);
        }
    }
}
