/*
 * Keeps SampleOutputDetailsActivity's tab state and tab text styling in step with the TabLayout.
 * Each callback finds the tab's view through the layout's internal strip, which is child 0, taking
 * the child at the tab's position. Every TextView inside that view is set to 13sp all-caps text.
 * Only onTabSelected tells the activity about the new position; the other two callbacks only
 * restyle.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;

/**
 * Styles the tab text views. The selected or reselected tab is bold and orange_dark; unselected
 * tabs are regular and plans_tab_text_color.
 */
public class SampleOutputTabListener implements TabLayout.OnTabSelectedListener {
    public final SampleOutputDetailsActivity activity;
    public final Typeface boldTypeface, regularTypeface;

    public SampleOutputTabListener(final SampleOutputDetailsActivity activity, final Typeface boldTypeface, final Typeface regularTypeface) {
        this.activity = activity;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The activity's tabState changes only when a different tab is chosen; reselecting the
        // current tab does not call this.
        activity.updateSelectedTab(activity.tabState, tab.getPosition());
        // The casts require the strip and the tab view to be ViewGroups, which is the TabLayout
        // structure this code walks.
        ViewGroup vg = (ViewGroup) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = vg.getChildCount();
        // Non-TextView children of the tab view are left untouched.
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                final TextView tabViewChildTV = (TextView) tabViewChild;
                tabViewChildTV.setTextSize(13);
                tabViewChildTV.setTypeface(boldTypeface);

                tabViewChildTV.setAllCaps(true);

                tabViewChildTV.setTextColor(activity.getResources().getColor(R.color.orange_dark));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Here the position is the tab being left, so its text reverts to the regular typeface and
        // plans_tab_text_color.
        ViewGroup vg = (ViewGroup) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = vg.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                final TextView tabViewChildTV = (TextView) tabViewChild;
                tabViewChildTV.setTextSize(13);

                tabViewChildTV.setAllCaps(true);

                tabViewChildTV.setTypeface(regularTypeface);
                tabViewChildTV.setTextColor(activity.getResources().getColor(R.color.plans_tab_text_color));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection applies the same bold typeface and color as onTabSelected, as the tab
        // stays selected.
        ViewGroup vg = (ViewGroup) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = vg.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                final TextView tabViewChildTV = (TextView) tabViewChild;
                tabViewChildTV.setTextSize(13);

                tabViewChildTV.setAllCaps(true);

                tabViewChildTV.setTypeface(boldTypeface);
                tabViewChildTV.setTextColor(activity.getResources().getColor(R.color.orange_dark));
            }
        }
    }
}
