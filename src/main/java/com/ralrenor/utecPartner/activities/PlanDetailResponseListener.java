/*
 * Applies a plan detail fetched for one pager position to PlansSwipeDetailActivity. On success the
 * result updates bundleType, the matching entry of housePlans when that list exists, and the
 * fragment shown by the pager. Along the way it creates the adapter when there is none, or a
 * single first page when there is no housePlans list. A null result or any other status shows the
 * default error through showPlansSwipeMessage.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

public final class PlanDetailResponseListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;
    public final int position;

    public PlanDetailResponseListener(PlansSwipeDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        int position = this.position;
        // Compared case-sensitively, so "SUCCESS" takes the error path.
        if ("success".equals(response.getStatus())) {
            GetMyDesignDetailResponse getMyDesignDetailResponse = (GetMyDesignDetailResponse) response;
            if (getMyDesignDetailResponse.getResult() != null) {
                MyDesignDetailVr designDetailVr = getMyDesignDetailResponse.getResult();
                // A null bundle type keeps the value already on the activity.
                if (designDetailVr.getBundleType() != null)
                    activity.bundleType = designDetailVr.getBundleType();
                if (activity.housePlans != null) {
                    activity.housePlans.get(position).setMyDesignDetailVr(designDetailVr);
                }
                // With no adapter yet, setupPagerAdapter must build one before any fragment is
                // touched.
                if (activity.pagerAdapter == null) {
                    activity.setupPagerAdapter();
                    if (activity.housePlans != null) {
                        activity.pagerAdapter.fragments.get(position).setMyDesignDetailVr(designDetailVr);
                    } else {
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addPage(0, designDetailVr.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                        }
                        activity.pagerAdapter.getPageFragment(0).setMyDesignDetailVr(designDetailVr);

                    }
                } else {
                    // Without housePlans the pager holds a single page. For example, position 0
                    // with an empty adapter adds a page named after the plan, moves to it and
                    // fills fragment 0.
                    if (activity.housePlans == null) {
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addPage(0, designDetailVr.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        activity.pagerAdapter.getPageFragment(0).setMyDesignDetailVr(designDetailVr);
                    }
                    // Runs whether or not housePlans exists, so with position 0 and no housePlans,
                    // fragment 0 receives the detail twice.
                    activity.pagerAdapter.fragments.get(position).setMyDesignDetailVr(designDetailVr);
                }

            } else {
                AppHelpers.showPlansSwipeMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);

            }
        } else {
            AppHelpers.showPlansSwipeMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }

}
