/*
 * Responds to a construction-stage pick on the 3D elevation screen. It marks only the picked item
 * as selected in the backing list, records its name as the stage, refreshes the adapter, and
 * colours and fills the stage text. It then shows or hides the RCC drawing section by comparing
 * the stage with four string resources.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public class ElevationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ThreedElevationActivity activity;

    public ElevationSpinnerListener(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable arrowIcon = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.stageArrowIcon.setBackground(arrowIcon);
        // With a null or empty list the stage keeps its previous value, and the text and
        // visibility steps below then use that value.
        if (null != activity.spinnerItems && !activity.spinnerItems.isEmpty()) {
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                // The picked item's flag is toggled, not set, so an item already marked selected
                // becomes unselected while every other item is cleared.
                if (i == position) {
                    activity.constructionStage = activity.spinnerItems.get(i).getName();
                    activity.spinnerItems.get(i).getValue();
                    activity.spinnerItems.get(i)
                            .setSelected(!activity.spinnerItems.get(i).isSelected());
                } else {
                    activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        activity.stageSpinnerAdapter.notifyDataSetChanged();
        // Position 0 is shown in the hint colour, treating the first entry as a placeholder.
        if (position == 0) {
            activity.stageEdit.setTextColor(ContextCompat.getColor(activity,
                    R.color.faded_hint_color));
        } else {
            activity.stageEdit.setTextColor(ContextCompat.getColor(activity,
                    R.color.primary_text_color));
        }

        // checkTypicalFields runs only when the stage has non-blank text; a blank stage just
        // empties the field.
        if (null != activity.constructionStage && activity.constructionStage.trim().length() > 0) {
            activity.stageEdit.setText(activity.constructionStage);
            activity.checkTypicalFields();
        } else {
            activity.stageEdit.setText("");
        }

        // Early stages have no drawings, so the RCC drawing section is hidden for them
        if (!TextUtils.isEmpty(activity.constructionStage)) {
            if (AppHelpers.equalsThreedElevationResource(activity, R.string.construction_hiring, activity.constructionStage) ||
                    AppHelpers.equalsThreedElevationResource(activity, R.string.md_bhoomi_puja, activity.constructionStage)
                    || AppHelpers.equalsThreedElevationResource(activity, R.string.md_excavation, activity.constructionStage)
                    || AppHelpers.equalsThreedElevationResource(activity, R.string.fs_type_of_construction_hint, activity.constructionStage)) {
                // The drawing recycler is set up before the section is hidden.
                activity.setupDrawingRecycler();
                activity.drawingRccLayout.setVisibility(View.GONE);
            } else {
                activity.drawingRccLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
