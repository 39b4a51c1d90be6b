/*
 * Reacts to the house-side toggle of a SideBottomSheet. When it is checked, it clears the road and
 * empty-side toggles, checks house side, and shows the wall title and house-wall-type layout. It
 * then follows the compound or shared radio button to set the visibility of the wall-type groups
 * and store matching side and wall types on sideData. When it is unchecked, it clears the side
 * type and hides the wall title and layout. The sheet's binding and sideData must be set before
 * the toggle fires.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding;

import java.util.Objects;

public final class WallTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            DcSideBottomSheetBinding binding = sheet.binding;
            Objects.requireNonNull(binding);
            // Unchecking road and empty side may fire their own listeners, since setChecked
            // notifies only when the state changes.
            binding.toggleRoad.setChecked(false);
            DcSideBottomSheetBinding binding1 = sheet.binding;
            Objects.requireNonNull(binding1);
            binding1.toggleEmptySide.setChecked(false);
            DcSideBottomSheetBinding binding2 = sheet.binding;
            Objects.requireNonNull(binding2);
            // House side is set true here too, so the result is the same whichever toggle carries
            // this listener.
            binding2.toggleHouseSide.setChecked(true);
            DcSideBottomSheetBinding binding3 = sheet.binding;
            Objects.requireNonNull(binding3);
            binding3.wallTitle.setVisibility(View.VISIBLE);
            DcSideBottomSheetBinding binding4 = sheet.binding;
            Objects.requireNonNull(binding4);
            binding4.houseWallTypeLayout.setVisibility(View.VISIBLE);
            DcSideBottomSheetBinding binding5 = sheet.binding;
            Objects.requireNonNull(binding5);
            // Compound is tested first. Example: with compound checked, both the side type and the
            // wall type become "Compound Wall - House" and the groups are shown.
            if (binding5.rbCompound.isChecked()) {
                DcSideBottomSheetBinding binding6 = sheet.binding;
                Objects.requireNonNull(binding6);
                binding6.radioGroupWallType.setVisibility(View.VISIBLE);
                DcSideBottomSheetBinding binding7 = sheet.binding;
                Objects.requireNonNull(binding7);
                binding7.radioYesNotWall.setVisibility(View.VISIBLE);
                // Only the compound path asks the sheet to update its window side; the shared path
                // below does not.
                sheet.updateWindowSide();
                SideData sideData = sheet.sideData;
                Objects.requireNonNull(sideData);
                sideData.setSideType("Compound Wall - House");
                SideData sideData1 = sheet.sideData;
                Objects.requireNonNull(sideData1);
                sideData1.setWallType("Compound Wall - House");
            } else {
                DcSideBottomSheetBinding binding6 = sheet.binding;
                Objects.requireNonNull(binding6);
                // If neither compound nor shared is checked, only the toggles and the wall layout
                // change, and sideData keeps its earlier side and wall types.
                if (binding6.rbShared.isChecked()) {
                    DcSideBottomSheetBinding binding7 = sheet.binding;
                    Objects.requireNonNull(binding7);
                    // A shared wall hides the wall-type group and the yes/no wall group.
                    binding7.radioGroupWallType.setVisibility(View.GONE);
                    DcSideBottomSheetBinding binding8 = sheet.binding;
                    Objects.requireNonNull(binding8);
                    binding8.radioYesNotWall.setVisibility(View.GONE);
                    SideData sideData = sheet.sideData;
                    Objects.requireNonNull(sideData);
                    sideData.setSideType("Shared Wall - House");
                    SideData sideData1 = sheet.sideData;
                    Objects.requireNonNull(sideData1);
                    sideData1.setWallType("Shared Wall - House");
                }
            }
        } else {
            // Only the side type is cleared; the wall type keeps its last value.
            SideData sideData = sheet.sideData;
            Objects.requireNonNull(sideData);
            sideData.setSideType("");
            DcSideBottomSheetBinding binding = sheet.binding;
            Objects.requireNonNull(binding);
            // The wall-type and yes/no groups are left with whatever visibility they had before.
            binding.wallTitle.setVisibility(View.GONE);
            DcSideBottomSheetBinding binding1 = sheet.binding;
            Objects.requireNonNull(binding1);
            binding1.houseWallTypeLayout.setVisibility(View.GONE);
        }
    }

    public WallTypeCheckListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }
}
