package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.EventsPastFragment;
import com.ralrenor.utecPartner.fragments.EventsUpcomingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an adapter class for the events pager.
 * <p>
 * The main objective of this is to setUp upcoming event pages and past event pages.
 */
public class EventsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * The list of fragments.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * The list of fragment titles.
     */
    public final List<String> titles = new ArrayList<>();

    /**
     * The constructor with fragment manager parameter.
     *
     * @param fm This is the fragment manager object.
     */
    public EventsPagerAdapter(FragmentManager fm) {
        // 1: only the current fragment is resumed.
        super(fm, 1);
    }

    /**
     * This returns the page title for the top indicator in the ViewPager.
     *
     * @param position This is the position of the fragment in the <p>ViewPager</p>.
     * @return Returns the chars of the title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by the same position as the pages, so it needs at least getCount()
        // entries in matching order.
        return titles.get(position);
    }

    /**
     * The total size of the views in the <p>ViewPager</p>.
     *
     * @return Returns the total size of the <p>fragments</p> data collection.
     */
    @Override
    public int getCount() {
        // Only the size of fragments is used. getItem builds its own fragment instances, so the
        // entries in the list are not the pages shown.
        return fragments.size();
    }

    /**
     * Restores a previously saved state, ignoring any failure while doing so.
     *
     * @param state       The state to restore
     * @param classLoader Class loader to use when restoring
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {
        try {
            super.restoreState(state, classLoader);
        } catch (Exception exception) {
            // The message is unused. The catch only keeps the exception from propagating out of k.
            exception.getMessage();
        }
    }

    /**
     * This method is used for displaying the <p>Fragment<p> associated with a specified position.
     *
     * @param position This is the position of the page.
     * @return This returns the <p>Fragment</p> which has to be displayed in the <p>ViewPager</p>.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 is upcoming events. Every other position, including any beyond 1, is past
        // events.
        if (position == 0) {
            fragment = new EventsUpcomingFragment();
            fragment.setArguments(null);
            // A new instance is built on each call, with no arguments and retain-instance set.
            fragment.setRetainInstance(true);
            return fragment;
        } else {
            fragment = new EventsPastFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
            return fragment;
        }
    }

}
