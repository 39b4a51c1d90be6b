/*
 * Immutable holder grouping a title, a baseurl string and a list of IncludedServices models.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.IncludedServices

data class IncludedServicesData(
    val title: String,
    val baseurl: String,
    val includedServicesList: List<IncludedServices>
)
