package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A strategy for configuring the tabs using tab titles from the string array.
 *
 * @property tabTitles an array of strings representing the titles of the tabs
 */
public final class PartnerTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final String[] tabTitles;

    /**
     * Configure the tab text using a tab titles list and index.
     *
     * @param tab the tab to configure
     * @param position the position of the tab
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {

        // Titles are looked up by position, so the array length must cover the full page count
        // given to the mediator.
        tab.setText(tabTitles[position]);
    }

    public PartnerTabConfigurator(String[] tabTitles) {
        super();
        this.tabTitles = tabTitles;
    }
}
