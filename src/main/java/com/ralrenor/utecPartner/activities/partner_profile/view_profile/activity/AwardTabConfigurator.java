package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A TabConfigurationStrategy that sets the title of each tab based on the provided array of tab titles.
 *
 * @property tabTitles An array of strings representing the titles of the tabs.
 */
public final class AwardTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabTitles;

    /**
     * Configures the tab at the given position by setting its title based on the tab titles array.
     *
     * @param tab The tab to be configured.
     * @param position The position of the tab in the list.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {

        // Each position indexes tabTitles directly, so the array must hold one title for every
        // page the mediator creates tabs for.
        tab.setText(tabTitles[position]);
    }

    public AwardTabConfigurator(String[] tabTitles) {
        this.tabTitles = tabTitles;
    }
}
