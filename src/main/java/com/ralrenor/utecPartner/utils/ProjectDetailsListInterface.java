/*
 * Callback with two methods: one receives a list of ProjectDataModel, the other a list of
 * ProjectImagesVerificationData, each called once that data is loaded.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.models.ProjectDataModel;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationData;

import java.util.ArrayList;
import java.util.List;

public interface ProjectDetailsListInterface {
    void onProjectsLoaded(ArrayList<ProjectDataModel> projectList);

    void onImagesVerificationLoaded(List<ProjectImagesVerificationData> projectImagesVerificationList);
}
