/*
 * Toggles the expandable section on SummaryTwodActivity. When the layout's state is 0 it expands
 * the section and shows the up arrow; otherwise it collapses the section and shows the down arrow.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class ToggleExpandClickListener implements View.OnClickListener
{
    public final SummaryTwodActivity activity;

    public ToggleExpandClickListener(SummaryTwodActivity summaryTwodActivity)
    {
        activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view)
    {
        // Only state 0 leads to expanding; any other state value takes the collapse branch.
        if (activity.binding.expandableLayout.getState() == 0) {
            activity.binding.expandableLayout.expand();
            AppHelpers.setSummaryTwodImage(activity, R.drawable.ic_orange_up, activity.binding.arrowIcon);
        }
        else {
            activity.binding.expandableLayout.collapse();
            AppHelpers.setSummaryTwodImage(activity, R.drawable.ic_orange_down, activity.binding.arrowIcon);
        }
    }

}
