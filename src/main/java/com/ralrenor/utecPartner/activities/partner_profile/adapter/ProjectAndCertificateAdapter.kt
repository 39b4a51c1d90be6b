/*
 * Supplies the ViewPager2 pages for the partner's status tabs. A listType of "certificate" builds
 * award/certificate fragments, and any other value builds project-detail fragments. Pages 0, 1 and
 * 2 map to the approved, pending and rejected lists, each with its matching status label and tab
 * index; any higher position falls back to approved. The page count is the itemCount passed in,
 * not a value derived from the lists.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrenor.utecPartner.activities.partner_profile.fragment.AwardsAndCertificatesStatusFragment
import com.ralrenor.utecPartner.activities.partner_profile.fragment.ProjectDetailsStatusFragment
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.AwardCertificateList
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsPartner

class ProjectAndCertificateAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle, private val certificateList: AwardCertificateList?,
    private val projectDetails: ProjectDetailsPartner?,
    private val itemCount: Int,
    private val listType: String,
    private val partnerId: String,
    private val role: String
) :
    FragmentStateAdapter(manager, lifecycle) {

    /**
     * These labels are handed to each fragment along with its list, with their casing exactly as
     * written here.
     */
    private val pendingStatus = "Pending"
    private val approvedStatus = "approved"
    private val rejectedStatus = "Rejected"

    /**
     * An itemCount above 3 still creates pages. For example, 4 gives approved, pending, rejected
     * and then approved again.
     */
    override fun getItemCount(): Int {
        // Return the number of fragments to display
        return itemCount
    }

    /**
     * certificateList must be non-null for "certificate" and projectDetails non-null otherwise, or
     * the !! throws. Only the certificate fragments receive role.
     */
    override fun createFragment(position: Int): Fragment {
        // Return the fragment to display at the given position
        if (listType == "certificate") {
            return when (position) {
                0 -> AwardsAndCertificatesStatusFragment(
                    certificateList!!.approved,
                    approvedStatus,
                    partnerId, 0, role
                )
                1 -> AwardsAndCertificatesStatusFragment(
                    certificateList!!.pending,
                    pendingStatus,
                    partnerId, 1, role
                )
                2 -> AwardsAndCertificatesStatusFragment(
                    certificateList!!.rejected,
                    rejectedStatus,
                    partnerId, 2, role
                )
                else -> AwardsAndCertificatesStatusFragment(
                    certificateList!!.approved,
                    approvedStatus,
                    partnerId, 0, role
                )
            }
        }
        // Reached for every listType other than "certificate".
        return when (position) {
            0 -> ProjectDetailsStatusFragment(
                projectDetails!!.approved,
                approvedStatus,
                partnerId, 0
            )
            1 -> ProjectDetailsStatusFragment(
                projectDetails!!.pending,
                pendingStatus,
                partnerId, 1
            )
            2 -> ProjectDetailsStatusFragment(
                projectDetails!!.rejected,
                rejectedStatus,
                partnerId, 2
            )
            else -> ProjectDetailsStatusFragment(
                projectDetails!!.approved,
                approvedStatus,
                partnerId, 0
            )
        }
    }
}
