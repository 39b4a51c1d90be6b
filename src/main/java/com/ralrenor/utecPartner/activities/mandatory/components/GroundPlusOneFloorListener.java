/*
 * Handles the "ground + 1 floor" radio button. A check clears the other six floor buttons, stores
 * the label and the count 1 in FloorViewHolder's shared static fields and in the Floor, and sets
 * checkData. An uncheck only clears checkData. Either way, HelperDataBundle refreshes the
 * activity's input status and the holder redraws its other section.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class GroundPlusOneFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    public GroundPlusOneFloorListener(FloorViewHolder holder, Floor floor) {
        this.holder = holder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Done before the assignments below, because a previously checked sibling's listener
            // resets checkData to false when it is unchecked.
            holder.binding.groundFloorRadio.setChecked(false);
            holder.binding.groundPlusTwoRadio.setChecked(false);
            holder.binding.groundPlusThreeRadio.setChecked(false);
            holder.binding.groundPlusFourRadio.setChecked(false);
            holder.binding.groundPlusFiveRadio.setChecked(false);
            holder.binding.othersRadio.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground + 1 floor";
            FloorViewHolder.groundFloorCountInt = 1;
            floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            // This option sets otherCheck false, while the ground + 4, ground + 5 and Others
            // options set it true.
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = true;
        } else {
            FloorViewHolder.checkData = false;
        }
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateOtherSection();
    }
}
