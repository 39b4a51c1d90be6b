/*
 * Keeps ValueAddedServicesActivity's spinner selection in step with its item list. Each selection
 * resets the arrow drawable and marks the chosen item in spinnerItems. It then copies that item's
 * name and value into the activity, refreshes the adapter, styles and fills selectedText, and
 * finally calls updateSelection.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ValueAddedServiceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ValueAddedServicesActivity activity;

    public ValueAddedServiceSpinnerListener(final ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable resfrsh_up_24dp = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.spinnerArrow.setBackground(resfrsh_up_24dp);

        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            // Only the item at position flips its selected flag, and every other item is set to
            // false. With four items and position 2, items 0, 1 and 3 become false and item 2
            // toggles. A null or empty list leaves selectedName and selectedValue at their
            // previous values.
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                if(i == position){
                    activity.selectedName = activity.spinnerItems.get(i).getName();
                    activity.selectedValue = activity.spinnerItems.get(i).getValue();
                    activity.spinnerItems.get(i).setSelected(!activity.spinnerItems.get(i).isSelected());
                }else{
                    activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();

        // Position 0 is shown in the faded hint colour, and any other position in the primary text
        // colour.
        if (position == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }
        // A null or blank name, such as "  ", clears the text instead of showing it.
        if (activity.selectedName != null && activity.selectedName.trim().length() > 0) {
            activity.selectedText.setText(activity.selectedName);
        } else {
            activity.selectedText.setText("");
        }
        activity.updateSelection();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
