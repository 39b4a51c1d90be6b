/*
 * Fills ProjectDetailActivity from an expert detail reply. A null reply, or any status other than
 * "success", shows the default error toast. Otherwise the expert detail is stored on the activity,
 * and the project at the activity's position supplies the completion text, the location and the
 * image entries. Those entries are appended to the activity's labels and shown in a vertical
 * RecyclerView through ProjectDetailAdapter.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ProjectDetailAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailProjects;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

public final class ProjectDetailResponseListener implements NetworkManagerListener {
    public final  ProjectDetailActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The null test runs first, so a missing reply takes the same error path as a failed
        // status instead of throwing.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        // A success reply is assumed to be a GetExpertDetailResponse. A null result skips every
        // update without any toast.
        GetExpertDetailResponse getExpertDetailResponse = (GetExpertDetailResponse) restResponse;
        if (getExpertDetailResponse.getResult() != null) {
            activity.expertDetail = getExpertDetailResponse.getResult();

            // getProjects() must be non-null and position must be a valid index into it. Either
            // failure throws here, outside any catch.
            ExpertDetailProjects expertDetailProjects = activity.expertDetail.getProjects().get(activity.position);
            if (expertDetailProjects.getCompletionDate() != null) {
                // The label is the p_completed_in string, one space, then the completion date
                // exactly as the reply gives it.
                activity.completionYear.setText(activity.getString(R.string.p_completed_in) + " " + expertDetailProjects.getCompletionDate());
            }
            if (expertDetailProjects.getLocation() != null) {
                activity.topBarLocation.setText(expertDetailProjects.getLocation());
            }
            if (expertDetailProjects.getDisplayUrl() != null) {
                // addAll appends rather than replaces, so a second reply for the same activity
                // adds its entries after the ones already in labels.
                activity.labels.addAll(expertDetailProjects.getDisplayUrl());
                try {
                    // Any exception while wiring the layout manager and adapter is swallowed. The
                    // labels are then kept but not displayed.
                    activity.recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    activity.recyclerView.setLayoutManager(linearLayoutManager);// set LayoutManager to RecyclerView
                    RecyclerView.Adapter projectDetailAdapter = new ProjectDetailAdapter(activity.labels, activity);
                    activity.recyclerView.setAdapter(projectDetailAdapter);
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }

    public ProjectDetailResponseListener(ProjectDetailActivity projectDetailActivity) {
        this.activity = projectDetailActivity;
    }
}
