/*
 * Handles a selection in the qualification spinner of ExpertProfessionalDetailsActivity, storing
 * the chosen option on the activity and updating the input that shows it. For the chosen position
 * it records the option name as draftQualification and the value as professionalQualification,
 * then toggles that option's flag and clears all the others. It then redraws through
 * qualificationAdapter and sets the input's color and text. A pending qualificationValue on the
 * activity is shown once in place of the draft and is then cleared.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ExpertQualificationSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ExpertProfessionalDetailsActivity professionalActivity;

    public ExpertQualificationSpinnerListener(final ExpertProfessionalDetailsActivity activity) {
        professionalActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Drawable myDrawable = professionalActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        professionalActivity.qualificationArrow.setBackground(myDrawable);
        if (professionalActivity.qualificationOptions != null && !professionalActivity.qualificationOptions.isEmpty()) {
            for (int i = 0; i < professionalActivity.qualificationOptions.size(); i++) {
                if (i == pos) {
                    professionalActivity.draftQualification = professionalActivity.qualificationOptions.get(
                        i).getName();
                    // The placeholder value maps to an empty professionalQualification, so picking
                    // it counts as no qualification. getValue must return non-null here, or equals
                    // throws.
                    if (professionalActivity.qualificationOptions.get(i).getValue().equals
                        ("Select your professional qualification")) {
                        professionalActivity.professionalQualification = "";
                    } else {
                        professionalActivity.professionalQualification =
                            professionalActivity.qualificationOptions.get(i).getValue();
                    }
                    professionalActivity.qualificationOptions.get(i).setSelected(
                        !professionalActivity.qualificationOptions.get(i).isSelected());
                    Drawable arrowDrawable = professionalActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                    professionalActivity.qualificationArrow.setBackground(arrowDrawable);
                    // This runs inside the loop, only for the matched position, right after the
                    // stored value changes; if pos matches no index it is not called.
                    professionalActivity.updateSubmitState();
                } else {
                    professionalActivity.qualificationOptions.get(i).setSelected(false);
                }
            }
        }
        professionalActivity.qualificationAdapter.notifyDataSetChanged();
        if (pos == 0) {
            professionalActivity.qualificationInput.setTextColor(
                ContextCompat.getColor(professionalActivity, R.color.faded_hint_color));
        } else {
            professionalActivity.qualificationInput.setTextColor(
                ContextCompat.getColor(professionalActivity, R.color.primary_text_color));
        }
        if (professionalActivity.draftQualification != null &&
            professionalActivity.draftQualification.trim().length() > 0) {
            // A non-empty qualificationValue wins once. It is shown in the primary color, which
            // overrides the faded hint set for position 0, and then emptied so later selections
            // show the draft.
            if (!TextUtils.isEmpty(professionalActivity.qualificationValue)) {
                professionalActivity.qualificationInput.setText(professionalActivity.qualificationValue);
                professionalActivity.qualificationValue = "";
                professionalActivity.qualificationInput.setTextColor(
                    ContextCompat.getColor(professionalActivity, R.color.primary_text_color));
            } else {
                professionalActivity.qualificationInput.setText(professionalActivity.draftQualification);
            }
        } else {
            professionalActivity.qualificationInput.setText("");
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
