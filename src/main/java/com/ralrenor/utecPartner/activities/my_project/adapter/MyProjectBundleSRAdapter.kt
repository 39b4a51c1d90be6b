package com.ralrenor.utecPartner.activities.my_project.adapter

import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult

/**
 * The services of a bundled service request (MyProjectBundleSRActivity): the same rows, taps and
 * ratings as ServiceRequestListAdapter. A missing list shows no rows.
 */
class MyProjectBundleSRAdapter(
    serviceRequests: ArrayList<ServiceRequestListResult>?,
    onItemClick: (Int) -> Unit,
    onRatingClick: (Int, Int) -> Unit
) : ServiceRequestListAdapter(serviceRequests ?: ArrayList(), onItemClick, onRatingClick)
