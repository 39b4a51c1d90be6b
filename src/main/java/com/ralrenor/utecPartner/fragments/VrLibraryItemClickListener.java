/*
 * Opens the VR design image list when a pager item is tapped, passing the VR response, resource
 * path and image paths. The first image name sets the "type" extra: the layout plan string if it
 * matches, else the 3D plan string, else no type extra.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Bundle;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

public final class VrLibraryItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final VisualizationDetailsFragment fragment;
    /**
     * Only the first name is read, for the type check.
     */
    public final ArrayList imageNames;
    public final ArrayList imagePaths;

    public VrLibraryItemClickListener(VisualizationDetailsFragment visualizationDetailsFragment, ArrayList arrayList, ArrayList arrayList2) {
        imageNames = arrayList;
        imagePaths = arrayList2;
        fragment = visualizationDetailsFragment;
    }

    @Override
    public final void onItemClick(int i) {
        // If either list is null nothing happens; the tapped index is not used.
        if (imageNames != null && imagePaths != null) {
            Intent intent = new Intent(fragment.context, VrDesignLibraryImageListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("VRDetails", fragment.vrResponse);
            bundle.putString("ResourcePath", fragment.resourcePath);
            // The plan type is taken from the first entry of the list
            String firstName = (String) imageNames.get(0);
            // The layout plan check runs first, so a name that passes both checks is sent as the
            // layout plan.
            if (com.android.tools.r8.AppHelpers.containsContextResource(fragment.context, R.string.layout_plan, firstName)) {
                intent.putExtra("type", fragment.context.getResources().getString(R.string.layout_plan));
            } else {
                String firstNameAgain = (String) imageNames.get(0);
                if (com.android.tools.r8.AppHelpers.containsContextResource(fragment.context, R.string.md_plan_3d, firstNameAgain)) {
                    intent.putExtra("type", fragment.context.getResources().getString(R.string.md_plan_3d));
                }
            }
            // The imagePaths go under "List", and the bundle extras are merged into the same
            // intent.
            intent.putStringArrayListExtra("List", imagePaths);
            intent.putExtras(bundle);
            fragment.context.startActivity(intent);
        }
    }
}
