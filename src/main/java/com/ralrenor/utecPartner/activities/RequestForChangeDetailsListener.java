/*
 * Fills RequestForChangeDetailsActivity with the details of a plan change request. A "success"
 * reply that carries plan details shows the scroll view and fills two matching sections, modified
 * and original. Each section has an image pager with a dot indicator, a description, a title and a
 * formatted date, and a section whose details object is null is hidden. A success reply without
 * plan details shows the empty view and an error toast, and a non-success reply shows only the
 * empty view. Both image lists belong to the activity and are appended to, not replaced.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlanDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PlanRequestChangeDetailResponse;

import java.util.Objects;

public final class RequestForChangeDetailsListener implements NetworkManagerListener {
    private final RequestForChangeDetailsActivity activity;

    public RequestForChangeDetailsListener(RequestForChangeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response1) {
        Objects.requireNonNull(activity);
        if ("success".equals(response1.getStatus())) {
            // The cast assumes a success reply is a PlanRequestChangeDetailResponse; any other
            // type throws ClassCastException.
            PlanRequestChangeDetailResponse response = (PlanRequestChangeDetailResponse) response1;
            PagerAdapter pagerAdapter;
            if (response.getResult() != null && response.getResult().getPlanDetails() != null) {
                // Content becomes visible before either section is filled, so the scroll view
                // shows even if both sections end up hidden.
                activity.emptyView.setVisibility(View.GONE);
                activity.scrollView.setVisibility(View.VISIBLE);
                PlanDetails planDetails = response.getResult().getPlanDetails();
                if (planDetails != null) {
                    if (planDetails.getModifiedDetails() != null) {
                        if (planDetails.getModifiedDetails().getPlanImageUrl() != null) {
                            // addAll appends to the activity's list, so a second reply on the same
                            // activity shows the earlier images followed by the new ones.
                            activity.modImages.addAll(planDetails.getModifiedDetails().getPlanImageUrl());

                            // Each reply builds a fresh MyDesignZoomImageAdapter over the
                            // accumulated modImages and the activity's imageUrls. The pager gets
                            // it before the dot indicator is attached to the pager.
                            pagerAdapter = new MyDesignZoomImageAdapter(activity, activity.modImages, activity.imageUrls);
                            activity.modSlidePager.setAdapter(pagerAdapter);
                            pagerAdapter.notifyDataSetChanged();
                            activity.modDotsIndicator.setViewPager(activity.modSlidePager);
                        }

                        // Null or empty texts leave whatever the view already shows instead of
                        // clearing it; TextUtils.isEmpty treats null and "" alike.
                        if(!TextUtils.isEmpty(planDetails.getModifiedDetails().getPlanDescription())){
                            activity.modDescText.setText(planDetails.getModifiedDetails().getPlanDescription());
                        }
                        if(!TextUtils.isEmpty(planDetails.getModifiedDetails().getTitle())){
                            activity.modTitleText.setText(planDetails.getModifiedDetails().getTitle());
                        }

                        // The raw date string goes through activity.formatDate before it is
                        // displayed.
                        if(!TextUtils.isEmpty(planDetails.getModifiedDetails().getDate())){
                            activity.modifiedDateText.setText(activity.formatDate(planDetails.getModifiedDetails().getDate()));
                        }
                        // The section becomes visible whenever the details object exists, even if
                        // its images and texts were all absent.
                        activity.modifiedLinear.setVisibility(View.VISIBLE);
                    }else {
                        activity.modifiedLinear.setVisibility(View.GONE);
                    }

                    // The original section mirrors the modified one using orgImages, orgSlidePager
                    // and orgDotsIndicator. A missing section does not affect the other one.
                    if( planDetails.getOriginalDetails() != null) {
                        if (planDetails.getOriginalDetails().getPlanImageUrl() != null) {
                            activity.orgImages.addAll(planDetails.getOriginalDetails().getPlanImageUrl());

                            pagerAdapter = new MyDesignZoomImageAdapter(activity, activity.orgImages, activity.imageUrls);

                            activity.orgSlidePager.setAdapter(pagerAdapter);
                            pagerAdapter.notifyDataSetChanged();
                            activity.orgDotsIndicator.setViewPager(activity.orgSlidePager);
                        }

                        if (!TextUtils.isEmpty(planDetails.getOriginalDetails().getPlanDescription())) {
                            activity.originalDescText.setText(planDetails.getOriginalDetails().getPlanDescription());
                        }
                        if (!TextUtils.isEmpty(planDetails.getOriginalDetails().getTitle())) {
                            activity.orgTitleText.setText(planDetails.getOriginalDetails().getTitle());
                        }

                        if (!TextUtils.isEmpty(planDetails.getOriginalDetails().getDate())) {
                            activity.originalDateText.setText(activity.formatDate(planDetails.getOriginalDetails().getDate()));
                        }

                        activity.originalLinear.setVisibility(View.VISIBLE);

                    }else {
                        activity.originalLinear.setVisibility(View.GONE);
                    }
                }

            } else {
                // Success without plan details counts as an error: empty view plus a status toast.
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.scrollView.setVisibility(View.GONE);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            // A failure status only switches to the empty view; no toast is shown on this path.
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.scrollView.setVisibility(View.GONE);
        }
    }
}
