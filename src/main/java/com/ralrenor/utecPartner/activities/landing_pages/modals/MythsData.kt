/*
 * Wraps a Myths list in one immutable value with data-class equality and copy.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.Myths

data class MythsData(
    val mythsList: List<Myths>
)
