/*
 * Opens VrDesignLibraryImageListActivity when a page in the request-service pager is clicked,
 * passing the plan type, an "add" flag and the activity's image list. The clicked position is
 * ignored, so the whole list is always sent.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

public final class RequestServiceItemClickListener implements ClickableViewPager.OnItemClickListener{

     public final RequestServiceDetailActivity activity;

     public RequestServiceItemClickListener(RequestServiceDetailActivity requestServiceDetailActivity){
         this.activity = requestServiceDetailActivity;
     }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, VrDesignLibraryImageListActivity.class);
        // Two plan names are relabelled before sending: "2D Plan" becomes "Layout Plan" and "Hand
        // drawn plan" becomes "Rough Sketch". Any other value passes through unchanged. The match
        // is case-sensitive, and a null planType throws here.
        if (activity.planType.equals("2D Plan")) {
            intent.putExtra("type", "Layout Plan");
        } else if (activity.planType.equals("Hand drawn plan")) {
            intent.putExtra("type", "Rough Sketch");
        } else {
            intent.putExtra("type", activity.planType);
        }
        intent.putExtra("flag", "add");
        // The cast requires imageList to really be an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<String> mylist = (ArrayList<String>) activity.imageList;
        intent.putStringArrayListExtra("List", mylist);
        activity.startActivity(intent);
    }
}
