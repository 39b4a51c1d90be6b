/*
 * Handles the stage reply. On success it stores the stage list in the activity and makes sure one
 * stage is marked selected. It then copies the selected stage's translated name, image URL and
 * epic id into the activity and loads the stage image with Picasso. Any exception in this path is
 * caught and only printed, so the screen keeps its previous state.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service

import com.squareup.picasso.Picasso
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse

class StageResponseListener(private val activity: SolarServiceMandatoryActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        activity.binding!!.utecLoaderView.dismissUtecLoader(activity)
        if (restResponse != null) {
            try {
                // Unlike the address reply, this status match ignores case.
                if (restResponse.status.equals("success", ignoreCase = true)) {
                    activity.stageList =
                        (restResponse as StageUpdatedResponse).result.epicStageDetails
                    // Fall back to the first stage when none is marked as selected first
                    if (activity.stageList.none { it.isSelected == 1 }) {
                        activity.stageList[0].isSelected = 1
                    }
                    // If several stages are selected, each one overwrites these fields in turn, so
                    // the last selected stage wins.
                    for (i in activity.stageList.indices) {
                        if (activity.stageList[i].isSelected == 1) {
                            val stageName =
                                activity.stageList[i].stageName
                            activity.stageImageUrl =
                                activity.stageList[i].stageImage
                            val epicName = activity.stageList[i].epicName
                            activity.epicDesc!!.setText(activity.stageList[i].stageNameTranslated)
                            activity.epicId = activity.stageList[i].epicId
                        }
                    }
                    var url: String
                    if (activity.stageImageUrl != "") {
                        url =
                            if (activity.stageImageUrl.startsWith("http")) activity.stageImageUrl else "https://" + activity.stageImageUrl!!
                    } else {
                        url = if (activity.stageList[0].stageImage
                                .startsWith("http")
                        ) activity.stageList[0].stageImage else "https://" + activity.stageList[0]
                            .stageImage
                    }
                    // The placeholder shows until the download finishes; no callback is passed.
                    Picasso.get()
                        .load(url)
                        .placeholder(R.drawable.no_image_placeholder)
                        .into(activity.stageImage!!, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
