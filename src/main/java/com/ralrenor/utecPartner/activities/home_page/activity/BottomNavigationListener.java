/*
 * Maps the tapped bottom navigation item to a tab index on the main activity, then asks the
 * activity to navigate to that index.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrenor.utecPartner.R;

public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public BottomNavigationListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Item ids map to positions as home 0, solutions 1, orders 2 and menu 3. An unknown id
        // leaves currentPosition as it was, so the current tab is navigated to again.
        switch (menuItem.getItemId()) {
            case R.id.navigation_home:
                this.activity.currentPosition = 0;
                break;
            case R.id.navigation_menu:
                this.activity.currentPosition = 3;
                break;
            case R.id.navigation_orders:
                this.activity.currentPosition = 2;
                break;
            case R.id.navigation_solutions:
                this.activity.currentPosition = 1;
                break;
            default:
                break;
        }
        this.activity.navigateToPosition(this.activity.currentPosition, 0, "");
        // Returning true lets the navigation view show the tapped item as selected.
        return true;
    }
}
