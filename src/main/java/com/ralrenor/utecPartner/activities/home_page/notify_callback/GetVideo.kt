/*
 * Wraps a list of VideoAssistData items into one immutable payload value.
 */
package com.ralrenor.utecPartner.activities.home_page.notify_callback

import com.ralrenor.utecPartner.models.VideoAssistData

data class GetVideo(val videos: java.util.ArrayList<VideoAssistData>)
