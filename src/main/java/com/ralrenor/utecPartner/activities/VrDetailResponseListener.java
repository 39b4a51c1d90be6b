/*
 * Applies the VR design detail reply for one slide of the plan swipe screen, identified by its
 * position. It first completes the one-time pager setup if this is the opened plan. On success it
 * stores the result on the matching house plan, binds the header once, and gives the result to the
 * pager fragment for that slide, creating the adapter or a single page when needed. A failure or a
 * null result hides the options, shows the empty view with the default error message, and shows
 * the plans swipe message.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utecPartner.utils.TimeUtils;

import java.util.Date;

/**
 * VR response callback for plan swipe-detail slides.
 */
public final class VrDetailResponseListener implements NetworkManagerListener {

    /**
     * Screen whose pager, adapter, plan list and flags this listener updates; position is the
     * slide this reply belongs to.
     */
    public final PlansSwipeDetailActivity activity;
    public final int position;

    public VrDetailResponseListener(PlansSwipeDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Runs before the status check, so the pager is positioned, given its scroller and shown
        // once, by the opened plan's answer (not a neighbour's, whose page the pager would lay out
        // with the opened plan still unloaded), even when this response fails.
        if (activity.isFirstLoad && position == activity.position) {
            activity.viewPager.setCurrentItem(activity.position, false);
            activity.viewPager.setMyScroller();
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.isFirstLoad = false;
        }
        TimeUtils.formatTimestamp(new Date());

        if ("success".equals(response.getStatus())) {
            GetVRDesignLibraryDetailResponse vrDesignLibraryResponse = (GetVRDesignLibraryDetailResponse) response;

            if (vrDesignLibraryResponse.getResult() != null) {
                activity.emptyView.setVisibility(View.GONE);
                VRDesignLibraryDetailResult result = vrDesignLibraryResponse.getResult();
                // A null housePlans marks single-plan mode: the result is not stored on any list,
                // and the pager is kept to one page at index 0.
                if (activity.housePlans != null)
                    activity.housePlans.get(position).setVrDesignLibraryDetailResult(result);
                activity.optionLayout.setVisibility(View.VISIBLE);

                result.getEstimatedCost();
                // Only the opened plan's answer (or the single plan's) fills the still empty title,
                // so a neighbour's answer arriving first does not show another plan's details.
                if ((activity.housePlans == null || position == activity.position) && AppHelpers.isTextViewEmpty(activity.titleView))
                    activity.bindVrResult(result);

                // With no adapter yet, setupPagerAdapter creates it before any fragment gets the
                // result; in list mode the fragment at position receives it.
                if (activity.pagerAdapter == null) {
                    activity.setupPagerAdapter();
                    if (activity.housePlans != null)
                        activity.pagerAdapter.fragments.get(position).setGetVRResponse(result);
                    else {
                        // Single-plan mode adds page 0, named after the plan, only when the
                        // adapter is empty, so repeated replies reuse that page.
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addPage(0, result.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        activity.pagerAdapter.getPageFragment(0).setGetVRResponse(result);
                    }
                } else {
                    if (activity.housePlans == null) {
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addPage(0, result.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        activity.pagerAdapter.getPageFragment(0).setGetVRResponse(result);
                    }
                    // With an existing adapter, the fragment at position always gets the result,
                    // in single-plan mode as well as on page 0.
                    activity.pagerAdapter.fragments.get(position).setGetVRResponse(result);
                }
            } else {
                activity.optionLayout.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
                AppHelpers.showPlansSwipeMessage(activity,
                        R.string.common_default_error_message,
                        activity.getApplicationContext(), 3);
            }
        } else {
            // A non-success status is handled exactly like a success with a null result.
            activity.optionLayout.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
            AppHelpers.showPlansSwipeMessage(activity,
                    R.string.common_default_error_message,
                    activity.getApplicationContext(), 3);
        }
    }
}
