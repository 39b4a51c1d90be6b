/*
 * Stores the yes/no window answer from a side's bottom sheet in that side's data: yes sets the
 * window side flag to true and no sets it to false. Any other checked id, including -1 when the
 * group is cleared, leaves the flag unchanged.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding;

import java.util.Objects;

public final class WindowSideListener implements RadioGroup.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public WindowSideListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DcSideBottomSheetBinding binding = sheet.binding;
        Objects.requireNonNull(binding);

        // The binding and side data must be set; otherwise requireNonNull throws before the flag
        // is written.
        if (checkedId == binding.yesWall.getId()) {
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);
            sideData.setWindowSide(true);
        } else {
            DcSideBottomSheetBinding noWallBinding = sheet.binding;
            Objects.requireNonNull(noWallBinding);

            if (checkedId == noWallBinding.noWall.getId()) {
                SideData sideData = sheet.sideData;
                Objects.requireNonNull(sideData);
                sideData.setWindowSide(false);
            }
        }
    }
}
