/*
 * Feeds a state-saving view pager three kinds of project tab: a customer list at position 0, work
 * service requests at 1, and referrals at any other position. Each getItem call builds a new
 * fragment, sets the adapter's context on its mContext field and gives it an empty arguments
 * bundle. Callers fill the public fragments and titles lists. The page count is the size of
 * fragments and titles are read by index, but getItem never reads the fragments list. Exceptions
 * raised while restoring saved page state are caught so they don't propagate to the host.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.activities.my_project.fragment.MyCustomerListFragment;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyReferralsListFragment;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyWorkServiceRequestFragment;

import java.util.ArrayList;
import java.util.List;

public class MyProjectsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public Context context;
    /**
     * Only its size matters here, and titles must have at least as many entries, because
     * getPageTitle indexes titles by every position below this count.
     */
    public final List<Fragment> fragments = new ArrayList();
    public final List<String> titles = new ArrayList();

    public MyProjectsPagerAdapter(FragmentManager fm, Context context) {
        // Flag 1 is the AndroidX behavior constant under which only the current page's fragment is
        // moved to the resumed state and the others stay started.
        super(fm, 1);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(Parcelable p, ClassLoader loader) {
        // Any exception from restoring the saved fragment states is caught here and not rethrown,
        // so a bad saved state does not end the host's restore.
        try {
            super.restoreState(p, loader);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 map to fixed types; every other position, 2 and beyond, gets a new
        // referrals list fragment.
        switch (position){
            case 0:{
                MyCustomerListFragment fragment = new MyCustomerListFragment();
                // The context is set directly on the fragment's field before it is returned, so it
                // is available once the pager attaches the page.
                fragment.mContext = context;
                fragment.setArguments(new Bundle());
                return fragment;
            }
            case 1:{
                MyWorkServiceRequestFragment fragment = new MyWorkServiceRequestFragment();
                fragment.mContext = context;
                fragment.setArguments(new Bundle());
                return fragment;
            }
            default:{
                MyReferralsListFragment fragment = new MyReferralsListFragment();
                fragment.mContext = context;
                fragment.setArguments(new Bundle());
                return fragment;
            }
        }
    }

}
