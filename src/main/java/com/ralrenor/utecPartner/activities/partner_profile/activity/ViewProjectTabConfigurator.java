/*
 * Labels each tab of the project and certificate viewer from the helper's status list. When a
 * tab's position matches the activity's selectedPosition, it marks the tab layout selected and
 * moves the pager to that page.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.databinding.ActivityViewAwardAndCertificatesBinding;

import java.util.Objects;

public final class ViewProjectTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ViewProjectAndCertificateActivity activity;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The label list is fetched again for every tab, and position must be below its size or
        // get throws IndexOutOfBoundsException; for example, position 2 needs at least three
        // statuses.
        tab.setText((CharSequence) PartnerProfileHelper.Companion.getProjectStatuses(activity).get(position));
        if (position == activity.selectedPosition) {
            ActivityViewAwardAndCertificatesBinding binding = activity.binding;
            Objects.requireNonNull(binding);
            binding.tabLayout.setSelected(true);
            ActivityViewAwardAndCertificatesBinding pagerBinding = activity.binding;
            Objects.requireNonNull(pagerBinding);
            // TabLayoutMediator calls this once per tab as the tabs are built, so the pager jumps
            // to the selected page while they are being attached.
            pagerBinding.viewPager.setCurrentItem(position);
        }
    }

    public ViewProjectTabConfigurator(ViewProjectAndCertificateActivity viewProjectAndCertificateActivity) {
        this.activity = viewProjectAndCertificateActivity;
    }
}
