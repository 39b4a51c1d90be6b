/*
 * Confirm button of the plot dialog on the 2D shape screen. It always dismisses the dialog first.
 * Then, depending on the activity's nextStepFlag, it either saves the plot width and area and
 * opens the site surrounding screen, or hands over to continueToNextStep.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class PlotConfirmClickListener implements View.OnClickListener {
    public final TwodShapeActivity activity;
    public final AlertDialog dialog;

    public PlotConfirmClickListener(TwodShapeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        try {
            // Only a flag of exactly 1 takes this branch. Every other value, including 0, goes to
            // continueToNextStep.
            if (activity.nextStepFlag == 1) {
                // Store the plot values, then open the site surrounding screen
                PlansRoomSingletonClass.getInstance().setPlotWidth(activity.plotWidth);
                PlansRoomSingletonClass.getInstance().setPlotArea(activity.plotArea);
                // The singleton gets the numbers themselves, while twodObjectMain gets
                // String.valueOf of the same numbers. Both copies therefore describe one plot
                // before the object goes into the intent.
                activity.twodObjectMain.setPlotArea(String.valueOf(activity.plotArea));
                activity.twodObjectMain.setPlotWidth(String.valueOf(activity.plotWidth));
                Intent intent = new Intent(activity, SideSurroundingActivity.class);
                intent.putExtra("two_d_main_object", activity.twodObjectMain);
                intent.putExtra("refresh", 1);
                // Request code 292 marks the result from the site surrounding screen, and refresh
                // is sent as 1.
                activity.startActivityForResult(intent, 292);
            } else {
                activity.continueToNextStep();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
