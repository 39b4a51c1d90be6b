/*
 * Mirrors the borewell-availability listener for the underwater-tank question. It stores 1 for yes
 * and 0 for no in BorewellViewHolder's static underWaterTank. When the tank question is mandatory,
 * it recomputes the shared checkData from both radio groups and then asks HelperDataBundle to
 * refresh the input status.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Borewell;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class BorewellTankCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final BorewellViewHolder holder;
    public final Borewell borewell;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        final int chectank = id;
        // An id matching neither button, such as -1 after clearing, leaves underWaterTank
        // unchanged.
        if (chectank == this.holder.binding.yesUnderwater.getId()) {
            BorewellViewHolder.underWaterTank = 1;
        } else if (chectank == this.holder.binding.noUnderwater.getId()) {
            BorewellViewHolder.underWaterTank = 0;
        }

        // Only a mandatory question marks the data as entered and refreshes the input status. The
        // data counts as entered once a mandatory borewell question is answered too.
        if (this.borewell.isUnderWaterTankMandatory()) {
            // Example: if the tank question is mandatory and the borewell question is not,
            // checkData becomes true at once; if both are mandatory, it stays false while the
            // borewell group reports -1.
            BorewellViewHolder.checkData = !this.borewell.isBorewellAvailableMandatory()
                    || this.holder.binding.borewellRadioGroup.getCheckedRadioButtonId() != -1;
        }

        if (this.borewell.isUnderWaterTankMandatory()) {
            HelperDataBundle.Companion.updateDataInputStatus(this.holder.activity);
        }

    }

    public BorewellTankCheckListener(BorewellViewHolder holder, Borewell borewell) {
        super();
        this.holder = holder;
        this.borewell = borewell;
    }

}
