/*
 * Decides where the back button leads from the 2D shape screen, using the shared plans singleton's
 * fill-four-questions flag, the activity's source screen and its flow type. With the flag set and
 * the DataCollection source, it restarts at the main screen. With the flag set and another
 * non-empty source, it goes back normally. In every other case the flow type chooses the target.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Handles the back navigation button in {@link TwodShapeActivity}.
 * Determines the appropriate navigation target based on the source and flow type.
 */
public final class TwodShapeBackClickListener implements View.OnClickListener {
    public TwodShapeBackClickListener(final TwodShapeActivity activity) {
        this.twodShapeActivity = activity;
    }

    public final TwodShapeActivity twodShapeActivity;

    @Override
    public final void onClick(final View v) {
        if (PlansRoomSingletonClass.getInstance().getFillFourQuestions() && null != twodShapeActivity.sourceScreen
                        && !TextUtils.isEmpty(twodShapeActivity.sourceScreen)
                        && twodShapeActivity.sourceScreen.equals("DataCollection")) {
                    // CLEAR_TOP removes activities above an existing MainActivity instance, and
                    // finish also closes this screen.
                    Intent intent = new Intent(twodShapeActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    twodShapeActivity.startActivity(intent);
                    twodShapeActivity.finish();
                } else {
                    if (PlansRoomSingletonClass.getInstance().getFillFourQuestions() && null != twodShapeActivity.sourceScreen
                            && !TextUtils.isEmpty(twodShapeActivity.sourceScreen)
                            && !twodShapeActivity.sourceScreen.equals("DataCollection")) {
                        twodShapeActivity.onBackPressed();
                    } else {
                        // This branch is reached when the flag is off or sourceScreen is null or
                        // empty.
                        switch (twodShapeActivity.flowType) {
                            // default sits above case 0 and falls through to it, so any flow type
                            // other than 1 opens the requirements screen with CLEAR_TOP and
                            // finishes this one.
                            default:
                            case 0:
                                Intent intent = new Intent(twodShapeActivity, RequirementsMainScreenActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                twodShapeActivity.startActivity(intent);
                                twodShapeActivity.finish();
                                break;
                            case 1:
                                twodShapeActivity.onBackPressed();
                                break;
                        }
                    }
                }
    }
}
