/*
 * Applies the project-details response to the partner project screen. After dismissing the loader,
 * it takes the project list from a success response and saves it through ProjectHelper. It then
 * refills the shown image list with the images of the project at the activity's current position.
 * A failed status, a missing result or any exception shows the default error toast, while a null
 * or empty project list changes nothing and shows no toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse;

public final class ProjectDetailsResponseListener2 implements NetworkManagerListener {
    public ProjectDetailsResponseListener2(PartnerProjectDetailActivity partnerProjectDetailActivity) {
        activity = partnerProjectDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                // A response of another type throws ClassCastException here and ends in the catch
                // toast.
                GetProjectDetailsResponse getProjectDetailsResponse = (GetProjectDetailsResponse) restResponse;
                //Project data from the response is stored in ProjectHelper
                if(getProjectDetailsResponse.getResult() != null){
                    if(getProjectDetailsResponse.getResult().getProjects() != null && !getProjectDetailsResponse.getResult().getProjects().isEmpty()){
                        activity.projectDataList = getProjectDetailsResponse.getResult().getProjects();
                        ProjectHelper.getOrCreateInstance(activity.getApplicationContext()).setProjectDetailsPartner(activity.projectDataList);

                        // The images list is changed in place rather than replaced, so whatever
                        // reads that list object sees the new content after notifyDataSetChanged.
                        activity.images.clear();
                        // The activity position must index the new list; for example, position 3
                        // with only two projects throws IndexOutOfBoundsException, which the catch
                        // turns into the error toast.
                        activity.images.addAll(activity.projectDataList.get(activity.position).getProjectImages());
                        final int copuUspSize = activity.projectDataList.get(activity.position).getProjectImages().size();
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                else{
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message),
                            3);
                }

            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }

    public final PartnerProjectDetailActivity activity;
}
