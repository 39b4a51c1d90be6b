/*
 * Runs when the plan submit view is clicked. It copies the values held statically by the plot,
 * floor, stage and logo view holders, plus the toolbar address, into the request objects on
 * MandatoryPlans. It then either submits or asks for a profile update. Submission goes straight to
 * submitServiceRequest(false) only when plot area, width, floor count and stage all match the
 * user's stored details; any difference or exception shows the update dialog instead. Every click
 * also saves the toolbar address as the shipping address.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans

import android.view.View
import com.ralrenor.utecPartner.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.StageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper

class PlanSubmitClickListener(val plans: MandatoryPlans) : View.OnClickListener {

    override fun onClick(view: View) {

        // Number and unit are joined with a space, so a plotArea of 1200 and a unit of sqft give
        // "1200 sqft"; the same text goes into updatePlotAddress below.
        plans.plotDetails.plotArea = PlotViewHolder.plotArea + " " + PlotViewHolder.plotAreaUnit
        plans.plotDetails.plotWidth = PlotViewHolder.plotWidth + " " + PlotViewHolder.plotWidthUnit
        plans.houseDetails.floorCount = FloorViewHolder.groundFloorCount
        plans.postUpdatedStage.epicName = StageViewHolder.stageEpicTitle
        plans.postUpdatedStage.stageName = StageViewHolder.subStageTitle
        plans.postUpdatedStage.platformId = 2

        plans.plotDetails.plotAddress = plans.binding.toolBar.addressText.text.toString()
        // For the INDEPENDENT_VR service the plot shape is not copied, so plotDetails keeps
        // whatever shape it already had.
        if (plans.serviceId != ServiceList.INDEPENDENT_VR.value) {
            plans.plotDetails.plotShape = PlotViewHolder.plotShape
        }
        // This payload takes the integer floor count as text, while houseDetails above takes
        // groundFloorCount directly.
        plans.updateHouseDetails.floorCount = FloorViewHolder.groundFloorCountInt.toString()
        plans.updateHouseDetails.platformId = 2
        plans.updatePlotAddress.plotArea = PlotViewHolder.plotArea + " " + PlotViewHolder.plotAreaUnit
        plans.updatePlotAddress.plotWidth = PlotViewHolder.plotWidth + " " + PlotViewHolder.plotWidthUnit
        plans.updatePlotAddress.streetAddress = plans.userDetails.streetAddress
        plans.updatePlotAddress.pin = plans.userDetails.pinCode.toString()
        plans.updatePlotAddress.city = plans.userDetails.city
        plans.updatePlotAddress.plotLongitude = plans.longitude
        plans.updatePlotAddress.plotLatitude = plans.latitude
        plans.updatePlotAddress.platformId = 2

        // Signature details are touched only when one of these two professions matches; for anyone
        // else partnerFirmDetails keeps its previous values.
        if(com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true) || com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)){

            if (LogoViewHolder.deliverySignatureChoice.isNullOrEmpty()) {

            }
            else{
                // The three checks below are independent. The matching one keeps one of logo, firm
                // name or partner name and nulls the other two, or nulls all three if its value is
                // empty. A choice matching none of them changes nothing.
                if(LogoViewHolder.deliverySignatureChoice.equals("logo", ignoreCase = true)){
                    if(!LogoViewHolder.firmLogoObjectForActivity?.filePath.isNullOrEmpty()){
                        plans.partnerFirmDetails.partnerLogo =  LogoViewHolder.firmLogoObjectForActivity?.filePath
                        plans.partnerFirmDetails.partnerFirmName = null
                        plans.partnerFirmDetails.partnerName = null
                    }
                    else{
                        plans.partnerFirmDetails.partnerLogo =  null
                        plans.partnerFirmDetails.partnerFirmName = null
                        plans.partnerFirmDetails.partnerName = null
                    }
                }
                if(LogoViewHolder.deliverySignatureChoice.equals("firmName", ignoreCase = true)){
                    if(!LogoViewHolder.firmName.isNullOrEmpty()){
                        plans.partnerFirmDetails.partnerFirmName =  LogoViewHolder.firmName
                        plans.partnerFirmDetails.partnerLogo =  null
                        plans.partnerFirmDetails.partnerName = null
                    }
                    else{
                        plans.partnerFirmDetails.partnerFirmName =  null
                        plans.partnerFirmDetails.partnerLogo =  null
                        plans.partnerFirmDetails.partnerName = null
                    }
                }
                if(LogoViewHolder.deliverySignatureChoice.equals("partnerName", ignoreCase = true)){
                    if(!LogoViewHolder.yourName.isNullOrEmpty()){
                        plans.partnerFirmDetails.partnerName =  LogoViewHolder.yourName
                        plans.partnerFirmDetails.partnerLogo =  null
                        plans.partnerFirmDetails.partnerFirmName = null
                    }
                    else{
                        plans.partnerFirmDetails.partnerName =  null
                        plans.partnerFirmDetails.partnerLogo =  null
                        plans.partnerFirmDetails.partnerFirmName = null
                    }
                }
            }
        }

        try {

            // Stored area and width go through stripNonNumeric before being compared with the
            // values held in PlotViewHolder, which carry no unit at this point.
            val oldPlotArea = HelperDataBundle.stripNonNumeric(plans.userDetails.plotArea)
            val oldPlotWidth = HelperDataBundle.stripNonNumeric(plans.userDetails.plotWidth)


            // Floor count is compared against groundFloorCountOld and the stage against
            // homeBuildingStage; all four must be equal for a direct submit.
            if (PlotViewHolder.plotArea == oldPlotArea && PlotViewHolder.plotWidth == oldPlotWidth && plans.houseDetails.floorCount == FloorViewHolder.groundFloorCountOld &&
                    plans.postUpdatedStage.stageName == plans.userDetails.homeBuildingStage) {
                plans.submitServiceRequest(false)
            } else {
                plans.showUpdateProfileDialog()
            }
        } catch (ex: Exception) {
            plans.showUpdateProfileDialog()
        }
        // Runs after either branch, so the address is saved whether the request was submitted or
        // the dialog shown.
        SharedPreferencesHelper.getInstance().setShippingAddress(plans.binding.toolBar.addressText.text.toString())
    }
}
