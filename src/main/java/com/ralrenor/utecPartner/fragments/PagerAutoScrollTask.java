package com.ralrenor.utecPartner.fragments;

import android.app.Activity;

import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.TimerTask;

/**
 * Timer tick of the 2D image carousel: on the UI thread the pager moves on one page, back to the
 * first after the last. Once the fragment has left its activity, the task cancels itself.
 */
public final class PagerAutoScrollTask extends TimerTask {
    public final PlansSwipeDetailsFragment fragment;
    public final ClickableViewPager viewPager;

    public PagerAutoScrollTask(PlansSwipeDetailsFragment fragment, ClickableViewPager viewPager) {
        this.fragment = fragment;
        this.viewPager = viewPager;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            cancel();
            return;
        }
        activity.runOnUiThread(() -> {
            int count = this.viewPager.getAdapter() == null ? 0 : this.viewPager.getAdapter().getCount();
            if (count > 0) {
                this.viewPager.setCurrentItem((this.viewPager.getCurrentItem() + 1) % count);
            }
        });
    }
}
