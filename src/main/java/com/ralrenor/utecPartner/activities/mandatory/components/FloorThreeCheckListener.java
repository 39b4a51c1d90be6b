/*
 * Handles the "Ground + 3 floors" option of the floor-count question, whose options are separate
 * buttons kept exclusive by hand. Checking it clears the other options, stores the label and count
 * 3 in FloorViewHolder's static fields and on the Floor model, and marks the data entered.
 * Unchecking it marks the data not entered. In both cases the input status and the holder's
 * "other" section are refreshed.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class FloorThreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            // groundPlusThreeRadio is the only option not cleared in this list.
            this.holder.binding.groundFloorRadio.setChecked(false);
            this.holder.binding.groundPlusOneRadio.setChecked(false);
            this.holder.binding.groundPlusTwoRadio.setChecked(false);
            this.holder.binding.groundPlusFourRadio.setChecked(false);
            this.holder.binding.groundPlusFiveRadio.setChecked(false);
            this.holder.binding.othersRadio.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground + 3 floors";
            FloorViewHolder.groundFloorCountInt = 3;
            this.floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            FloorViewHolder.otherCheck = false;
            // Set after the other buttons are unchecked, so even if their listeners set checkData
            // to false on uncheck, this selection ends with true.
            FloorViewHolder.checkData = true;
        } else {
            // Unchecking leaves the label, the count and the Floor model at their last values;
            // only checkData records that nothing is chosen.
            FloorViewHolder.checkData = false;
        }

        HelperDataBundle.Companion.updateDataInputStatus(this.holder.activity);

        this.holder.updateOtherSection();

    }

    public FloorThreeCheckListener(FloorViewHolder holder, Floor floor) {
        super();
        this.holder = holder;
        this.floor = floor;
    }

}
