package com.ralrenor.utecPartner.activities.home_page.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.BannerDetailsData
import com.ralrenor.utecPartner.utils.UriToIntentMapper

/**
 * Handles a banner tap by position. The index must be within banners, or banners[index] throws. A
 * null linkType, or one that is neither "Internal" nor "External", does nothing.
 */
internal class BannerItemClickHandler(
    private val fragment: DashboardFragment,
    private val banners: MutableList<BannerDetailsData>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        if (banners[index].linkType != null) {
            // Both link types are matched ignoring case, so "internal" and "INTERNAL" take this
            // branch too.
            if (banners[index].linkType.equals("Internal", true)) {
                val uriToIntentMapper = UriToIntentMapper(fragment.requireActivity().applicationContext)
                // The intent is kept on fragment. When a service name is saved it is not started
                // here; only the else branch starts it directly.
                fragment.pendingIntent = uriToIntentMapper.resolveIntent(Uri.parse(""), banners[index].link)
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getServiceName())) {
                    fragment.handleServiceSelection()
                    fragment.handleServiceRedirect()
                } else {
                    fragment.startActivity(fragment.pendingIntent)
                }
            } else if (banners[index].linkType.equals("External", true)) {
                val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(banners[index].link))
                externalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(externalIntent)
            }
        }
    }
}
