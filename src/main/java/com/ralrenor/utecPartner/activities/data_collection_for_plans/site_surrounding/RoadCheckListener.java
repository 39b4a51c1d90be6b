/*
 * Reacts to the Road toggle in a side's bottom sheet. Checking it makes Road the only selected
 * side type and hides the house wall type controls. It also shows the window question, refreshes
 * the window side state and records "Road" as the side type. Unchecking it only clears the stored
 * side type to an empty string. The sheet's binding and side data must both be set, or
 * requireNonNull throws.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding;

import java.util.Objects;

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

            // Setting road on and the empty side and house side toggles off keeps the three
            // toggles mutually exclusive.
            binding.toggleRoad.setChecked(true);
            DcSideBottomSheetBinding emptySideBinding = sheet.binding;
            Objects.requireNonNull(emptySideBinding);

            emptySideBinding.toggleEmptySide.setChecked(false);
            DcSideBottomSheetBinding houseSideBinding = sheet.binding;
            Objects.requireNonNull(houseSideBinding);

            houseSideBinding.toggleHouseSide.setChecked(false);
            DcSideBottomSheetBinding wallTitleBinding = sheet.binding;
            Objects.requireNonNull(wallTitleBinding);

            // The wall title and wall type choices are hidden for a road, while the window yes/no
            // question is shown.
            wallTitleBinding.wallTitle.setVisibility(View.GONE);
            DcSideBottomSheetBinding wallTypeBinding = sheet.binding;
            Objects.requireNonNull(wallTypeBinding);

            wallTypeBinding.houseWallTypeLayout.setVisibility(View.GONE);
            DcSideBottomSheetBinding windowTextBinding = sheet.binding;
            Objects.requireNonNull(windowTextBinding);

            windowTextBinding.windowText.setVisibility(View.VISIBLE);
            DcSideBottomSheetBinding windowRadioBinding = sheet.binding;
            Objects.requireNonNull(windowRadioBinding);

            windowRadioBinding.radioYesNotWall.setVisibility(View.VISIBLE);
            // This is called before the side type is stored, so it still sees the side's previous
            // type.
            sheet.updateWindowSide();
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);

            sideData.setSideType("Road");
        } else {
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);

            // Unchecking leaves the other toggles and all view visibilities as they were.
            sideData.setSideType("");
        }
    }
}
