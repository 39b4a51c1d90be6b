package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Tutorial carousel pages: Skip is offered before the last page and "go home" on it; both lead to
 * the same screen.
 */
public final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnboardingTutorialActivity activity;

    public TutorialPageChangeListener(OnboardingTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        boolean lastPage = position == activity.carouselAdapter.getCount() - 1;
        activity.skipButton.setVisibility(lastPage ? View.GONE : View.VISIBLE);
        activity.gotoHomeButton.setVisibility(lastPage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
