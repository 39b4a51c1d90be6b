/*
 * Supplies ViewPager2 pages for a partner's listing, one PartnerDataListing fragment per status
 * tab. Every page gets the same partnerId, baseUrl, listMode and dataType and differs only in its
 * status string.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment.PartnerDataListing

class PartnerDataListingAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val partnerId: Any,
    private val baseUrl: String,
    private val listMode: String,
    private val dataType: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // "EXPERT_VIEW" shows only the approved page; any other listMode shows approved, pending
        // and rejected pages.
        return if (listMode == "EXPERT_VIEW") {
            1
        } else {
            3
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to "APPROVED", 1 to "PENDING" and 2 to "REJECTED". Any other position
        // falls back to "APPROVED", though getItemCount returns at most 3.
        return when (position) {
            0 -> {
                PartnerDataListing(
                    partnerId,
                    "APPROVED",
                    baseUrl,
                    listMode,
                    dataType
                )
            }
            1 -> {
                PartnerDataListing(
                    partnerId,
                    "PENDING",
                    baseUrl,
                    listMode,
                    dataType
                )
            }
            2 -> {
                PartnerDataListing(
                    partnerId,
                    "REJECTED",
                    baseUrl,
                    listMode,
                    dataType
                )
            }
            else -> PartnerDataListing(
                partnerId,
                "APPROVED",
                baseUrl,
                listMode,
                dataType
            )
        }
    }
}
