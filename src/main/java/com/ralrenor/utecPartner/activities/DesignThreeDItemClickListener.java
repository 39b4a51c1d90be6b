package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

/**
 * A tap on a carousel page opens the image list for the selected plan type. The tapped position is
 * not used, and the whole list opens.
 */
public final class DesignThreeDItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final DesignThreeDVrPlanActivity activity;

    public DesignThreeDItemClickListener(DesignThreeDVrPlanActivity designThreeDVrPlanActivity) {
        this.activity = designThreeDVrPlanActivity;
    }

    @Override
    public final void onItemClick(int position) {
        DesignThreeDVrPlanActivity designThreeDVrPlanActivity = this.activity;
        // The 2D branch is tested first and wins. If its image list is null, nothing opens, even
        // when 3D images exist.
        if (designThreeDVrPlanActivity.plan2dRadio.isChecked() || AppHelpers.equalsDesignThreeDResource(designThreeDVrPlanActivity, R.string.layout_plan, designThreeDVrPlanActivity.designTypeText.getText().toString())) {
            if (designThreeDVrPlanActivity.vrDesignDetail.getTwoDimensionalImages() != null) {
                designThreeDVrPlanActivity.openImageList((ArrayList) designThreeDVrPlanActivity.vrDesignDetail.getTwoDimensionalImages(), designThreeDVrPlanActivity.getResources().getString(R.string.layout_plan));
            }
        } else if (designThreeDVrPlanActivity.vrDesignDetail.getThreeDimensionalImages() != null || AppHelpers.equalsDesignThreeDResource(designThreeDVrPlanActivity, R.string.md_plan_3d, designThreeDVrPlanActivity.designTypeText.getText().toString())) {
            // The list is cast to ArrayList, so getThreeDimensionalImages must return one.
            if (designThreeDVrPlanActivity.vrDesignDetail.getThreeDimensionalImages() != null) {
                designThreeDVrPlanActivity.openImageList((ArrayList) designThreeDVrPlanActivity.vrDesignDetail.getThreeDimensionalImages(), designThreeDVrPlanActivity.getResources().getString(R.string.md_plan_3d));
            }
        }
    }
}
