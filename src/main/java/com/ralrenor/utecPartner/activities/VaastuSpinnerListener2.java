/*
 * Handles a Vaastu spinner selection: it resets the arrow icon, marks only the chosen item as
 * selected in the activity's list, and records its name and value. It then refreshes the adapter
 * and styles the label as a hint for position 0 or as normal text otherwise. Finally it shows the
 * chosen name and calls updateSelectionState.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class VaastuSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuSpinnerListener2(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable spinnerDownIcon = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowIcon.setBackground(spinnerDownIcon);
        // A null or empty list, or a position beyond its size, leaves selectedItem and
        // selectedValue as they were, so the label shows the previous choice.
        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                if (i == position) {
                    activity.selectedItem = activity.spinnerItems.get(i).getName();
                    activity.selectedValue = activity.spinnerItems.get(i).getValue();
                    // The chosen item's flag is set, while every other item is
                    // cleared.
                    activity.spinnerItems.get(i).setSelected(true);
                } else {
                    activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();
        // Position 0 is treated as the prompt row, so it gets the faded hint colour.
        if (position == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }
        // A blank or whitespace-only name clears the label.
        if (activity.selectedItem != null && activity.selectedItem.trim().length() > 0) {
            activity.selectedText.setText(activity.selectedItem);
        } else {
            activity.selectedText.setText("");
        }
        activity.updateSelectionState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
