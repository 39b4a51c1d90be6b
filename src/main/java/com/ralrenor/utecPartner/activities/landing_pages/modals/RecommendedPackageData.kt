/*
 * Immutable holder grouping a title, a baseUrl string and a list of RecommendedPackage models.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.RecommendedPackage

data class RecommendedPackageData(
    val title: String,
    val baseUrl:String,
    val recommendedPackageList: List<RecommendedPackage>
)
