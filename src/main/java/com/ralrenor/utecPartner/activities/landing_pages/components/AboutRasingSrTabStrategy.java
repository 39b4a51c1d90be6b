package com.ralrenor.utecPartner.activities.landing_pages.components;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tabs under the how-to video pager are plain dots: a tab gets no text or icon.
 */
public final class AboutRasingSrTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final AboutRasingSrTabStrategy instance = new AboutRasingSrTabStrategy();

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
