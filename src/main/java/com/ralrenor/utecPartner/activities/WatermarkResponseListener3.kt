/*
 * Opens the watermarked receipt once the watermark service answers. It dismisses the loader and,
 * when the status code is the string 200 and the body has a URL, downloads and opens that URL
 * under the file name passed in by PaymentReceiptListener.
 */
package com.ralrenor.utecPartner.activities

import android.text.TextUtils
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse
import com.ralrenor.utecPartner.utils.PathUtil

class WatermarkResponseListener3(private val activity: PaymentSuccessfulActivity, private var fileName: String) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        activity.binding.loaderView.dismissUtecLoader(activity)
        if (null != response) {
            val watermarkResponse = response as WatermarkResponse
            // Any other status, or a missing body or URL, ends without a message.
            if (!TextUtils.isEmpty(watermarkResponse.statusCode) && "200" == watermarkResponse.statusCode &&
                    null != watermarkResponse.body && !TextUtils.isEmpty(watermarkResponse.body.url)) {
                PathUtil.downloadAndOpenFile(activity, watermarkResponse.body.url, fileName, fileName)
            }
        }
    }
}
