package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding;

import java.util.Objects;

/**
 * Handles the road checkbox. Checking it makes the side a road and clears the other two side-type
 * checkboxes.
 */
public final class RoadCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public RoadCheckListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            DcSideBottomSheetBinding binding = sheet.binding;
            Objects.requireNonNull(binding);

            // The box is already checked, so this does not fire this listener again.
            // CompoundButton only notifies when the state changes.
            binding.toggleRoad.setChecked(true);
            DcSideBottomSheetBinding binding2 = sheet.binding;
            Objects.requireNonNull(binding2);

            binding2.toggleEmptySide.setChecked(false);
            DcSideBottomSheetBinding binding3 = sheet.binding;
            Objects.requireNonNull(binding3);

            binding3.toggleHouseSide.setChecked(false);
            DcSideBottomSheetBinding binding4 = sheet.binding;
            Objects.requireNonNull(binding4);

            // A road side hides the wall-type choice and shows the window-side question instead.
            binding4.wallTitle.setVisibility(View.GONE);
            DcSideBottomSheetBinding binding5 = sheet.binding;
            Objects.requireNonNull(binding5);

            binding5.houseWallTypeLayout.setVisibility(View.GONE);
            DcSideBottomSheetBinding binding6 = sheet.binding;
            Objects.requireNonNull(binding6);

            binding6.windowText.setVisibility(View.VISIBLE);
            DcSideBottomSheetBinding binding7 = sheet.binding;
            Objects.requireNonNull(binding7);

            binding7.radioYesNotWall.setVisibility(View.VISIBLE);
            sheet.updateWindowSide();
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);

            sideData.setSideType("Road");
        } else {
            // Unchecking stores an empty side type. Wall type and window side keep their earlier
            // values.
            SideData sideData2 = sheet.sideData;
            Objects.requireNonNull(sideData2);

            sideData2.setSideType("");
        }
    }
}
