package com.ralrenor.utecPartner.activities.mandatory.api.model

import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData

/**
 * The home-building stage bound in the stage row, with the whole stage list that the stage
 * screen is opened with.
 */
data class Stage(
    val stageid: Int,
    val stageName: String,
    val stageImage: String,
    val epicName: String,
    val stageNameTranslated: String,
    val epicArrayList: ArrayList<EpicStageData>
)
