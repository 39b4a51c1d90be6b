/*
 * Keeps the plans bottom sheet's spinner items in step with the spinner's selection. On each
 * selection it resets the arrow to the down icon, marks only the chosen item's selected flag and
 * records its name. It then shows that name in the sheet's text view and refreshes the sheet's
 * adapter.
 */
package com.ralrenor.utecPartner.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.SpinnerObject;

import java.util.List;

public class PlansSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PlansDirectionsBottomSheet bottomSheet;
    public PlansSpinnerSelectionListener(final PlansDirectionsBottomSheet plansDirectionsBottomSheet) {
        this.bottomSheet = plansDirectionsBottomSheet;
    }
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, View view, int position, long l) {
        Drawable arrowDown = this.bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.bottomSheet.arrowView.setBackground(arrowDown);
        List<SpinnerObject> spinnerItems = this.bottomSheet.spinnerItems;
        if (spinnerItems != null && !spinnerItems.isEmpty()) {
            for (int i = 0; i < this.bottomSheet.spinnerItems.size(); i++) {
                if (i == position) {
                    this.bottomSheet.selectedItemName = this.bottomSheet.spinnerItems.get(i).getName();
                    this.bottomSheet.spinnerItems.get(i).getValue();
                    // The chosen item's flag is inverted rather than set, so an item already
                    // marked selected becomes unselected; every other item is cleared.
                    this.bottomSheet.spinnerItems.get(i).setSelected(!this.bottomSheet.spinnerItems.get(i).isSelected());
                } else {
                    this.bottomSheet.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        // With a null or empty item list, the previous selectedItemName is shown again.
        this.bottomSheet.selectedText.setText(this.bottomSheet.selectedItemName);
        this.bottomSheet.adapter.notifyDataSetChanged();
    }
    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
