/*
 * Reacts to a spinner choice on the vaastu request screen. It marks the chosen item in
 * spinnerItems, records its name in selectedItem, shows that name in selectedText with a colour
 * set by the position, and refreshes the adapter. It then calls updateSelectionState last, after
 * all these fields are set.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class VaastuSpinnerListener3 implements AdapterView.OnItemSelectedListener {

    public final VaastuServiceRequestActivity vaastuActivity;

    public VaastuSpinnerListener3(VaastuServiceRequestActivity vaastuActivity){
        this.vaastuActivity = vaastuActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Drawable drawable = vaastuActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        vaastuActivity.arrowIcon.setBackground(drawable);
        if (vaastuActivity.spinnerItems != null && !vaastuActivity.spinnerItems.isEmpty()) {
            // The item at the chosen position has its flag flipped rather than forced to true, and
            // every other item is cleared. With items A, B, C and position 1, B toggles while A
            // and C become unselected. An empty or null list leaves selectedItem at its previous
            // value.
            for (int i = 0; i < vaastuActivity.spinnerItems.size(); i++) {
                if (i == position) {

                    vaastuActivity.selectedItem = vaastuActivity.spinnerItems.get(i).getName();
                    vaastuActivity.spinnerItems.get(i).getValue();
                    vaastuActivity.spinnerItems.get(i).setSelected(!vaastuActivity.spinnerItems.get(i).isSelected());
                } else {
                    vaastuActivity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        vaastuActivity.spinnerAdapter.notifyDataSetChanged();
        // Position 0 gets the faded hint colour and any other position gets the primary text
        // colour. A blank name clears the text instead of showing spaces.
        if (position == 0) {
            vaastuActivity.selectedText.setTextColor(ContextCompat.getColor(vaastuActivity, R.color.faded_hint_color));
        } else {
            vaastuActivity.selectedText.setTextColor(ContextCompat.getColor(vaastuActivity, R.color.primary_text_color));
        }

        if (vaastuActivity.selectedItem != null && vaastuActivity.selectedItem.trim().length() > 0)
            vaastuActivity.selectedText.setText(vaastuActivity.selectedItem);
        else {
            vaastuActivity.selectedText.setText("");
        }
        vaastuActivity.updateSelectionState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
