package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Bundle;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

/**
 * Opens the VR design image list for a tapped pager item. It passes the VR details, the resource
 * path and every image path.
 */
public final class VrLibraryItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final VisualizationDetailsFragment fragment;
    public final ArrayList imageNames;
    public final ArrayList imagePaths;

    public VrLibraryItemClickListener(VisualizationDetailsFragment visualizationDetailsFragment, ArrayList arrayList, ArrayList arrayList2) {
        imageNames = arrayList;
        imagePaths = arrayList2;
        fragment = visualizationDetailsFragment;
    }

    @Override
    public final void onItemClick(int i) {
        VisualizationDetailsFragment visualizationDetailsFragment = fragment;
        ArrayList names = imageNames;
        ArrayList paths = imagePaths;
        // Nothing happens when either list is null.
        if (names != null && paths != null) {
            Intent intent = new Intent(visualizationDetailsFragment.context, VrDesignLibraryImageListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("VRDetails", visualizationDetailsFragment.vrResponse);
            bundle.putString("ResourcePath", visualizationDetailsFragment.resourcePath);
            // The plan type is taken from the first entry of the list
            String firstName = (String) names.get(0);
            // The "type" extra is set only when the first name matches the layout-plan or 3D-plan
            // label. Otherwise the activity starts without it.
            if (com.android.tools.r8.AppHelpers.containsContextResource(visualizationDetailsFragment.context, R.string.layout_plan, firstName)) {
                intent.putExtra("type", visualizationDetailsFragment.context.getResources().getString(R.string.layout_plan));
            } else {
                String firstNameAgain = (String) names.get(0);
                if (com.android.tools.r8.AppHelpers.containsContextResource(visualizationDetailsFragment.context, R.string.md_plan_3d, firstNameAgain)) {
                    intent.putExtra("type", visualizationDetailsFragment.context.getResources().getString(R.string.md_plan_3d));
                }
            }
            // The paths go under "List", and the bundle extras are merged into the same intent.
            intent.putStringArrayListExtra("List", paths);
            intent.putExtras(bundle);
            visualizationDetailsFragment.context.startActivity(intent);
        }
    }
}
