/*
 * Tab setup for ViewProjectAndCertificateActivity's TabLayoutMediator. Each tab takes its title
 * from the project status list at the same index. The tab at the activity's selectedPosition also
 * marks the tab view selected and moves the pager to that page.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;

public final class ProjectTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ViewProjectAndCertificateActivity activity;

    public ProjectTabConfigurator(ViewProjectAndCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The status list is fetched again for every tab. position must be below its size, or get
        // throws.
        tab.setText((CharSequence) PartnerProfileHelper.Companion.getProjectStatuses(activity).get(position));
        if (position == activity.selectedPosition) {
            activity.binding.tabView.setSelected(true);
            activity.binding.viewPager.setCurrentItem(position);
        }
    }
}
