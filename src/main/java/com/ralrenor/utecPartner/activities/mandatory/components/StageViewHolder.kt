/*
 * Binds a stage card with its translated name and image, and publishes the bound stage's name,
 * epic name and id through companion fields that other code reads. Depending on the hosting
 * activity, updateTypicalState may grey the card out as atypical. selectMatchingStages marks the
 * selected stage in a cached list, then rebinds this holder to the mandatory entry whose name
 * matches the shared selectedStage value.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.Stage
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.databinding.MandatoryItemStageBinding
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData

class StageViewHolder(
    @JvmField val binding: MandatoryItemStageBinding,
    @JvmField val activity: Activity ): RecyclerView.ViewHolder(binding.root){

    @JvmField var stage : Stage? = null
    @JvmField var hasSelection = false
    /**
     * Companion values are shared by all holders and hold whatever the last bindStage or
     * updateTypicalState call set; the lateinit titles throw if read before any bindStage.
     */
    companion object {
        lateinit var subStageTitle: String
        lateinit var stageEpicTitle: String
        var stageId: Int = 0
        var typicalStage = false
        var mandatory = false
    }


     fun bindStage(stage: Stage){
        stage.let {
            subStageTitle = stage.stageName
            stageEpicTitle = stage.epicName
            stageId = stage.stageid
            binding.txtStageName.text = stage.stageNameTranslated
            var stageImg: String
            if (stage.stageImage.contains("http"))
              stageImg = stage.stageImage else stageImg = "https://" + stage.stageImage

            Picasso.get().load(stageImg).error(R.drawable.no_image_placeholder).into(binding.imgStage, null)
        }

        binding.layoutStageItem.setOnClickListener(StageListClickListener(this))

        // In MandatoryPlans the typical check runs for every service except INDEPENDENT_VR, and in
        // MandatoryPageActivity only when atypicalCheck is set; otherwise the card keeps its
        // current look.
        if (activity is MandatoryPlans) {
            if (HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value) {
                updateTypicalState()
            }
        }

        if (activity is MandatoryPageActivity) {
            if (HelperDataBundle.atypicalCheck) {
                updateTypicalState()
            }
        }
    }



    fun updateTypicalState() {
        // Only these two exact stage names stay enabled with typicalStage false; any other name
        // gets the overlay, the grey background and typicalStage true.
        if (subStageTitle == "Plot Finalisation" || subStageTitle == "Home Planning") {
            typicalStage = false
            binding.viewDisabledOverlay.visibility = View.GONE
            binding.layoutStageCard.setBackgroundColor(ContextCompat.getColor(activity,R.color.white))
        } else {
            typicalStage = true
            binding.viewDisabledOverlay.visibility = View.VISIBLE
            binding.layoutStageCard.setBackgroundColor(ContextCompat.getColor(activity,R.color.grey_bg))
        }
    }

    @JvmField var epicStages = ArrayList<EpicStageData>()

    fun selectMatchingStages(localEpicStagesCache: ArrayList<EpicStageData>, myEpicMandatory: ArrayList<EpicStageData>) {

        // Mark stages as "selected" within the local cache.
        for (i in localEpicStagesCache.indices) {
            if (localEpicStagesCache[i].stageName == HelperDataBundle.selectedStage.value) {
                localEpicStagesCache[i].isSelected = 1
            } else {
                localEpicStagesCache[i].isSelected = 0
            }
        }

        // Search through the mandatory stages for the selected stage.
        for (myEpicMandatorySearchItem in myEpicMandatory) {
            // Every matching mandatory entry rebinds this holder, so with several matches the last
            // one wins; with none, the holder is left as it was.
            if (myEpicMandatorySearchItem.stageName == HelperDataBundle.selectedStage.value) {
                // A matched item found; bind it to this view holder.
                val matchedMandatoryStage =  Stage(
                    myEpicMandatorySearchItem.epicId,
                    myEpicMandatorySearchItem.stageName,
                    myEpicMandatorySearchItem.stageImage,
                    myEpicMandatorySearchItem.epicName,
                    myEpicMandatorySearchItem.stageNameTranslated,
                    myEpicMandatory
                )

                bindStage(matchedMandatoryStage)
            }
        }


    }


}
