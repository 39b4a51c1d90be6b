/*
 * Handles the service-details reply for MyCustomerSRTrackingDetailsActivity by filling its
 * timeline and setting the status badge. A success reply with a non-empty timeline shows the
 * recycler view, builds its layout manager and adapter over the activity's timelineList, and sets
 * the badge from the last entry. A success reply without a timeline, a non-success reply, and any
 * exception all hide the list and show the empty layout instead. Only the non-success case also
 * shows an error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceDetailsResponse;

public final class ServiceDetailsResponseListener implements NetworkManagerListener {
    public final MyCustomerSRTrackingDetailsActivity trackingActivity;

    public ServiceDetailsResponseListener(final MyCustomerSRTrackingDetailsActivity activity) {
        trackingActivity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                // The cast assumes a success reply is a ServiceDetailsResponse; a failed cast
                // lands in the catch and shows the empty layout.
                ServiceDetailsResponse serviceResponse = (ServiceDetailsResponse) response;
                if (serviceResponse.getResult() != null && serviceResponse.getResult().getTimeline() != null &&
                        serviceResponse.getResult().getTimeline().size() > 0) {
                    trackingActivity.timelineRecyclerView.setVisibility(View.VISIBLE);
                    trackingActivity.emptyLayout.setVisibility(View.GONE);
                    // Entries are appended to whatever timelineList already holds rather than
                    // replacing it.
                    trackingActivity.timelineList.addAll(serviceResponse.getResult().getTimeline());
                    Boolean isDelayed = serviceResponse.getResult().getIsDelayed();
                    trackingActivity.timelineRecyclerView.setNestedScrollingEnabled(false);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(trackingActivity);
                    trackingActivity.timelineRecyclerView.setLayoutManager(mLayoutManager);
                    // A new adapter is built on each successful reply and stored on the activity,
                    // replacing any earlier one.
                    trackingActivity.adapter = new RainwaterHarvestTimelineAdapternew(trackingActivity,
                            trackingActivity.timelineList, isDelayed);
                    trackingActivity.timelineRecyclerView.setAdapter(trackingActivity.adapter);
                    trackingActivity.adapter.notifyDataSetChanged();
                    if (trackingActivity.timelineList.size() > 0) {
                        // The status follows only the last entry. If it is completed, the badge
                        // reads completed in green; otherwise it reads in progress in blue.
                        boolean isCompleted = trackingActivity.timelineList.get
                                (trackingActivity.timelineList.size() - 1).getIsCompleted();
                        if (isCompleted) {
                            trackingActivity.statusText.setText(trackingActivity.getResources().
                                    getString(R.string.completed));
                            trackingActivity.statusText.setTextColor(trackingActivity.
                                    getResources().getColor(R.color.green));
                            trackingActivity.statusText.setBackgroundResource(R.drawable.rounded_transfer_green);
                        } else {
                            trackingActivity.statusText.setText(trackingActivity.getResources().
                                    getString(R.string.in_progress_status));
                            trackingActivity.statusText.setTextColor(trackingActivity.getResources().getColor(R.color.blue));
                            trackingActivity.statusText.setBackgroundResource(R.drawable.rounded_transfer_blue);
                        }
                    }
                } else {
                    trackingActivity.timelineRecyclerView.setVisibility(View.GONE);
                    trackingActivity.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                trackingActivity.timelineRecyclerView.setVisibility(View.GONE);
                trackingActivity.emptyLayout.setVisibility(View.VISIBLE);
                AndroidDesignHelper.showStatusToast(trackingActivity.getApplicationContext(),
                        trackingActivity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } catch (Exception e) {
            // Any exception above, including one thrown after the list was shown, falls back to
            // the empty layout without a toast.
            trackingActivity.timelineRecyclerView.setVisibility(View.GONE);
            trackingActivity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
