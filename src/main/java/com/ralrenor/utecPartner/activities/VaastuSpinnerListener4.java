/*
 * Handles a pick in the Vaastu service request spinner. It marks only the picked item in the
 * backing list, stores its name as the selected item, refreshes the adapter, colours and fills the
 * selection text, and ends by calling updateSelectionState.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class VaastuSpinnerListener4 implements AdapterView.OnItemSelectedListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuSpinnerListener4(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable arrowIcon = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowIcon.setBackground(arrowIcon);
        // A null or empty list leaves selectedItem at its previous value, and the text below then
        // shows that value.
        if (null != activity.spinnerItems && !activity.spinnerItems.isEmpty()) {
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                // The picked item's flag is toggled rather than set, while all the others are
                // cleared.
                if (i == position) {
                    activity.selectedItem = activity.spinnerItems.get(i).getName();
                    activity.spinnerItems.get(i).getValue();
                    activity.spinnerItems.get(i)
                            .setSelected(!activity.spinnerItems.get(i).isSelected());
                } else {
                    activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();
        // Position 0 gets the hint colour, so the first entry acts as a placeholder.
        if (position == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity,
                    R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity,
                    R.color.primary_text_color));
        }
        if (null != activity.selectedItem && activity.selectedItem.trim().length() > 0) {
            activity.selectedText.setText(activity.selectedItem);
        } else {
            activity.selectedText.setText("");
        }
        // Unlike the text update, this call runs for blank selections too.
        activity.updateSelectionState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
