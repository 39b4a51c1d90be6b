package com.ralrenor.utecPartner.activities.landing_pages.components;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tabs under the banner pager are plain dots: a tab gets no text or icon.
 */
public final class BannerTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final BannerTabStrategy instance = new BannerTabStrategy();

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
