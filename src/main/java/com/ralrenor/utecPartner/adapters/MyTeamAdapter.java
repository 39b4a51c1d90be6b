/*
 * Feeds a state-saving view pager team tabs: a timeline at position 0, service requests at 1, and
 * media at any other position. Callers fill the public fragments and titles lists, which set the
 * page count and the tab titles by index. Each getItem call builds a new fragment. A new timeline
 * fragment is also stored in the static TimelineFragment.instance field, so other code can reach
 * the latest one. Exceptions raised while restoring saved page state are caught so they don't
 * propagate to the host.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.MediaFragment;
import com.ralrenor.utecPartner.fragments.ServiceRequestFragment;
import com.ralrenor.utecPartner.fragments.TimelineFragment;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList();
    public final List<String> titles = new ArrayList();

    public MyTeamAdapter(FragmentManager fm) {
        // Flag 1 is the AndroidX behavior constant under which only the current page's fragment is
        // moved to the resumed state.
        super(fm, 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(Parcelable p, ClassLoader loader) {
        try {
            // Any exception from restoring saved fragment states is caught here and not rethrown.
            super.restoreState(p, loader);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:{
                // The assignment both stores and returns the new fragment, so each call replaces
                // the earlier timeline held in the static field.
                return TimelineFragment.instance = new TimelineFragment();
            }
            case 1:{
                Bundle bundle = new Bundle();
                ServiceRequestFragment fragmentOne = new ServiceRequestFragment();
                fragmentOne.setArguments(bundle);
                // Asks the framework to keep this fragment instance across configuration changes
                // of the host.
                fragmentOne.setRetainInstance(true);
                return fragmentOne;
            }
            default:{
                MediaFragment fragmentOne = new MediaFragment();
                return fragmentOne;
            }
        }
    }

}
