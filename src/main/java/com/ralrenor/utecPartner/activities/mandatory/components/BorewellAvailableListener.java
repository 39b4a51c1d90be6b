/*
 * Stores the answer to the borewell yes/no question in a static field shared through
 * BorewellViewHolder. When that question is mandatory, it recomputes the shared checkData flag
 * from both radio groups and asks HelperDataBundle to refresh the activity's input status. The
 * underwater-tank listener does the same for the other question.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Borewell;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class BorewellAvailableListener implements RadioGroup.OnCheckedChangeListener {

    public final BorewellViewHolder holder;
    public final Borewell borewell;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        final int checbind = id;
        // The yes button stores 1 and the no button stores 0; any other id, such as -1 after the
        // group is cleared, keeps the previous value.
        if (checbind == this.holder.binding.yesBorewell.getId()) {
            BorewellViewHolder.borewellAvailable = 1;
        } else if (checbind == this.holder.binding.noBorewell.getId()) {
            BorewellViewHolder.borewellAvailable = 0;
        }

        // Only a mandatory question marks the borewell data as entered and refreshes the input
        // status. The data counts as entered once a mandatory tank question is answered too.
        if (this.borewell.isBorewellAvailableMandatory()) {
            // Example: if both questions are mandatory and the tank group still reports -1,
            // checkData becomes false; once a tank button is checked it becomes true.
            BorewellViewHolder.checkData = !this.borewell.isUnderWaterTankMandatory()
                    || this.holder.binding.underwaterTankRadioGroup.getCheckedRadioButtonId() != -1;
        }

        // checkData is set first, so its value is current when the refresh runs.
        if (this.borewell.isBorewellAvailableMandatory()) {
            HelperDataBundle.Companion.updateDataInputStatus(this.holder.activity);
        }

    }

    public BorewellAvailableListener(BorewellViewHolder borewellViewHolder, Borewell borewell) {
        super();
        this.holder = borewellViewHolder;
        this.borewell = borewell;
    }

}
