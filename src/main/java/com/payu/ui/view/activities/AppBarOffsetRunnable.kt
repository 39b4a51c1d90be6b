/*
 * Applies the collapsing-header look of the checkout screen for one AppBarLayout vertical offset.
 * A run has two independent stages: a switch at 90% of the total scroll range picks the collapsed
 * or expanded setup for the title, logo, subtitle and arrow, and then the offset's fraction of the
 * scroll range sets the title view's alpha and the toolbar icon's size. Colors come from the base
 * text color in SdkUiInitializer.apiLayer's config, which is read again on every run. Because it
 * changes views, it has to run on the main thread.
 */
package com.payu.ui.view.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.payu.ui.ColorResources
import com.payu.ui.DimenRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class AppBarOffsetRunnable(
    val verticalOffset: Int,
    val appBarLayout: AppBarLayout,
    val activity: CheckoutActivity
) : Runnable {
    override fun run() {
        // The bar counts as collapsed past 90% of the scroll range. With totalScrollRange 200 the
        // threshold is 180, so an offset of -190 (abs 190) takes the collapsed branch and -150
        // takes the expanded one.
        val scrollThreshold = appBarLayout.totalScrollRange * 0.90
        if (abs(verticalOffset.toDouble()) > scrollThreshold) {
            val title = activity.titleView?.text
            activity.collapsingToolbar?.let {
                val baseTextColor = SdkUiInitializer.apiLayer?.config?.baseTextColor
                // The configured color is used only when it is non-empty and
                // ColorUtils.isValidColor accepts it. Otherwise the collapsed title keeps its
                // current color.
                if (!baseTextColor.isNullOrEmpty() && ColorUtils.isValidColor(
                        SdkUiInitializer.apiLayer?.config?.baseTextColor
                    )
                ) {
                    activity.collapsingToolbar?.setCollapsedTitleTextColor(
                        Color.parseColor(
                            SdkUiInitializer.apiLayer?.config?.baseTextColor
                        )
                    )
                }
            }
            // The collapsed title joins titleText and the title view's text with a space, so "Pay"
            // and "100" give "Pay 100".
            activity.collapsingToolbar?.title = activity.titleText + " " + title


            val logoView = activity.logoView
            logoView?.visibility = View.VISIBLE
            if (logoView != null) {
                val logoLayoutParams =
                    logoView.layoutParams as LinearLayout.LayoutParams
                // The collapsed logo gets a 0dp end margin and a 4dp start margin. The cast
                // assumes the logo's parent is a LinearLayout, and reassigning layoutParams makes
                // the new margins take effect.
                logoLayoutParams.marginEnd =
                    logoView.resources.getDimension(DimenRes.payu_dimen_0dp)
                        .toInt()
                logoLayoutParams.marginStart =
                    logoView.resources.getDimension(DimenRes.payu_dimen_4dp)
                        .toInt()
                logoView.layoutParams = logoLayoutParams
            }
            activity.subtitleView?.visibility = View.GONE
            val baseTextColor = SdkUiInitializer.apiLayer?.config?.baseTextColor
            val defaultColor = ColorResources.one_payu_baseTextColor
            // A valid configured color tints the logo through setColorFilter(int), which uses
            // SRC_ATOP. An empty, null or invalid color falls back to the default resource color
            // with SRC_IN.
            if (!baseTextColor.isNullOrEmpty()) {
                if (ColorUtils.isValidColor(baseTextColor)) {
                    activity.logoView!!.setColorFilter(Color.parseColor(baseTextColor))
                } else {
                    activity.logoView!!.setColorFilter(
                        activity.resources.getColor(defaultColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                activity.logoView!!.setColorFilter(
                    activity.resources.getColor(defaultColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
        } else {
            activity.collapsingToolbar?.title = activity.titleText
            activity.collapsingToolbar?.let {
                val baseTextColor = SdkUiInitializer.apiLayer?.config?.baseTextColor
                if (!baseTextColor.isNullOrEmpty() && ColorUtils.isValidColor(
                        SdkUiInitializer.apiLayer?.config?.baseTextColor
                    )
                ) {
                    activity.collapsingToolbar?.setExpandedTitleColor(
                        Color.parseColor(
                            SdkUiInitializer.apiLayer?.config?.baseTextColor
                        )
                    )
                }
            }
            // The logo is INVISIBLE rather than GONE, so it still takes up space while its end
            // margin uses the negative padding dimension.
            activity.logoView?.visibility = View.INVISIBLE
            activity.logoView?.let {
                val logoLayoutParams =
                    it.layoutParams as LinearLayout.LayoutParams
                logoLayoutParams.marginEnd =
                    it.resources.getDimension(DimenRes.payu_ck_right_padding_negative).toInt()
                logoLayoutParams.marginStart =
                    it.resources.getDimension(DimenRes.payu_dimen_0dp).toInt()
                it.layoutParams = logoLayoutParams
            }
            // In the expanded state the subtitle and arrow show only when the activity holds at
            // least one saved card.
            if (!activity.savedCards.isNullOrEmpty()) {
                activity.subtitleView?.apply { visibility = View.VISIBLE }
                activity.arrowView?.apply { visibility = View.VISIBLE }
            } else {
                activity.subtitleView?.apply { visibility = View.GONE }
                activity.arrowView?.apply { visibility = View.GONE }
            }
        }

        // This is how far the bar has collapsed: an offset of -100 over a range of 200 gives 0.5.
        // A zero range yields NaN or Infinity, which matches neither branch below.
        val currentOffset =
            (verticalOffset.toFloat() / appBarLayout.totalScrollRange).absoluteValue

        if (currentOffset in 0.15f..1.0f) {
            activity.titleView?.let { title ->
                if (title.visibility != View.VISIBLE) title.visibility = View.VISIBLE

                // Title fades out as the bar collapses
                val alpha = (1 - currentOffset) * 0.35f
                // Alpha is about 0.30 at 0.15, 0.175 at 0.5 and 0 at 1.0. Offsets below 0.15 reset
                // it to 1.
                title.alpha = alpha
            }
            activity.toolbarIcon?.let { imageView ->
                imageView.requestLayout()
                if (currentOffset < 1.0f) {
                    // The icon shrinks linearly, so an iconSize of 48 at 0.5 gives 24. At exactly
                    // 1.0 the size stays as the previous run left it.
                    val finalSize = activity.iconSize - (activity.iconSize * currentOffset)
                    imageView.layoutParams.apply {
                        height = finalSize.roundToInt()
                        width = finalSize.roundToInt()
                    }
                }
            }
        } else if (currentOffset in 0.0f..0.15f) {
            activity.titleView?.alpha = 1f
            activity.toolbarIcon?.let { imageView ->
                imageView.alpha = 1f
                // Full size comes back only at an offset of exactly 0, and only if the height
                // differs. Reassigning layoutParams then triggers a new layout.
                if (currentOffset == 0f) {
                    if (imageView.layoutParams.height != activity.iconSize.toInt()) {
                        imageView.layoutParams = imageView.layoutParams.apply {
                            height = activity.iconSize.toInt()
                            width = activity.iconSize.toInt()
                        }
                    }
                }
            }
        }
    }
}
