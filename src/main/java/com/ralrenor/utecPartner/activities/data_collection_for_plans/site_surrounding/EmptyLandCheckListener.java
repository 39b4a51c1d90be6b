/*
 * Reacts to the empty-land toggle of a SideBottomSheet. When it turns on, it sets the sheet's
 * three side toggles itself so that only empty side stays checked. It hides the house-wall inputs,
 * shows the wall-type and yes/no wall groups, asks the sheet to update its window side, and stores
 * "Empty Land" as the side type. When it turns off, it only clears the stored side type. The
 * sheet's binding and sideData are read anew on each step, so both must be set before the toggle
 * fires.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding;

import java.util.Objects;

public final class EmptyLandCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            DcSideBottomSheetBinding binding = sheet.binding;
            Objects.requireNonNull(binding);
            // Turning road and house side off can fire their own change listeners, because
            // setChecked notifies listeners only when the state actually changes.
            binding.toggleRoad.setChecked(false);
            DcSideBottomSheetBinding binding1 = sheet.binding;
            Objects.requireNonNull(binding1);
            // Empty side is also set to true here, so the end state is the same whichever toggle
            // carries this listener.
            binding1.toggleEmptySide.setChecked(true);
            DcSideBottomSheetBinding binding2 = sheet.binding;
            Objects.requireNonNull(binding2);
            binding2.toggleHouseSide.setChecked(false);
            DcSideBottomSheetBinding binding3 = sheet.binding;
            Objects.requireNonNull(binding3);
            binding3.wallTitle.setVisibility(View.GONE);
            DcSideBottomSheetBinding binding4 = sheet.binding;
            Objects.requireNonNull(binding4);
            binding4.houseWallTypeLayout.setVisibility(View.GONE);
            DcSideBottomSheetBinding binding5 = sheet.binding;
            Objects.requireNonNull(binding5);
            binding5.radioGroupWallType.setVisibility(View.VISIBLE);
            DcSideBottomSheetBinding binding6 = sheet.binding;
            Objects.requireNonNull(binding6);
            binding6.radioYesNotWall.setVisibility(View.VISIBLE);
            // Runs after the wall-type groups are made visible and before the side type is stored.
            sheet.updateWindowSide();
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);
            sideData.setSideType("Empty Land");
        } else {
            // Unchecking stores an empty side type but leaves the toggles and group visibility as
            // they were.
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);
            sideData.setSideType("");
        }
    }

    public EmptyLandCheckListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }
}
