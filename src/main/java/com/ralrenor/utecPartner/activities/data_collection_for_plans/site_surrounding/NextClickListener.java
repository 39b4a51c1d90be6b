/*
 * Handles the Next button on the side-surrounding screen, choosing a destination from the
 * activity's refresh mode and the current service id. Outside refresh mode 1, it opens the
 * requirements screen for the 2D or 3D service with FLAG_ACTIVITY_CLEAR_TOP and finishes this
 * screen. In refresh mode 1, it closes the 3D plot dimensions screen and then this one.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.RequirementsMainScreenActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList;
import com.ralrenor.utecPartner.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;

public final class NextClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public NextClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = activity.refreshMode;
        Intent intent;

        if (i != 1) {
            int serviceId = HelperDataBundle.Companion.getServiceId();
            ServiceList twoD = ServiceList.TWO_D;
            // The service id is checked against TWO_D first, then against THREE_D.
            if (serviceId == twoD.getValue()) {
                intent = new Intent(activity, RequirementsMainScreenActivity.class);
            } else {
                ServiceList threeD = ServiceList.THREE_D;
                if (serviceId == threeD.getValue()) {
                    intent = new Intent(activity, RequirementsScreen3D.class);
                } else {
                    intent = new Intent();
                }
            }

            // CLEAR_TOP brings back an instance of the target that is already in the task and
            // removes the activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else if (i == 1) {
            try {
                // The plot dimensions screen is reached through its singleton instance. If this
                // throws, the exception is printed and finish on this screen is skipped.
                PlotDimensions3D.getInstance().finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            activity.finish();
        }

        // This runs after every branch, so the fade transition is set whichever path finished the
        // screen.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
