/*
 * Ties one ServiceInfo model to a service name and an integer serviceId.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.ServiceInfo

data class ServiceInfoData(
    val serviceName: String,
    val serviceInfo: ServiceInfo,
    val serviceId: Int
)
