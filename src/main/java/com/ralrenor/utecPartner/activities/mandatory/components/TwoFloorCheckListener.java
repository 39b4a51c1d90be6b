package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

/**
 * Makes the "Ground + 2" box exclusive with the other floor boxes and stores 2 as the floor count.
 */
public final class TwoFloorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Unchecking the other boxes runs their listeners, which set floorCheckData to false.
            // The flags below must be set after these calls.
            this.holder.binding.groundFloorCheck.setChecked(false);
            this.holder.binding.groundPlusOneCheck.setChecked(false);
            this.holder.binding.groundPlusThreeCheck.setChecked(false);
            this.holder.binding.groundPlusFourCheck.setChecked(false);
            this.holder.binding.groundPlusFiveCheck.setChecked(false);
            this.holder.binding.otherFloorCheck.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground + 2 floors";
            FloorViewHolder.groundFloorCountInt = 2;
            this.floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.floorCheckData = true;
        } else {
            // Unchecking leaves the stored floor count as it was.
            FloorViewHolder.floorCheckData = false;
        }

        // Runs on both check and uncheck, so the input status always follows floorCheckData.
        HelperDataBundle.Companion.updateDataInputStatus(this.holder.activity);

        this.holder.updateOtherSection();

    }

    public TwoFloorCheckListener(FloorViewHolder holder, Floor floor) {
        super();
        this.holder = holder;
        this.floor = floor;
    }

}
