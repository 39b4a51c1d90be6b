package com.ralrenor.utecPartner.activities.home_page.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A single shared instance. Tabs get no text or icon, so the mediator only ties tab count and
 * selection to the pager.
 */
public final class NoOpTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tabs are used as indicators only and need no configuration
    }
}
