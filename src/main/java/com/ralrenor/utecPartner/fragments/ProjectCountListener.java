/*
 * Stores the number of projects from a project-details response on the profile fragment.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse;

public final class ProjectCountListener implements NetworkManagerListener {

    public final ProfileFragment profileFragment;

    public ProjectCountListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any check, so it also closes for failed or unexpected
        // responses.
        this.profileFragment.loader.dismissUtecLoader(this.profileFragment.getActivity());
        try {
            // projectCount changes only on a success with a non-null project list. Otherwise, or
            // if the cast throws, it keeps its earlier value.
            if ("success".equals(restResponse.getStatus())) {
                GetProjectDetailsResponse projectDetailsResponse = (GetProjectDetailsResponse) restResponse;
                if (projectDetailsResponse.getResult() != null && projectDetailsResponse.getResult().getProjects() != null) {
                    this.profileFragment.projectCount = projectDetailsResponse.getResult().getProjects().size();
                }
            }
        } catch (Exception e) {
        }
    }
}
