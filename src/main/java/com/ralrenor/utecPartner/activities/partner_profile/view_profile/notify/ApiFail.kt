/*
 * Pairs an API constant with the failure message reported for it.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.notify

data class ApiFail(var apiConstant: String,var failMessage: String)
