/*
 * Routes taps on the project cards of ExpertProjectDetailsActivity to three screens: the image
 * gallery, the edit form, or the project detail page. Each screen is built from activity.projects
 * at the tapped position. The gallery and detail screens also receive the whole list and the
 * position. The edit and detail screens are started for a result with the same request code, 98.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;

public final class ExpertProjectItemClickListener implements RecyclerViewClickListener {

    public final ExpertProjectDetailsActivity activity;

    public ExpertProjectItemClickListener(ExpertProjectDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int position,
                                    final int clickType) {
        // Type 102 opens the gallery, EDIT_DETAILS the edit form and VIEW_MORE the details; any
        // other type does nothing.
        switch (clickType) {
            // Only this branch is wrapped in a try. Any failure here, such as a bad position or an
            // image list that can't be serialized, is printed and no gallery opens.
            case 102:
                try {
                    Intent projectImageGalleryIntent = new Intent(activity, ProjectsImageGalleryActivity.class);
                    // The gallery gets this project's images, plus the full list and the position,
                    // so it can find the tapped item within the list.
                    projectImageGalleryIntent.putExtra("listImages", (Serializable) activity.projects.get(position).getProjectImages());
                    projectImageGalleryIntent.putExtra("data", (Serializable) activity.projects);
                    projectImageGalleryIntent.putExtra("positionList", position);
                    activity.startActivity(projectImageGalleryIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case ClickAction.EDIT_DETAILS:
                Intent projectsEditIntent = new Intent(activity, ExpertAddProjectActivity.class);
                // Flag 1 tells ExpertAddProjectActivity to open on an existing project rather than
                // start a new one.
                projectsEditIntent.putExtra("projectFlowFlag", 1);
                projectsEditIntent.putExtra("location", activity.projects.get(position).getLocation().getLocation());
                projectsEditIntent.putExtra("city", activity.projects.get(position).getLocation().getCity());
                projectsEditIntent.putExtra("completedIn", activity.projects.get(position).getCompletionYear());
                ArrayList<String> listImages = new ArrayList<>();
                // The edit form gets each image as the string from getImageOption, in list order;
                // a project with no images sends an empty list.
                for (int i = 0; i < activity.projects.get(position).getProjectImages().size(); i++) {
                    listImages.add(activity.projects.get(position).getProjectImages().get(i).getImageOption());
                }
                projectsEditIntent.putStringArrayListExtra("listImages", listImages);
                projectsEditIntent.putExtra("positionList", position);
                // Request code 98 is shared with the view-more branch, so a result can't be told
                // apart by its code alone.
                activity.startActivityForResult(projectsEditIntent, 98);
                break;
            case ClickAction.VIEW_MORE:
                Intent projectDetailsIntent = new Intent(activity, PartnerProjectDetailActivity.class);
                // Unlike the edit branch, the detail screen gets the verification status and the
                // image objects themselves rather than strings.
                projectDetailsIntent.putExtra("approval_status", activity.projects.get(position).getIsProjectVerified());
                projectDetailsIntent.putExtra("location", activity.projects.get(position).getLocation().getLocation());
                projectDetailsIntent.putExtra("city", activity.projects.get(position).getLocation().getCity());
                projectDetailsIntent.putExtra("completedIn", activity.projects.get(position).getCompletionYear());

                projectDetailsIntent.putExtra("listImages", (Serializable) activity.projects.get(position).getProjectImages());
                projectDetailsIntent.putExtra("data", (Serializable) activity.projects);
                projectDetailsIntent.putExtra("positionList", position);
                activity.startActivityForResult(projectDetailsIntent, 98);
                break;
            default:
                break;
        }
    }
}
