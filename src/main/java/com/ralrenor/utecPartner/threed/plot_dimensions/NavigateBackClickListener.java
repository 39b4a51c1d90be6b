/*
 * Chooses where the app bar back button leads, using the activity's origin tag and refresh mode,
 * and plays the fade transition after every branch.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final PlotDimensions3D activity;

    @Override
    public final void onClick(View view) {
        // Coming from data collection, the listener restarts MainActivity with NEW_TASK and
        // CLEAR_TOP and finishes this screen.
        if (this.activity.fromWhere != null && !TextUtils.isEmpty(this.activity.fromWhere) && this.activity.fromWhere.equals("dataCollection")) {
            Intent newIntent = new Intent(activity, MainActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(newIntent);
            activity.finish();
        } else if (this.activity.fromWhere != null && !TextUtils.isEmpty(this.activity.fromWhere) && !this.activity.fromWhere.equals("dataCollection")) {
            activity.onBackPressed();
        } else {
            // When the origin is null or empty, refresh mode 1 pops back normally. Any other mode,
            // such as the default 0 from a plain launch, reopens RequirementsScreen3D with
            // CLEAR_TOP and finishes this screen.
            int refreshMode = this.activity.refreshMode;
            if (refreshMode != 1) {
                Intent intent = new Intent(activity, RequirementsScreen3D.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
            else {
                activity.onBackPressed();
            }
        }

        // The transition runs after every branch, including the ones that finish the activity.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    public NavigateBackClickListener(final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
