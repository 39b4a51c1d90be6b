package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A TabConfigurationStrategy implementation that assigns a title to each tab.
 *
 * @property tabTitles An array of strings containing the titles for each tab.
 */
public final class ProjectTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabTitles;

    /**
     * Configures the tab at the given position with the corresponding title from [tabTitles].
     *
     * @param tab The tab to be configured.
     * @param position The position of the tab.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {

        // The mediator asks for one tab per page, so tabTitles needs at least as many entries as
        // there are pages, or this index goes out of range.
        tab.setText(tabTitles[position]);
    }

    public ProjectTabConfigurator(String[] tabTitles) {
        this.tabTitles = tabTitles;
    }
}
