package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VisualizationDetailsFragmentPagerAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.TimeUtils;

import java.util.Date;
import java.util.HashMap;

// Response listener for visualization detail API call
public final class VisualizationDetailResponseListener4 implements NetworkManagerListener {
    /**
     * Activity whose views, pager and housePlans this listener updates.
     */
    public final VisualizationDetailActivityNew activity;
    public final int position;

    /**
     * position is used as an index into housePlans and into the adapter's fragments, so it must be
     * valid for both.
     */
    public VisualizationDetailResponseListener4(VisualizationDetailActivityNew activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * The first-load block runs before the status check, so it fires even for a null or failed
     * response.
     */
    @Override
    public final void onResponse(RestResponse response) {
        int targetPosition = this.position;

        // Check if this is the first time loading designs
        if (activity.isFirstLoad) {
            HashMap props = AppHelpers.singleEntryMap("ContentType", "Design");
            HashMap clevertapProps = AppHelpers.singleEntryMap("ContentType", "Design");
            props.put("ContentName", SharedPreferencesHelper.getInstance().getDesignname());
            clevertapProps.put("ContentName", SharedPreferencesHelper.getInstance().getDesignname());

            BaseApplication.cleverTapApi.pushEvent("Content Viewed", clevertapProps);
            FacebookUtils.logEvent("Content Viewed", props, activity);

            // Setup viewpager with selected design
            int selectedIndex = activity.position;
            // false jumps straight to the page without a smooth-scroll animation, before the pager
            // is made visible.
            activity.viewPager.setCurrentItem(selectedIndex, false);
            activity.viewPager.setMyScroller();
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            // Cleared here so that later responses skip the analytics events and pager setup.
            activity.isFirstLoad = false;
        }

        TimeUtils.formatTimestamp(new Date());

        // The status is compared case-insensitively. A null or failed response returns with no
        // error UI.
        boolean success = response != null &&
                "success".equalsIgnoreCase(response.getStatus());

        if (!success) {
            return;
        }

        // Cast and validate response data
        PlansDetailsResponse plansResponse = (PlansDetailsResponse) response;
        // Only the first element of data is converted. A missing payload or an empty list shows
        // the error layout instead.
        if (plansResponse.getPayload() == null ||
                plansResponse.getPayload().getData() == null ||
                plansResponse.getPayload().getData().isEmpty()) {
            activity.optionLayout.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
            AppHelpers.showVisualizationNewMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            return;
        }

        // Convert to VR Design Library detail response
        GetVRDesignLibraryDetailResponse vrResponse = Converters.toVRDesignLibraryDetailResponse(plansResponse.getPayload().getData().get(0));

        // A conversion with no result is handled the same way as empty data.
        if (vrResponse.getResult() == null) {
            activity.optionLayout.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.messageText.setText(activity.getResources().getString(R.string.common_default_error_message));
            AppHelpers.showVisualizationNewMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            return;
        }

        // Hide error and show content
        activity.emptyView.setVisibility(View.GONE);
        VRDesignLibraryDetailResult vrDesignResult = vrResponse.getResult();

        // Apply favourite and like status from response
        if (plansResponse.getPayload().getIsFavourite() != null) {
            // Payload flags override the converted values only when present. A null flag keeps
            // whatever the converter set.
            vrDesignResult.setIsFavourite(plansResponse.getPayload().getIsFavourite());
        }
        if (plansResponse.getPayload().getIsLiked() != null) {
            vrDesignResult.setIsLiked(plansResponse.getPayload().getIsLiked());
        }

        // Store result in the current house plan
        if (activity.housePlans != null) {
            // housePlans must have an entry at targetPosition, or get throws.
            activity.housePlans.get(targetPosition).setVrDesignLibraryDetailResult(vrDesignResult);
        }

        activity.optionLayout.setVisibility(View.VISIBLE);
        vrDesignResult.getEstimatedCost();

        // Update design details if needed
        // Only the opened plan's answer (or the single plan's) fills the still empty title, so a
        // neighbour's answer arriving first does not show another plan's details.
        if ((activity.housePlans == null || targetPosition == activity.position)
                && AppHelpers.isTextViewEmpty(activity.titleText)) {
            activity.bindVrDetail(vrDesignResult);
        }

        // Set design result to appropriate fragment
        VisualizationDetailsFragmentPagerAdapter fragmentAdapter = activity.pagerAdapter;

        // When the adapter already exists, the fragment at targetPosition receives the result even
        // when housePlans is null. So fragments must reach that index.
        if (fragmentAdapter == null) {
            // Create adapter if it doesn't exist
            activity.setupViewPager();

            // pagerAdapter is read from the field again because the local copy is still null after
            // createPagerAdapter.
            if (activity.housePlans != null) {
                // Set the result on the fragment at the target position
                activity.pagerAdapter.fragments.get(targetPosition).setGetVRResponse(vrDesignResult);
            } else {
                // Handle single page adapter
                if (activity.pagerAdapter.getCount() == 0) {
                    // Without housePlans, a single page is created on demand at index 0 and
                    // selected.
                    activity.pagerAdapter.addFragment(0, vrDesignResult.getPlanName());
                    activity.pagerAdapter.notifyDataSetChanged();
                    activity.viewPager.setCurrentItem(0);
                }

                // Set result to first fragment
                activity.pagerAdapter.getFragment(0).setGetVRResponse(vrDesignResult);
            }
        } else {
            // Adapter exists, handle updates
            if (activity.housePlans == null) {
                int pageCount = fragmentAdapter.getCount();

                // This is the same on-demand single page as above, for an adapter that already
                // exists.
                if (pageCount == 0) {
                    fragmentAdapter.addFragment(0, vrDesignResult.getPlanName());
                    fragmentAdapter.notifyDataSetChanged();
                    activity.viewPager.setCurrentItem(0);
                }

                // Set result to first fragment
                fragmentAdapter.getFragment(0).setGetVRResponse(vrDesignResult);
            }

            // Set result to fragment at target position
            fragmentAdapter.fragments.get(targetPosition).setGetVRResponse(vrDesignResult);
        }
    }
}
