/*
 * Handles the "ground + 5 floors" radio button in a floor view holder. When checked, it unchecks
 * the other six floor buttons, writes the count 5 into FloorViewHolder's static fields and the
 * Floor model, and marks data as entered. In both cases it then refreshes the activity's input
 * status and the holder's other section.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class GroundPlusFiveFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    public GroundPlusFiveFloorListener(FloorViewHolder holder, Floor floor) {
        this.holder = holder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Siblings are unchecked first: each one that was checked runs its own listener with
            // false, which clears checkData. That is why checkData is set true only afterwards.
            holder.binding.groundFloorRadio.setChecked(false);
            holder.binding.groundPlusOneRadio.setChecked(false);
            holder.binding.groundPlusTwoRadio.setChecked(false);
            holder.binding.groundPlusThreeRadio.setChecked(false);
            holder.binding.groundPlusFourRadio.setChecked(false);
            holder.binding.othersRadio.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground + 5 floors";
            FloorViewHolder.groundFloorCountInt = 5;
            floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            // Set true here, as in the ground + 4 listener and unlike the ground + 1 listener,
            // which sets it false.
            FloorViewHolder.otherCheck = true;
            FloorViewHolder.checkData = true;
        } else {
            FloorViewHolder.checkData = false;
        }
        // Runs after both branches, so the status is recomputed on uncheck too.
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateOtherSection();
    }
}
