/*
 * Runnable that resets the refer-and-earn section of the dashboard. It dismisses the loader
 * through the fragment, restores the heading and how-to texts from string resources, and hides the
 * refer layout.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.view.View;
import com.ralrenor.utecPartner.R;

public final class ReferEarnTextUpdater implements Runnable {
    public final DashboardFragment dashboardFragment;
    public final com.iprogrammer.analytics_unified.models.AnalyticsError event;

    public ReferEarnTextUpdater(DashboardFragment dashboardFragment, com.iprogrammer.analytics_unified.models.AnalyticsError aVar) {
        this.dashboardFragment = dashboardFragment;
        this.event = aVar;
    }

    @Override
    public final void run() {
        // It touches views, so it must run on the main thread while the fragment's binding is
        // non-null.
        dashboardFragment.dismissLoaderOnUi();
        dashboardFragment.binding.includeViewBinding.referAndEarnText.setText(dashboardFragment.getString(R.string.refer_earn_heading_text));
        dashboardFragment.binding.includeViewBinding.referEarnLayout.setVisibility(View.GONE);
        dashboardFragment.binding.includeViewBinding.howToReferText.setText(dashboardFragment.getResources().getString(R.string.how_do_i_refer_earn));
    }
}
