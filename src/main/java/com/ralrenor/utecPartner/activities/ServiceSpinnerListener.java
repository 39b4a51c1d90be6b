/*
 * Keeps the activity's spinner items in step with the spinner choice. The chosen item's selected
 * flag is flipped and all others are cleared, its name is stored as selectedName and shown in the
 * text view, and then the activity is told to update. Position 0 is drawn in the faded hint colour
 * and any other position in the primary text colour.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ServiceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ValueAddedServicesActivity activity;

    public ServiceSpinnerListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable rightDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.spinnerArrow.setBackground(rightDrawable);
        // With a null or empty list, no flags change and selectedName keeps its earlier value.
        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                if (i == position) {
                    activity.selectedName = activity.spinnerItems.get(i).getName();
                    // The chosen item's flag is toggled rather than set to true.
                    activity.spinnerItems.get(i).setSelected(!activity.spinnerItems.get(i).isSelected());
                } else
                    activity.spinnerItems.get(i).setSelected(false);
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();
        if (position == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }

        // A null, blank or whitespace-only name shows empty text.
        if (activity.selectedName != null && activity.selectedName.trim().length() > 0)
            activity.selectedText.setText(activity.selectedName);
        else
            activity.selectedText.setText("");

        activity.updateSelection();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
