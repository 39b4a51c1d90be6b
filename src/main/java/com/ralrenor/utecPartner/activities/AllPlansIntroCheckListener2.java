/*
 * Reacts to its compound button becoming checked by marking the plans intro screen's area as not
 * manually entered and clearing the area fields linked to the stored view.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansIntroCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity allPlansIntroActivity;
    public final View checkedView;

    public AllPlansIntroCheckListener2(AllPlansIntroActivity allPlansIntroActivity, View checkedView) {
        this.allPlansIntroActivity = allPlansIntroActivity;
        this.checkedView = checkedView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, so the flag and fields keep whatever the user last left in
        // them.
        if (isChecked) {
            allPlansIntroActivity.areaEnteredManually = false;
            allPlansIntroActivity.clearAreaFields(checkedView);
        }
    }
}
