package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

/**
 * The "yes" half of the rented-property pair: checking it unchecks the "no" button, as
 * CustomiseCollectDataCheckListener does the other way round.
 */
public final class RentYesCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public RentYesCheckListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.noRentPropertyRadio.setChecked(false);
        }
    }
}
