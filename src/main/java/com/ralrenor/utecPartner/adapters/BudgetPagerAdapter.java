/*
 * Serves budget pages from two parallel lists that callers fill directly. The fragment at an index
 * is the page, and the title at the same index is its tab label. Being a state pager adapter, it
 * can destroy off-screen fragments and keep only their saved state.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BudgetPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();


    /**
     * Must hold a title for every fragment index, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    public final List<String> titles = new ArrayList<>();



    public BudgetPagerAdapter(FragmentManager fm) {
        // Behavior flag 0 selects the mode in which page visibility is signalled through
        // setUserVisibleHint.
        super(fm, 0);

    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // failures while restoring saved page state are ignored
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.getMessage();
        }
    }


}
