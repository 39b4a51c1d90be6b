/*
 * Drawer toggle for MainActivity that navigates to the activity's currentPosition each time the
 * drawer closes and rebuilds the options menu each time it opens.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/** Drawer toggle that navigates to the current position on close and refreshes the options menu on open. */
public class MainDrawerToggle extends ActionBarDrawerToggle {

    private final MainActivity activity;

    /**
     * The first argument is the activity whose state is read on close; the second is the one
     * handed to ActionBarDrawerToggle.
     */
    public MainDrawerToggle(MainActivity activity, Activity mActivity, DrawerLayout mDrawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(mActivity, mDrawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // Navigation runs only once the drawer has closed. It uses whatever currentPosition holds
        // at that moment, with 0 and an empty string as the other arguments.
        activity.navigateToPosition(activity.currentPosition, 0, "");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Invalidating makes Android rebuild the options menu through the activity's menu
        // callbacks.
        activity.invalidateOptionsMenu();
    }
}
