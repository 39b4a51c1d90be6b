/*
 * Handles the plan-detail reply for one page of the swipe-through plans screen, identified by
 * position. The first reply for the opened plan reveals the pager. A successful reply with data is
 * converted to a VR design library result and cached on the matching housePlans entry. It is bound
 * to the header while the title is empty and handed to that page's fragment, creating the pager
 * adapter if needed. A success without usable data shows the empty view and an error message.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.TimeUtils;

import java.util.Date;

public final class PlansDetailResponseListener implements NetworkManagerListener {

    public final PlansSwipeDetailActivity activity;
    /**
     * Page index this reply belongs to. It is compared with activity.position, the plan the screen
     * was opened on.
     */
    public final int position;

    public PlansDetailResponseListener(PlansSwipeDetailActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }


    @Override
    public final void onResponse(RestResponse response) {

        // The opened plan's first response ends the loading state (a neighbour's would show the
        // pager with the opened plan still unloaded). The pager jumps to selectedIndex without
        // animation, is refreshed and shown, and clearing isLoading keeps this from running again.
        if (activity.isFirstLoad && position == activity.position) {

            activity.viewPager.setCurrentItem(activity.position,false);

            activity.viewPager.setMyScroller();

            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.isFirstLoad=false;

        }


        TimeUtils.formatTimestamp(new Date());

        // This status check ignores case, so SUCCESS or Success also pass. A non-success reply
        // does nothing beyond the first-load step above.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            PlansDetailsResponse plansDetailsResponse = (PlansDetailsResponse) response;

            if (plansDetailsResponse.getPayload() != null && plansDetailsResponse.getPayload().getData() != null && !plansDetailsResponse.getPayload().getData().isEmpty()) {
                // Only the first entry of the payload data is converted, and any later entries are
                // ignored.
                GetVRDesignLibraryDetailResponse getVRDesignLibraryDetailResponse = Converters.toVRDesignLibraryDetailResponse(plansDetailsResponse.getPayload().getData().get(0));
                if (getVRDesignLibraryDetailResponse.getResult() != null) {
                    activity.emptyView.setVisibility(View.GONE);
                    VRDesignLibraryDetailResult result = getVRDesignLibraryDetailResponse.getResult();
                    // When housePlans is null, nothing is cached per position, and only page 0 of
                    // the pager is filled below.
                    if(activity.housePlans!=null) {
                        activity.housePlans.get(position).setVrDesignLibraryDetailResult(result);
                    }

                    activity.optionLayout.setVisibility(View.VISIBLE);
                    result.getEstimatedCost();


                    // The header binds only while the title view is still empty, so a later reply
                    // does not overwrite it. With housePlans null any position binds; otherwise
                    // only the opened position does.
                    if ((activity.housePlans == null || position == activity.position) && AppHelpers.isTextViewEmpty(activity.titleView)) {
                        activity.bindVrResult(result);
                    } else if (position == activity.position && AppHelpers.isTextViewEmpty(activity.titleView)) {
                        activity.bindVrResult(result);
                    }

                    // When no adapter exists yet, it is created first. With housePlans, the
                    // fragment at this position gets the result. Without it, page 0 is added if
                    // the pager is empty, and that page's fragment gets the result.
                    if (activity.pagerAdapter == null) {
                        activity.setupPagerAdapter();
                        if (activity.housePlans != null) {
                            activity.pagerAdapter.fragments.get(position).setGetVRResponse(result);
                        } else {
                            if (activity.pagerAdapter.getCount() == 0) {
                                activity.pagerAdapter.addPage(0, result.getPlanName());
                                activity.pagerAdapter.notifyDataSetChanged();
                                activity.viewPager.setCurrentItem(0);
                            }
                            activity.pagerAdapter.getPageFragment(0).setGetVRResponse(result);
                        }
                    }
                    else {
                        // The adapter already exists here. Without housePlans, page 0 is ensured
                        // and filled first. Then the fragment at this position is filled in every
                        // case.
                        if (activity.housePlans == null) {
                            if (activity.pagerAdapter.getCount() == 0) {
                                activity.pagerAdapter.addPage(0, result.getPlanName());
                                activity.pagerAdapter.notifyDataSetChanged();
                                activity.viewPager.setCurrentItem(0);
                            }
                            activity.pagerAdapter.getPageFragment(0).setGetVRResponse(result);
                        }
                        activity.pagerAdapter.fragments.get(position).setGetVRResponse(result);
                    }
                } else {
                    // A success whose converted result is null is shown like an empty payload:
                    // options are hidden and the empty view shows the default error text, along
                    // with a message.
                    activity.optionLayout.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
                    AppHelpers.showPlansSwipeMessage(activity,R.string.common_default_error_message,activity.getApplicationContext(), 3);
                }
            }
            else{
                activity.optionLayout.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
                AppHelpers.showPlansSwipeMessage(activity,R.string.common_default_error_message,activity.getApplicationContext(), 3);

            }
        }

    }

}
