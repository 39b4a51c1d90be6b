/*
 * Handles the "Others" floor radio. A check clears the six preset floor buttons, sets the label
 * "Others", nulls the shared integer count, stores 1000 in the Floor, and sets otherCheck and
 * checkData. An uncheck clears both flags. Either way, it then recomputes the activity's input
 * status and redraws the other section.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class OtherFloorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
        if (b) {
            // Preset listeners unchecked here set checkData false when they fire. The true values
            // below are set afterwards, so they stand.
            holder.binding.groundFloorRadio.setChecked(false);
            holder.binding.groundPlusOneRadio.setChecked(false);
            holder.binding.groundPlusTwoRadio.setChecked(false);
            holder.binding.groundPlusThreeRadio.setChecked(false);
            holder.binding.groundPlusFourRadio.setChecked(false);
            holder.binding.groundPlusFiveRadio.setChecked(false);

            FloorViewHolder.groundFloorCount = "Others";
            // The shared integer is null for this choice, while the Floor model gets a fixed 1000
            // instead.
            FloorViewHolder.groundFloorCountInt = null;
            floor.setFloorCount(1000);
            FloorViewHolder.otherCheck = true;
            FloorViewHolder.checkData = true;
        } else {
            // Unlike the preset options, unchecking Others also clears otherCheck.
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = false;
        }
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateOtherSection();
    }

    public OtherFloorCheckListener(FloorViewHolder holder, Floor floor) {
        this.holder = holder;
        this.floor = floor;
    }

}
