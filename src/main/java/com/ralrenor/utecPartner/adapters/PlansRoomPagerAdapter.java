/*
 * Turns a list of RoomRequirementsFragmentModel into pager pages, each model giving its page's
 * fragment and its tab title.
 */
package com.ralrenor.utecPartner.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrenor.utecPartner.models.RoomRequirementsFragmentModel;

import java.util.List;

/**
 * One page per floor model: the model's fragment is the page and its title the tab label.
 */
public class PlansRoomPagerAdapter extends FragmentStatePagerAdapter {

    public final List<RoomRequirementsFragmentModel> fragmentList;

    public PlansRoomPagerAdapter(FragmentManager fm, List<RoomRequirementsFragmentModel> fragmentList) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, the legacy mode in which all loaded pages
        // are resumed, not only the current one.
        super(fm, 0);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this again whenever it rebuilds a page, and the same stored fragment
        // object is returned each time.
        return fragmentList.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getTitle();
    }
}
