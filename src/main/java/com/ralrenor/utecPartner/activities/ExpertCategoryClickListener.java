package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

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
        // Any value other than "architect" or "engineer" maps to contractor.
        String category = activity.expertHelper.getExpertSearchResult().get(i).getCategory();

        switch (category) {
            case "architect":
                QueryCategory queryCategory = QueryCategory.architect;
                break;
            case "engineer":
                QueryCategory queryCategory1 = QueryCategory.engineer;
                break;
            default:
                QueryCategory queryCategory3 = QueryCategory.contractor;
                break;
        }

        // The profile opens for the clicked position i whatever the category; i4 is not read.
        activity.openExpertProfile(i);
    }

}
