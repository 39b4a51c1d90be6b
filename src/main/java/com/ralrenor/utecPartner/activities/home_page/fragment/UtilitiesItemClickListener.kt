/*
 * Forwards the tapped utilities item name, with the owning fragment, to
 * DashboardFragment.navigateToService.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

internal class UtilitiesItemClickListener(
    private val fragment: DashboardFragment)
    : Function1<String, Unit> {
    override fun invoke(itemName: String) {
        DashboardFragment.navigateToService(fragment, itemName)
    }
}
