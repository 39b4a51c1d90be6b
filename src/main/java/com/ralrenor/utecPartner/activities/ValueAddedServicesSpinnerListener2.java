/*
 * Applies a spinner selection in ValueAddedServicesActivity. It records the chosen item's name and
 * value and marks only that item as selected, then refreshes the spinner adapter. It then colors
 * and fills the selected text and lets the activity react through updateSelection.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ValueAddedServicesSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    private final ValueAddedServicesActivity activity;

    public ValueAddedServicesSpinnerListener2(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            // Every other item is cleared while the chosen item's flag is toggled, so choosing the
            // same position twice leaves no item selected.
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                if (i == position) {
                    activity.selectedName = activity.spinnerItems.get(i).getName();
                    activity.selectedValue = activity.spinnerItems.get(i).getValue();
                    activity.spinnerItems.get(i).setSelected(!activity.spinnerItems.get(i).isSelected());
                } else activity.spinnerItems.get(i).setSelected(false);
            }
        }

        activity.spinnerAdapter.notifyDataSetChanged();
        // The color depends only on position, not on the selected flag, so position 0 stays faded
        // even when its item is toggled on.
        if (position == 0) activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        else activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));

        // A null, empty or whitespace-only name clears the text; e.g. "  " trims to length 0 and
        // shows "". With a null or empty item list, selectedName keeps its previous value.
        if (!TextUtils.isEmpty(activity.selectedName) && activity.selectedName.trim().length()>0) activity.selectedText.setText(activity.selectedName);
        else activity.selectedText.setText("");

        // updateSelection runs last, after the name, value, flags and text are all updated.
        activity.updateSelection();

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
