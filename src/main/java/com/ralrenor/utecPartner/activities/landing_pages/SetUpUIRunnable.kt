/*
 * Auto-advances HomeStudio's banner pager one page per run, with animation, wrapping to the first
 * page after the last (with four images, page 3 goes to 0). It then reposts itself on the same
 * handler after three seconds.
 */
package com.ralrenor.utecPartner.activities.landing_pages

import android.os.Handler

import java.util.ArrayList

class SetUpUIRunnable(
    private val imageUrls: ArrayList<String>,
    private val activity: HomeStudio,
    private val handler: Handler
) : Runnable {

    override fun run() {
        var currentItem = activity.binding.banner.bannerPager.currentItem
        currentItem += 1
        if (currentItem == nCount) {
            currentItem = 0
        }
        activity.binding.banner.bannerPager.setCurrentItem(currentItem, true)
        handler.postDelayed(this, 3000)
    }

    val nCount: Int
        get() = imageUrls.size
}
