/*
 * Pairs an Intent with a RestResponse so both travel together.
 */
package com.ralrenor.utecPartner.activities.home_page.notify_callback

import android.content.Intent

import com.ralrenor.utecPartner.restObjects.RestResponse

data class GetError(val intent: Intent, val restResponse: RestResponse)
