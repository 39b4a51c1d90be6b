/*
 * Checks the radio button matching the id the wall-type group reports, reaching the buttons
 * through the dialog that created it.
 */
package com.ralrenor.utecPartner.activities.bottomsheet;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;

public class WallTypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final HouseWallTypeBottomSheetDialog dialog;

    public WallTypeCheckedChangeListener(final HouseWallTypeBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two known buttons, such as -1 when the group is cleared, fall to the
        // default case and change nothing.
        switch (checkedId) {
            case R.id.rb_compound:
                dialog.compoundWallRadio.setChecked(true);
                break;
            case R.id.rb_shared:
                dialog.sharedWallRadio.setChecked(true);
                break;
            default:
        }
    }
}
