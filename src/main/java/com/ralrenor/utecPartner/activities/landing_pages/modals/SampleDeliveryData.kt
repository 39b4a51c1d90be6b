/*
 * Groups a title, a baseImageUrl string and a SampleDeliveryFile list into one immutable value.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.SampleDeliveryFile

data class SampleDeliveryData(
    val title: String,
    val baseImageUrl: String,
    val sampleDeliveryList: List<SampleDeliveryFile>
)
