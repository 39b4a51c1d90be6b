/*
 * Handles stage picks from the elevation screen's spinner. It resets the dropdown arrow, flags the
 * picked entry in stageList and clears the rest, then refreshes the adapter. It colours the stage
 * text as a hint for position 0 and as normal text otherwise. A non-blank stage name is shown and
 * passed on through onStageSelected. Four stages, matched against string resources, clear the
 * elevation choice and hide its layout, while any other stage shows it. stageAdapter and the views
 * are used without null checks, so they must be set before the first pick.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

/**
 * The spinner options of ExperienceThreedElevationActivity.
 *
 */
public class ElevationSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    public final ExperienceThreedElevationActivity activity;

    public ElevationSpinnerListener2(ExperienceThreedElevationActivity experienceThreedElevationActivity) {
        this.activity = experienceThreedElevationActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Drawable up_icon = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.dropdownArrow.setBackground(up_icon);
        if (activity.stageList != null && !activity.stageList.isEmpty()) {
            for (int index = 0; index < activity.stageList.size(); index++) {
                if (index == position) {
                    activity.selectedStage = activity.stageList.get(index).getName();
                    activity.stageList.get(index).getValue();
                    // The flag is toggled, not set, so picking an entry that is already flagged
                    // unflags it.
                    activity.stageList.get(index).setSelected(!activity.stageList.get(index).isSelected());
                } else {
                    activity.stageList.get(index).setSelected(false);
                }
            }
        }
        activity.stageAdapter.notifyDataSetChanged();
        if (position == 0) {
            activity.selectedStageText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedStageText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }

        // selectedStage changes only inside the loop, so with a null or empty list, or a position
        // past its end, the previous stage is shown again.
        if (activity.selectedStage != null && activity.selectedStage.trim().length() > 0) {
            activity.selectedStageText.setText(activity.selectedStage);
            activity.onStageSelected();
        } else {
            activity.selectedStageText.setText("");
        }

        // An empty stage leaves elevationLayout with whatever visibility it had.
        if (!TextUtils.isEmpty(activity.selectedStage)) {

            if (AppHelpers.equalsElevationResource(activity, R.string.construction_hiring, activity.selectedStage)
                    || AppHelpers.equalsElevationResource(activity, R.string.md_bhoomi_puja, activity.selectedStage)
                    || AppHelpers.equalsElevationResource(activity, R.string.md_excavation, activity.selectedStage)
                    || AppHelpers.equalsElevationResource(activity, R.string.fs_type_of_construction_hint, activity.selectedStage)) {
                activity.clearElevationSelection();
                activity.elevationLayout.setVisibility(View.GONE);
            } else {
                activity.elevationLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
