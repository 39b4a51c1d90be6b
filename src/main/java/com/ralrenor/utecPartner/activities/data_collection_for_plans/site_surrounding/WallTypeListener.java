/*
 * Handles the wall type radio group in a side's bottom sheet. The compound option shows the window
 * question, stores "Compound Wall - House" as both side type and wall type, and refreshes the
 * window side. The shared option hides the window question and stores "Shared Wall - House" in
 * both fields. Any other checked id, such as -1 when the group is cleared, changes nothing.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.RadioGroup;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding;

import java.util.Objects;

public final class WallTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public WallTypeListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DcSideBottomSheetBinding binding = sheet.binding;
        Objects.requireNonNull(binding);

        // Button ids are read from the current binding on every call, so the comparison always
        // uses the buttons that are currently inflated.
        if (checkedId == binding.rbCompound.getId()) {
            DcSideBottomSheetBinding binding2 = sheet.binding;
            Objects.requireNonNull(binding2);

            binding2.windowText.setVisibility(View.VISIBLE);
            DcSideBottomSheetBinding binding3 = sheet.binding;
            Objects.requireNonNull(binding3);

            binding3.radioYesNotWall.setVisibility(View.VISIBLE);
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);

            sideData.setSideType("Compound Wall - House");
            SideData sideData2 = sheet.sideData;
            Objects.requireNonNull(sideData2);

            sideData2.setWallType("Compound Wall - House");
            // Only the compound branch refreshes the window side; the shared branch keeps whatever
            // window flag was stored before.
            sheet.updateWindowSide();
        } else {
            DcSideBottomSheetBinding binding4 = sheet.binding;
            Objects.requireNonNull(binding4);

            if (checkedId == binding4.rbShared.getId()) {
                DcSideBottomSheetBinding binding5 = sheet.binding;
                Objects.requireNonNull(binding5);

                // While a shared wall is selected the window question is hidden, so the side's
                // window answer cannot be changed.
                binding5.windowText.setVisibility(View.GONE);
                DcSideBottomSheetBinding binding6 = sheet.binding;
                Objects.requireNonNull(binding6);

                binding6.radioYesNotWall.setVisibility(View.GONE);
                SideData sideData3 = sheet.sideData;
                Objects.requireNonNull(sideData3);

                sideData3.setSideType("Shared Wall - House");
                SideData sideData4 = sheet.sideData;
                Objects.requireNonNull(sideData4);

                sideData4.setWallType("Shared Wall - House");
            }
        }
    }
}
