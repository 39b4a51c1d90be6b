/*
 * Holds the partner's project list in a singleton and converts fetched project details into
 * PostProjectDetailsData objects. toPostProjectDetails copies each project's fields in order and
 * rebuilds its images as verification entries. The stored list is only held:
 * setProjectDetailsPartner replaces it, and nothing in this class derives values from it.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesGet;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationData;

import java.util.ArrayList;
import java.util.List;

public class ProjectHelper {

    public static ProjectHelper                     instance            = null;
    /**
     * Null until it is set, and the getter returns null before then.
     */
    public  List<ProjectDetailsData>                projectDetailsPartner = null;


    /**
     * The Context argument is not used; the singleton is created without it.
     */
    public static synchronized ProjectHelper getOrCreateInstance(final Context context)
    {
        if(instance == null)
        {
            instance = new ProjectHelper();
        }
        return instance;
    }

    public static ProjectHelper getInstance(Context context)
    {
        return getOrCreateInstance(context);
    }

    public static synchronized ProjectHelper getInstance()
    {
        if(instance == null)
        {
            throw new IllegalStateException(ProjectHelper.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * A null input gives an empty list, never null, and the output keeps the input's order.
     */
    public List<PostProjectDetailsData> toPostProjectDetails(List<ProjectDetailsData> projectDetailsPartners)
    {
        List<PostProjectDetailsData> postProjectDetails = new ArrayList<>();
        if(projectDetailsPartners != null)
        {
            for(int j =0; j< projectDetailsPartners.size(); j++)
            {
                PostProjectDetailsData postProjectDetail = new PostProjectDetailsData();

                postProjectDetail.setLocation(projectDetailsPartners.get(j).getLocation());
                postProjectDetail.setCompletionYear(projectDetailsPartners.get(j).getCompletionYear());
                postProjectDetail.setTitle(projectDetailsPartners.get(j).getTitle());
                postProjectDetail.setOfferedServices(projectDetailsPartners.get(j).getOfferedServices());
                postProjectDetail.setProjectId(projectDetailsPartners.get(j).getProjectId());

                // Each project's image list must be non-null because it is iterated without a
                // check.
                List<ProjectImagesGet> imagesGetList = projectDetailsPartners.get(j).getProjectImages();

                List<ProjectImagesVerificationData> projectImagesVerificationDataList = new ArrayList<>();
                for(int i =0; i< imagesGetList.size(); i++)
                {
                    ProjectImagesGet projectImagesGet = imagesGetList.get(i);

                    // Null image entries are skipped, so a project can end up with fewer images
                    // than it had.
                    if(projectImagesGet != null)
                    {
                        ProjectImagesVerificationData projectImagesVerificationData = new ProjectImagesVerificationData();
                        projectImagesVerificationData.setBase64String("");
                        projectImagesVerificationData.setIsDeleted(imagesGetList.get(i).getIsDeleted());
                        // The file name is the text after the last "/", e.g. "a/b/c.jpg" gives
                        // "c.jpg". Without a slash lastIndexOf returns -1 and the whole string is
                        // kept, and the image option must be non-null.
                        projectImagesVerificationData.setFileName(imagesGetList.get(i).getImageOption().substring(imagesGetList.get(i).getImageOption().lastIndexOf("/") + 1));
                        // The full option string is kept as the file path.
                        projectImagesVerificationData.setFilePath(imagesGetList.get(i).getImageOption());
                        projectImagesVerificationData.setIsVerified(imagesGetList.get(i).getIsVerified());
                        projectImagesVerificationData.setImageId(imagesGetList.get(i).getImageId());
                        projectImagesVerificationData.setReasonOfRejection(imagesGetList.get(i).getReasonOfRejection());

                        projectImagesVerificationDataList.add(projectImagesVerificationData);
                    }
                }

                postProjectDetail.setProjectImages(projectImagesVerificationDataList);

                postProjectDetails.add(postProjectDetail);
            }
        }
        return postProjectDetails;
    }

    public List<ProjectDetailsData> getProjectDetailsPartner() {
        return projectDetailsPartner;
    }

    public void setProjectDetailsPartner(List<ProjectDetailsData> projectDetailsPartner) {
        this.projectDetailsPartner = projectDetailsPartner;
    }
}
