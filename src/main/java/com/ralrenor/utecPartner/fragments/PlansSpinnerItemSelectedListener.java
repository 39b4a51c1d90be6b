/*
 * Applies a spinner choice to the plans bottom sheet. It resets the arrow to point down, toggles
 * the selected flag of the chosen entry in spinnerItems while clearing every other entry, shows
 * the chosen name in selectedItemText and refreshes itemsAdapter.
 */
package com.ralrenor.utecPartner.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class PlansSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final PlansDirectionsBottomSheet bottomSheet;

    public PlansSpinnerItemSelectedListener(final PlansDirectionsBottomSheet bottomSheet)
    {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
            Drawable img = this.bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
            this.bottomSheet.spinnerArrowView.setBackground(img);

            // Toggle the chosen item and clear the selection of all others
            if (bottomSheet.spinnerItems != null && !bottomSheet.spinnerItems.isEmpty())
            {
                for (int i = 0; i < bottomSheet.spinnerItems.size(); i++)
                {
                    if(i == position)
                    {
                        bottomSheet.selectedItemName = bottomSheet.spinnerItems.get(i).getName();
                        bottomSheet.spinnerItems.get(i).getValue();
                        // The chosen entry is toggled rather than set. With A selected, choosing A
                        // again leaves no entry selected, while A's name still becomes
                        // selectedItemName.
                        bottomSheet.spinnerItems.get(i).setSelected(!bottomSheet.spinnerItems.get(i).isSelected());
                    }
                    else
                    {
                        bottomSheet.spinnerItems.get(i).setSelected(false);
                    }
                }
            }

            // With a null or empty list, selectedItemName keeps its previous value, and that value
            // is shown again.
            bottomSheet.selectedItemText.setText(bottomSheet.selectedItemName);

            bottomSheet.itemsAdapter.notifyDataSetChanged();
    }
}
