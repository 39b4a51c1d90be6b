/*
 * Handles a spinner pick on ValueAddedServicesActivity. It records the picked item's name and
 * value on the activity, updates the selected flags in spinnerItems, refreshes the adapter and the
 * label text and colour, and then calls updateSelection.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ValueAddedSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedSpinnerListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        Drawable img = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.activity.spinnerArrow.setBackground(img);
        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            for (int j = 0; j < activity.spinnerItems.size(); j++) {
                if (j == i) {
                    activity.selectedName = activity.spinnerItems.get(j).getName();
                    activity.selectedValue = activity.spinnerItems.get(j).getValue();
                    // The picked item's flag is toggled rather than set, so picking an
                    // already-selected item turns it off, and every other item is cleared.
                    activity.spinnerItems.get(j).setSelected(!activity.spinnerItems.get(j).isSelected());
                } else {
                    activity.spinnerItems.get(j).setSelected(false);
                }
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();
        // Position 0 gets the faded hint colour, and every other position gets the normal text
        // colour.
        if (i == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }
        // When spinnerItems is null or empty, selectedName keeps its earlier value, so the label
        // can still show a previous pick. A blank name clears the label.
        if (activity.selectedName != null && activity.selectedName.trim().length() > 0) {
            activity.selectedText.setText(activity.selectedName);
        } else {
            activity.selectedText.setText("");
        }
        this.activity.updateSelection();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
