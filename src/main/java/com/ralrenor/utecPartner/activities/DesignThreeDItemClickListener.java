/*
 * Decides which image list a tap on the DesignThreeDVrPlanActivity pager opens: the 2D list when
 * the 2D radio is checked or the type label matches the layout_plan string, otherwise the 3D list.
 * The matching resource string is used as the list's title.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

public final class DesignThreeDItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final DesignThreeDVrPlanActivity activity;

    public DesignThreeDItemClickListener(DesignThreeDVrPlanActivity designThreeDVrPlanActivity) {
        this.activity = designThreeDVrPlanActivity;
    }

    @Override
    public final void onItemClick(int position) {
        // The label comparison goes through AppHelpers.equalsDesignThreeDResource with the
        // resource id and the label's current text.
        if (activity.plan2dRadio.isChecked() || AppHelpers.equalsDesignThreeDResource(activity, R.string.layout_plan, activity.designTypeText.getText().toString())) {
            if (activity.vrDesignDetail.getTwoDimensionalImages() != null) {
                activity.openImageList((ArrayList) activity.vrDesignDetail.getTwoDimensionalImages(), activity.getResources().getString(R.string.layout_plan));
            }
        } else if (activity.vrDesignDetail.getThreeDimensionalImages() != null || AppHelpers.equalsDesignThreeDResource(activity, R.string.md_plan_3d, activity.designTypeText.getText().toString())) {
            if (activity.vrDesignDetail.getThreeDimensionalImages() != null) {
                activity.openImageList((ArrayList) activity.vrDesignDetail.getThreeDimensionalImages(), activity.getResources().getString(R.string.md_plan_3d));
            }
        }
    }
}
