package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

/**
 * Picking "Others" unchecks the six fixed floor boxes and writes the choice into static fields
 * shared by every FloorViewHolder.
 */
public final class OtherFloorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
        final FloorViewHolder holder = this.holder;
        final Floor floor = this.floor;
        if (b) {
            holder.binding.groundFloor.setChecked(false);
            holder.binding.groundPlusOneFloor.setChecked(false);
            holder.binding.groundPlusTwoFloor.setChecked(false);
            holder.binding.groundPlusThreeFloor.setChecked(false);
            holder.binding.groundPlusFourFloor.setChecked(false);
            holder.binding.groundPlusFiveFloor.setChecked(false);

            FloorViewHolder.groundFloorCount = "Others";
            // Others has no numeric count, so the int is null while the floor itself gets 1000.
            FloorViewHolder.groundFloorCountInt = null;
            floor.setFloorCount(1000);
            FloorViewHolder.otherCheck = true;
            FloorViewHolder.floorCheckData = true;
        } else {
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.floorCheckData = false;
        }
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateOtherSection();
    }

    public OtherFloorCheckListener(FloorViewHolder holder, Floor floor) {
        this.holder = holder;
        this.floor = floor;
    }

}
