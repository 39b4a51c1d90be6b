/*
 * Handles the banner request result for DashboardFragment. On a "success" status it fills the
 * banner ViewPager2 with a HomePageBannerAdapter, sets up paging and links the tab indicator. On
 * any other status it hides the pager. After a handled result it scrolls the page to the top when
 * the stored home flag is "homereferral" and referralFlag is not "false", then clears the flag so
 * this scroll happens only once.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.adapters.HomePageBannerAdapter
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.responseObjects.BannerDetailsResponse
import java.util.Locale

class DashboardBannerResponseListener(
    private val fragment: DashboardFragment,
    private val referralFlag: String,
) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        // The loader is dismissed before anything else, so it closes even when the status fails or
        // an exception is caught.
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.activity)
        try {
            // Lowercasing with Locale.ROOT lets "SUCCESS" or "Success" match, whatever the device
            // locale.
            if ("success" == response.status.lowercase(Locale.ROOT)) {
                // A response of another type throws ClassCastException. The catch below ends the
                // method there, with pager visibility unchanged and the referral scroll skipped.
                val banners = (response as BannerDetailsResponse).payload
                // Only a null payload hides the pager. An empty list still takes the visible
                // branch.
                if (banners == null) {
                    fragment.binding.bannerViewPager.visibility = View.GONE
                } else {
                    fragment.binding.bannerViewPager.visibility = View.VISIBLE
                    val adapter = HomePageBannerAdapter(
                        banners,
                        fragment.requireContext(),
                        fragment.binding.bannerViewPager,
                        CarouselAdvanceListener(fragment, banners),
                        BannerItemClickHandler(fragment, banners)
                    )

                    // Two dimension resources, in pixels, are added together to give the offset
                    // passed to PageOffsetHolder.
                    val pageHeight = fragment.resources.getDimension(R.dimen.default_line_height) +
                            fragment.resources.getDimension(R.dimen.margin_22)

                    fragment.binding.bannerViewPager.apply {
                        this.adapter = adapter
                        setPageTransformer(PageOffsetHolder(pageHeight))
                        offscreenPageLimit = 1
                        clipToPadding = false
                        clipChildren = false
                        // The limit stays 1 for zero or one banner. Otherwise it becomes size - 1,
                        // for example 4 banners give 3, which keeps every other page laid out.
                        if (banners.size > 1) {
                            offscreenPageLimit = banners.size - 1
                        }
                        isUserInputEnabled = true

                        // The first child of a ViewPager2 is its internal RecyclerView. Turning
                        // off its overscroll removes the edge glow.
                        val recyclerView = getChildAt(0)
                        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
                    }

                    // This runs after the adapter is set, because TabLayoutMediator.attach throws
                    // if the ViewPager2 has no adapter.
                    TabLayoutMediator(
                        fragment.binding.bannerTabLayout,
                        fragment.binding.bannerViewPager,
                        NoOpTabConfigurator.INSTANCE
                    ).attach()
                }
            } else {
                fragment.binding.bannerViewPager.visibility = View.GONE
                // The referral scroll is repeated here because the return below skips the block
                // after the try.
                if (SharedPreferencesHelper.getInstance()
                        .myHomeFlag == "homereferral" &&
                    referralFlag != "false"
                ) {
                    fragment.binding.includeViewBinding.scrollView.fullScroll(View.FOCUS_UP)
                    SharedPreferencesHelper.getInstance().myHomeFlag = ""
                }
                return
            }
        } catch (e: Exception) {
            // Failures while showing the banners are ignored
            return
        }
        // This block is reached only after a success status. It has its own try, so a failure here
        // is only logged.
        try {
            if (SharedPreferencesHelper.getInstance().myHomeFlag == "homereferral" &&
                referralFlag != "false"
            ) {
                fragment.binding.includeViewBinding.scrollView.fullScroll(View.FOCUS_UP)
                SharedPreferencesHelper.getInstance().myHomeFlag = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
