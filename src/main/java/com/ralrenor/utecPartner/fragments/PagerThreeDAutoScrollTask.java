package com.ralrenor.utecPartner.fragments;

import android.app.Activity;

import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.List;
import java.util.TimerTask;

/**
 * Timer tick of the 3D image carousel: on the UI thread the pager moves on one image, back to the
 * first after the last. Once the fragment has left its activity, the task cancels itself.
 */
public final class PagerThreeDAutoScrollTask extends TimerTask {
    public final PlansSwipeDetailsFragment fragment;
    public final ClickableViewPager viewPager;
    public final List<String> images;

    public PagerThreeDAutoScrollTask(PlansSwipeDetailsFragment fragment, ClickableViewPager viewPager, List<String> images) {
        this.fragment = fragment;
        this.viewPager = viewPager;
        this.images = images;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            cancel();
            return;
        }
        activity.runOnUiThread(() -> {
            if (!this.images.isEmpty()) {
                this.viewPager.setCurrentItem((this.viewPager.getCurrentItem() + 1) % this.images.size());
            }
        });
    }
}
