/*
 * Restyles the tab labels of TeamActivity as tabs change. A selected or reselected tab's text gets
 * the bold typeface in orange_dark, and an unselected tab's text gets the regular typeface in
 * plans_tab_text_color, all at 12 sp in capitals. Each callback finds the tab's view by index
 * inside the first child of the TabLayout, then styles every TextView directly under it.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;

public class TeamTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;
    public final TeamActivity activity;
    public TeamTabSelectedListener(final TeamActivity activity, final Typeface boldTypeface, final Typeface regularTypeface)
    {
        this.activity = activity;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Relies on the first child of the TabLayout holding one ViewGroup per tab, in tab order.
        // For example, position 2 selects its third child.
        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        ViewGroup tabsChild = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = tabsChild.getChildCount();
        // Only direct children are checked, so a TextView nested deeper inside the tab view is not
        // restyled.
        for (int i = 0; i < tabChildCount; i++)
        {
            View tabViewChild = tabsChild.getChildAt(i);
            if (tabViewChild instanceof TextView)
            {
                TextView view = ((TextView) tabViewChild);
                // setTextSize with a float uses scaled pixels, so the size follows the user's font
                // scale.
                view.setTextSize(12f);
                view.setTypeface(boldTypeface);
                view.setAllCaps(true);
                view.setTextColor(activity.getResources().getColor(R.color.orange_dark));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        // Uses the same lookup as onTabSelected, so the same label is reset to the regular style.
        ViewGroup tabsChild = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = tabsChild.getChildCount();
        for (int i = 0; i < tabChildCount; i++)
        {
            View tabViewChild = tabsChild.getChildAt(i);
            if (tabViewChild instanceof TextView)
            {
                TextView view = ((TextView) tabViewChild);
                view.setTextSize(12f);
                view.setAllCaps(true);
                view.setTypeface(regularTypeface);
                view.setTextColor(activity.getResources().getColor(R.color.plans_tab_text_color));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
        // Reselection applies the selected style again, which restores bold orange text on the
        // current tab.
        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        ViewGroup tabsChild = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = tabsChild.getChildCount();
        for (int i = 0; i < tabChildCount; i++)
        {
            View tabViewChild = tabsChild.getChildAt(i);
            if (tabViewChild instanceof TextView)
            {
                TextView view = ((TextView) tabViewChild);
                view.setTextSize(12f);
                view.setAllCaps(true);
                view.setTypeface(boldTypeface);
                view.setTextColor(activity.getResources().getColor(R.color.orange_dark));
            }
        }
    }
}
