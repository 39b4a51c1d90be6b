/*
 * Reacts to a spinner pick on the availability screen by updating state held on the activity. It
 * flips the selection flag of the entry at the picked position, clears the flags of all other
 * entries and records the picked entry's name as pendingLocation. It then recolours locationEdit,
 * updates the continue button and refreshes the adapter. Position 0 gets the faded hint colour and
 * does not update locationChoice.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class AvailabilityItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AvailabilityActivity activity;

    public AvailabilityItemSelectedListener(final AvailabilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                               final long id) {
        // The arrow background is reset to the violet down arrow on every selection, at any
        // position.
        final Drawable img = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowIcon.setBackground(img);
        if (activity.spinnerList != null && !activity.spinnerList.isEmpty()) {
            for (int i = 0; i < activity.spinnerList.size(); ++i) {
                if (i == position) {
                    activity.pendingLocation = activity.spinnerList.get(i).getName();
                    // The flag is flipped rather than set, so picking the same position twice in a
                    // row leaves it unselected, yet its name is stored either time.
                    activity.spinnerList.get(i).setSelected(!activity.spinnerList.get(i).isSelected());
                } else {
                    activity.spinnerList.get(i).setSelected(false);
                }
            }
        }
        // At position 0 the previous locationChoice is kept; at any other position it is copied
        // from pendingLocation, e.g. picking index 2 sets both to spinnerList.get(2).getName().
        if (position == 0) {
            activity.updateContinueButtonState(15);
            activity.locationEdit.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.locationEdit.setTextColor(ContextCompat.getColor(activity, R.color.text_color_dark));
            activity.updateContinueButtonState(13);
            activity.locationChoice = activity.pendingLocation;
        }

        // A null, empty or whitespace-only name clears the field instead of showing blanks; with
        // an empty list, pendingLocation still holds the name from an earlier pick.
        if (activity.pendingLocation != null && activity.pendingLocation.trim().length() > 0) {
            activity.locationEdit.setText(activity.pendingLocation);
        } else {
            activity.locationEdit.setText("");
        }
        // The refresh comes last so the rows redraw with the flags changed above.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
