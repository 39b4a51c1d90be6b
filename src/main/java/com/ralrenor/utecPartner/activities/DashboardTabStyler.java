/*
 * Styles the label of a dashboard tab whenever selection changes. Each callback finds the tab's
 * view as the child at tab.getPosition() inside the TabLayout's first child. It then restyles
 * every TextView placed directly in that view, so nested text views are not reached. Selected and
 * reselected tabs get boldTypeface and the blueberry color, and unselected tabs get
 * regularTypeface and plans_tab_text_color. Every tab label is set to size 12 and all caps.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;

public class DashboardTabStyler implements TabLayout.OnTabSelectedListener {

    public final DashboardActivity activity;
    public final Typeface boldTypeface;
    public final Typeface regularTypeface;

    public DashboardTabStyler(final DashboardActivity activity, final Typeface boldTypeface, final Typeface regularTypeface) {
        this.activity = activity;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The TabLayout's first child must be a ViewGroup whose children line up with tab
        // positions; for example, position 2 picks its third child. If that child is not a
        // ViewGroup, the cast throws a ClassCastException.
        ViewGroup vgTab = (ViewGroup) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                TextView view = ((TextView) tabViewChild);
                // setTextSize(float) takes scaled pixels, so the size is 12sp and follows the
                // user's font scale.
                view.setTextSize(12);
                view.setTypeface(boldTypeface);
                view.setAllCaps(true);
                view.setTextColor(activity.getResources().getColor(R.color.blueberry));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewGroup vgTab = (ViewGroup) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                TextView view = ((TextView) tabViewChild);
                view.setTextSize(12);
                view.setAllCaps(true);
                view.setTypeface(regularTypeface);
                // The unselected color comes from plans_tab_text_color, not blueberry, so a
                // selected and an unselected tab differ in both color and weight.
                view.setTextColor(activity.getResources().getColor(R.color.plans_tab_text_color));

            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting applies the same style as onTabSelected.
        ViewGroup vgTab = (ViewGroup) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                TextView view = ((TextView) tabViewChild);
                view.setTextSize(12);
                view.setAllCaps(true);
                view.setTypeface(boldTypeface);
                view.setTextColor(activity.getResources().getColor(R.color.blueberry));
            }
        }
    }
}
