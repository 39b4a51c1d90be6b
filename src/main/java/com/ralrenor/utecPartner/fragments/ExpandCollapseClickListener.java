/*
 * Toggles a fragment's text view between a shortened and a full form of the given text, choosing
 * by whether the view currently contains "See More", and writes the result back as HTML with an
 * orange label naming the opposite action.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

/**
 * Listener for the "See More"/"See Less" text toggle.
 */
public final class ExpandCollapseClickListener implements View.OnClickListener {
    
    public final PlansSummaryGroundFloorFragment fragment;
    public final String text;
    /**
     * Boxed, so it can be null; it is only handed on to the helper that builds the full text.
     */
    public final Integer remainder;

    public ExpandCollapseClickListener(PlansSummaryGroundFloorFragment fragment, String text, Integer remainder) {
        this.fragment = fragment;
        this.text = text;
        this.remainder = remainder;
    }

    @Override
    public final void onClick(View v) {
        // Handle click on "See More"/"See Less"
        if (com.android.tools.r8.AppHelpers.textViewContains(fragment.textView, "See More")) {
            // The full form gets the "See Less" label, so the next tap falls into the else branch
            // and shortens it again.
            String fullText = com.android.tools.r8.AppHelpers.appendThreeDElevationText(remainder, text, 0, new StringBuilder(), "... ");
            com.android.tools.r8.AppHelpers.setHtmlText(fullText, "<font color='#FF7021'> See Less</font>", fragment.textView);
        } else {
            // Show text cut to the first 100 characters
            String truncatedText = com.android.tools.r8.AppHelpers.joinFiveStrings(text, 0, 100, new StringBuilder(), "... ");
            com.android.tools.r8.AppHelpers.setHtmlText(truncatedText, "<font color='#FF7021'> See More</font>", fragment.textView);
        }
    }
}
