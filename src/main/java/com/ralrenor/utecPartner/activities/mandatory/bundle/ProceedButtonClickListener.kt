/*
 * Gathers the values entered on the mandatory page into the activity's finalBundleData when the
 * proceed button is tapped, then submits them or first asks for confirmation. Most values come
 * from static fields on the view holders, and location data comes from activity state that earlier
 * callbacks filled in. For Architect or Engineer users, the chosen delivery signature is applied
 * to partnerFirmDetails, so only that one of logo, firm name or partner name stays set. In user-id
 * mode, a change to plot area, width, floors or stage opens a popup whose buttons decide what
 * happens next; otherwise submitMandatoryData(false) runs directly.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.StageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper

class ProceedButtonClickListener(private val activity: MandatoryPageActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // An empty project name is stored as null; a null name stays null.
        activity.finalBundleData.planName =
            if (DetailsViewHolder.projectName?.isEmpty() == true) null else DetailsViewHolder.projectName


        // The !! throws if the toolbar address text is null.
        activity.finalBundleData.plotAddress = activity.binding.toolBar.addressText.text!!.toString()
        activity.finalBundleData.dimensArea = PlotViewHolder.plotAreaUnit
        activity.finalBundleData.dimensWidth = PlotViewHolder.plotWidthUnit
        val data = activity.plotData
        // Roof and plinth areas are copied only when plotData flags them, but their units are
        // always copied.
        if (data.isRoofArea) activity.finalBundleData.roofArea = PlotViewHolder.roofArea
        if (data.isPlinthArea) activity.finalBundleData.plinthArea = PlotViewHolder.plinthArea
        activity.finalBundleData.roofAreaUnit = PlotViewHolder.roofAreaUnit
        activity.finalBundleData.plinthAreaUnit = PlotViewHolder.plinthAreaUnit
        // Floors are set only when the floor section is mandatory, and an empty ground-floor count
        // becomes null.
        if (FloorViewHolder.mandatory) {
            activity.finalBundleData.floors =
                if (FloorViewHolder.groundFloorCount?.isEmpty() == true) null else FloorViewHolder.groundFloorCount
        }
        if (data.isPlotArea) activity.finalBundleData.plotArea = PlotViewHolder.plotArea
        if (data.isPlotWidth) activity.finalBundleData.plotWidth = PlotViewHolder.plotWidth
        activity.finalBundleData.homeBuildingStage = StageViewHolder.subStageTitle
        activity.finalBundleData.epicName = StageViewHolder.stageEpicTitle
        activity.finalBundleData.plotShape = PlotViewHolder.plotShape
        if (PurposeViewHolder.mandatory) activity.finalBundleData.purposeOfHomeBuilding =
            PurposeViewHolder.purposeHomeBuilding
        if (QuestionsViewHolder.checkDataOne) activity.finalBundleData.freshConstruction =
            QuestionsViewHolder.constructionStatus

        // These location fields come from the activity, not from the view holders;
        // ResidentialAddressCallback sets pin, latitude and longitude there.
        activity.finalBundleData.pin = activity.pin
        activity.finalBundleData.city = activity.userDetails.city
        activity.finalBundleData.streetAddress = activity.userDetails.streetAddress
        activity.finalBundleData.plotLongitude = activity.longitude
        activity.finalBundleData.plotLatitude = activity.latitude

        // The bundle gets the activity's partnerFirmDetails object itself, so the signature choice
        // applied below to that object is what is submitted.
        activity.updateFinalBundleData()
        // The profession is compared ignoring case; for any other profession, partnerFirmDetails
        // is left as updateFinalBundleData put it.
        if ((SharedPreferencesHelper.getInstance().userProfession.equals(
                "Architect",
                ignoreCase = true
            )) || (SharedPreferencesHelper.getInstance().userProfession.equals(
                "Engineer",
                ignoreCase = true
            ))
        ) {
            val choice = LogoViewHolder.deliverySignatureChoice
            // A null or empty choice changes nothing. Each branch clears the other two fields only
            // when its own value is non-empty; for example, choice "logo" with no file path keeps
            // whatever was there before.
            if (!choice.isNullOrEmpty()) {
                if (choice.equals("logo", ignoreCase = true)) {
                    val firmLogoObject = LogoViewHolder.firmLogoObjectForActivity
                    if (!firmLogoObject?.filePath.isNullOrEmpty()) {
                        activity.partnerFirmDetails.partnerLogo = firmLogoObject!!.filePath
                        activity.partnerFirmDetails.partnerFirmName = null
                        activity.partnerFirmDetails.partnerName = null

                    }
                }
                if (choice.equals("firmName", ignoreCase = true)) {
                    val firmName = LogoViewHolder.firmName
                    if (!firmName.isNullOrEmpty()) {
                        activity.partnerFirmDetails.partnerFirmName = firmName
                        activity.partnerFirmDetails.partnerLogo = null
                        activity.partnerFirmDetails.partnerName = null
                    }
                }
                if (choice.equals("partnerName", ignoreCase = true)) {
                    val yourName = LogoViewHolder.yourName
                    if (!yourName.isNullOrEmpty()) {
                        activity.partnerFirmDetails.partnerName = yourName
                        activity.partnerFirmDetails.partnerLogo = null
                        activity.partnerFirmDetails.partnerFirmName = null
                    }
                }
            }
        }

        //Check if any of the entry is modified, if yes, prompt user and update the elevations
        if (MandatoryPageActivity.isUserIdMode) {
            // The change check runs only when both stored plot area and width are present;
            // otherwise the data is submitted with no prompt.
            if (!activity.userDetails.plotArea.isNullOrEmpty() && !activity.userDetails.plotWidth.isNullOrEmpty()) {
                // Stored area and width go through HelperDataBundle.stripNonNumeric before they
                // are compared with the bundle values.
                val oldPlotArea =
                    HelperDataBundle.stripNonNumeric(
                        activity.userDetails.plotArea
                    )
                val oldPlotWidth =
                    HelperDataBundle.stripNonNumeric(
                        activity.userDetails.plotWidth
                    )
                val currData = activity.plotData
                // Each flag is false when its section is not active, so hidden fields can never
                // trigger the popup; floors are compared with groundFloorCountOld and stage with
                // the stored homeBuildingStage.
                val plotAreaModified: Boolean = if (currData.isPlotArea) {
                    activity.finalBundleData.plotArea != oldPlotArea
                } else {
                    false
                }
                val plotWidthModified: Boolean = if (currData.isPlotWidth) {
                    activity.finalBundleData.plotWidth != oldPlotWidth
                } else {
                    false
                }
                val floorModified: Boolean = if (FloorViewHolder.mandatory) {
                    activity.finalBundleData.floors != FloorViewHolder.groundFloorCountOld
                } else {
                    false
                }
                val stageModified: Boolean = if (StageViewHolder.mandatory) {
                    activity.finalBundleData.homeBuildingStage != activity.userDetails.homeBuildingStage
                } else {
                    false
                }
                // A single changed field is enough to open the popup; after that,
                // DialogConfirmClickListener or DialogDismissClickListener decides what follows,
                // so this method does not submit on this path.
                if (plotAreaModified || plotWidthModified || floorModified || stageModified) {
                    //Show Popup
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.elevation_update_profile_popup)
                    // The transparent window background lets the popup layout's own shape show.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val btnConfirm = dialog.findViewById<TextView>(R.id.proceed_button)
                    dialog.findViewById<TextView>(R.id.desc_text).visibility = View.GONE
                    val btnDismiss = dialog.findViewById<Button>(R.id.cancel_button)
                    // The back button can cancel the popup, but a touch outside it cannot.
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    btnConfirm.setOnClickListener(
                        DialogConfirmClickListener(
                            dialog,
                            activity
                        )
                    )
                    btnDismiss.setOnClickListener(
                        DialogDismissClickListener(
                            dialog,
                            activity
                        )
                    )
                } else {
                    activity.submitMandatoryData(false)
                }
            } else {
                activity.submitMandatoryData(false)
            }
        } else {
            activity.submitMandatoryData(false)
        }
        // This runs after every branch, including when the popup is still open and nothing has
        // been submitted yet.
        val sharedPreferencesHelper = SharedPreferencesHelper.getInstance()
        sharedPreferencesHelper.setShippingAddress(activity.binding.toolBar.addressText.text.toString())
    }
}
