/*
 * Applies the answer to one house plan's VR design detail request to the visualization detail
 * screen. The first answer of any kind moves the pager to the activity's position and shows it. A
 * successful result is stored on the plan at this listener's position, fills the title only for
 * the opened plan, and is handed to the matching pager fragment, creating the pager or a single
 * fragment when needed. A failed status or a missing result hides the options and shows the empty
 * view with the default error message.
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

public final class VisualizationDetailResponseListener6 implements NetworkManagerListener {

    public final VisualizationDetailActivityNew activity;
    /**
     * Index of the plan this request was made for; it is compared with activity.position, the item
     * the pager is set to on first load.
     */
    public final int                            position;

    public VisualizationDetailResponseListener6(final VisualizationDetailActivityNew visualizationDetailActivity,
                                                final int position) {
        this.activity = visualizationDetailActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // isFirstLoad is cleared here, so this setup runs only for the first answer, even when
        // that answer is a failure.
        if (activity.isFirstLoad) {
            activity.viewPager.setCurrentItem(activity.position, false);
            activity.viewPager.setMyScroller();
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.isFirstLoad = false;
        }
        Date currentDate = new Date();
        TimeUtils.formatTimestamp(currentDate);

        if ("success".equals(response.getStatus())) {
            GetVRDesignLibraryDetailResponse getVRDesignDetailResponse = (GetVRDesignLibraryDetailResponse) response;

            if (getVRDesignDetailResponse.getResult() != null) {
                activity.emptyView.setVisibility(View.GONE);
                VRDesignLibraryDetailResult result = getVRDesignDetailResponse.getResult();
                // When housePlans is null there is no plan list, so the result is stored on a plan
                // only when the list exists.
                if (activity.housePlans != null) {
                    activity.housePlans.get(position).setVrDesignLibraryDetailResult(result);
                }
                activity.optionLayout.setVisibility(View.VISIBLE);

                result.getEstimatedCost();

                // Only the opened plan's answer (or the single plan's) fills the still empty title,
                // so a neighbour's answer arriving first does not show another plan's details.
                if ((activity.housePlans == null || position == activity.position) && AppHelpers.isTextViewEmpty(activity.titleText)) {
                    activity.bindVrDetail(result);
                }
                // Without an adapter, setupViewPager creates one. With plans, the fragment at
                // position gets the result; without plans, a first fragment named after the plan
                // is added when the adapter is empty, and that fragment then receives the result.
                if (activity.pagerAdapter == null) {
                    activity.setupViewPager();
                    if (activity.housePlans != null) {
                        activity.pagerAdapter.fragments.get(position).setGetVRResponse(result);
                    } else {
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addFragment(0, result.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        activity.pagerAdapter.getFragment(0).setGetVRResponse(result);
                    }
                } else {
                    // With an existing adapter and no plans, fragment 0 is created if needed and
                    // given the result. The fragment at position is then given the result in every
                    // case, so position must be within the fragment list.
                    if (activity.housePlans == null) {
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addFragment(0, result.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        activity.pagerAdapter.getFragment(0).setGetVRResponse(result);
                    }
                    activity.pagerAdapter.fragments.get(position).setGetVRResponse(result);
                }
            } else {
                // The missing-result and failure-status branches set the same views, so the screen
                // ends up identical for both.
                activity.optionLayout.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
                AppHelpers.showVisualizationNewMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            activity.optionLayout.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
            AppHelpers.showVisualizationNewMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
