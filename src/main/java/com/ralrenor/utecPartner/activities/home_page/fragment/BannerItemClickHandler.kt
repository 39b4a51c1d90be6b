package com.ralrenor.utecPartner.activities.home_page.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.BannerDetailsData
import com.ralrenor.utecPartner.utils.UriToIntentMapper

/**
 * Handles a banner tap by position. The index must be within s, or s[index] throws. A null
 * linkType, or one that is neither "Internal" nor "External", does nothing.
 */
internal class BannerItemClickHandler(
    private val f: DashboardFragment,
    private val s: MutableList<BannerDetailsData>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        if (s[index].linkType != null) {
            // Both link types are matched ignoring case, so "internal" and "INTERNAL" take this
            // branch too.
            if (s[index].linkType.equals("Internal", true)) {
                val uriToIntentMapper = UriToIntentMapper(f.requireActivity().applicationContext)
                // The intent is kept on f. When a service name is saved it is not started here;
                // only the else branch starts it directly.
                f.pendingIntent = uriToIntentMapper.resolveIntent(Uri.parse(""), s[index].link)
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getServiceName())) {
                    f.handleServiceSelection()
                    f.handleServiceRedirect()
                } else {
                    f.startActivity(f.pendingIntent)
                }
            } else if (s[index].linkType.equals("External", true)) {
                val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(s[index].link))
                externalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                f.startActivity(externalIntent)
            }
        }
    }
}
