/*
 * Runs when a side sheet's apply button is pressed. It copies any typed additional specification
 * into the sheet's working SideData and decides whether the side counts as filled in. It then
 * stores that same object in the SideSurroundingActivity slot chosen by the fragment tag. If the
 * side is not filled in, an error toast is shown and the sheet stays open; otherwise the sheet is
 * dismissed.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding

import android.view.View

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper

class SaveClickListener(private val sheet: SideBottomSheet) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.sideData.apply {
            // An empty field keeps the earlier specification rather than clearing it.
            if (sheet.binding.additionalSpecsVal.text?.isNotEmpty() == true)
                this.additionalSpecification = sheet.binding.additionalSpecsVal.text.toString()
            // A shared wall has no window question because the sheet hides it, so only a non-empty
            // type is required and any earlier window answer is dropped.
            if (sideType == "Shared Wall - House") {
                this.dataSelected = sideType.isNotEmpty()
                sheet.sideData.windowSide = null
            } else this.dataSelected = sideType.isNotEmpty() && windowSide != null
        }

        if (sheet.getTag() == Side.SIDE_ONE.name) {
            SideSurroundingActivity.sideDataOne = sheet.sideData
            // Side one always faces the road
            SideSurroundingActivity.sideDataOne.apply {
                sideType = "Road"
                dataSelected = if (sheet.sideData.windowSide != null) true else false
            }
        } else if (sheet.getTag() == Side.SIDE_TWO.name) {
            SideSurroundingActivity.sideDataTwo = sheet.sideData
        } else if (sheet.getTag() == Side.SIDE_THREE.name) {
            SideSurroundingActivity.sideDataThree = sheet.sideData
        } else if (sheet.getTag() == Side.SIDE_FOUR.name) {
            SideSurroundingActivity.sideDataFour = sheet.sideData
        }
        if (!sheet.sideData.dataSelected)
            AndroidDesignHelper.showDismissibleErrorToast(
                sheet.activityOf(),
                sheet.activityOf().resources.getString(R.string.please_select_surroundings)
            )
        else sheet.dismiss()
    }
}
