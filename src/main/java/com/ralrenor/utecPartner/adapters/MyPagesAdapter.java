/*
 * Feeds a view pager two fixed pages: a missed-call fragment at position 0 and an attended-call
 * fragment at position 1. Both are built once in the constructor and returned again on every
 * getItem call, and the getters hand out the same instances so the host can reach the live pages.
 * The dashboard call list sets the page count and gives each tab its title by index.
 */
package com.ralrenor.utecPartner.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.AttendedCallFragment;
import com.ralrenor.utecPartner.fragments.MissedCallFragment;
import com.ralrenor.utecPartner.models.DashboardCallsModel;

import java.util.List;

public class MyPagesAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final MissedCallFragment missedCallFragment;
    public final AttendedCallFragment attendedCallFragment;

    public final List<DashboardCallsModel> dashboardCalls;

    public MyPagesAdapter(FragmentManager fm, List<DashboardCallsModel> dashboardCalls) {
        super(fm);
        missedCallFragment = new MissedCallFragment();
        // Asks the fragment framework to keep this instance across configuration changes of the
        // host instead of recreating it.
        missedCallFragment.setRetainInstance(true);

        attendedCallFragment = new AttendedCallFragment();
        attendedCallFragment.setRetainInstance(true);

        // Kept by reference, so later changes to the caller's list change what getCount and
        // getPageTitle return.
        this.dashboardCalls = dashboardCalls;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dashboardCalls.get(position).getTabTitle();
    }

    public AttendedCallFragment getAttendedCallFragment() {
        return attendedCallFragment;
    }

    @Override
    public int getCount() {
        return dashboardCalls.size();
    }

    public MissedCallFragment getMissedCallFragment() {
        return missedCallFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 have a fragment and any other position yields null, so the call
        // list should hold at most two entries.
        switch (position) {
            case 0:
                return missedCallFragment;
            case 1:
                return attendedCallFragment;
            default:
                return null;
        }
    }
}
