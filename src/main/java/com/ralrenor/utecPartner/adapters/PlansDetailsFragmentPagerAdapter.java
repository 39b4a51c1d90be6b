package com.ralrenor.utecPartner.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrenor.utecPartner.fragments.PlansSwipeDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per house plan of the plans swipe screen, each a PlansSwipeDetailsFragment that the
 * screen later fills with the plan's details (by page index).
 */
public class PlansDetailsFragmentPagerAdapter extends FragmentPagerAdapter {
    public final List<PlansSwipeDetailsFragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public PlansDetailsFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Adds a new plan page at this index. */
    public void addPage(int index, String title) {
        fragments.add(index, new PlansSwipeDetailsFragment());
        titles.add(index, title);
    }

    public PlansSwipeDetailsFragment getPageFragment(int index) {
        return fragments.get(index);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PlansSwipeDetailsFragment fragment = (PlansSwipeDetailsFragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
