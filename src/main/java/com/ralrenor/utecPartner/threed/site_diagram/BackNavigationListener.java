/*
 * Handles the back action on the site-diagram screen, and picks the target from the activity's
 * serviceTab, fromScreen and screenType fields. In the schedule-call flow, a user who came from
 * data collection is sent to the home screen with a cleared task. A user from anywhere else gets a
 * normal back press. Outside that flow, screenType decides between returning to the requirements
 * screen and a back press. Every path ends with the same fade transition.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;

/**
 * Navigate the user to previous page on click action.
 */
public final class BackNavigationListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity; // activity

    /**
     * Constructor
     *
     * @param activity activity
     */
    public BackNavigationListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Example: serviceTab "schedule_call" with fromScreen "dataCollection" matches here.
        // CLEAR_TOP with NEW_TASK starts MainActivity, and this screen is finished.
        if (activity.serviceTab.equals("schedule_call") && activity.fromScreen != null && !TextUtils.isEmpty(activity.fromScreen) && activity.fromScreen.equals("dataCollection")){
            Intent intent=new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }else {
            // A null or empty fromScreen fails both schedule-call checks, so even in the
            // schedule-call flow it falls through to the screenType branch.
            if (activity.serviceTab.equals("schedule_call") && activity.fromScreen != null && !TextUtils.isEmpty(activity.fromScreen) && !activity.fromScreen.equals("dataCollection")){
                activity.onBackPressed();
            }else {
                // Every screenType other than 1 restarts the requirements screen with CLEAR_TOP
                // and closes this screen. Type 1 just goes back.
                if (activity.screenType != 1) {
                    final Intent intent = new Intent(activity, RequirementsScreen3D.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.onBackPressed();
                }
            }
        }
        // The transition is applied after every branch, whichever activity was started or
        // finished.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
