/*
 * Handles a tap on an expert in SearchExpertActivity's result list. It reads the category of the
 * expert at the tapped index, then opens that expert's profile. Every switch case only breaks, so
 * the category does not change what happens.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Expert;

public final class ExpertCategoryClickListener implements RecyclerViewClickListener
{
    public final SearchExpertActivity activity;

    public ExpertCategoryClickListener(SearchExpertActivity searchExpertActivity)
    {
        activity = searchExpertActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i4)
    {
        // Category must be non-null, since a switch on a null String throws NullPointerException.
        String category = activity.expertHelper.getExpertSearchResult().get(i).getCategory();

        switch (category) {
            case "architect":
                break;
            case "engineer":
                break;
            default:
                break;
        }

        // The tapped index must be within the search result list, or the get above throws before
        // the profile opens.
        activity.openExpertProfile(i);
    }

}
