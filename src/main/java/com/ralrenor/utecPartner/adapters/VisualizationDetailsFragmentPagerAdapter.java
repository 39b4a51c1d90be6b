/*
 * Keeps two parallel lists, fragments and tab titles, which addFragment fills and the pager reads
 * for its pages and page titles. Passing 1 to the superclass means only the current page's
 * fragment is moved to the resumed state. Exceptions while restoring saved state are caught and
 * dropped.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.VisualizationDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class VisualizationDetailsFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<VisualizationDetailsFragment> fragments;
    public final List<String> titles;

    public VisualizationDetailsFragmentPagerAdapter(FragmentManager manager) {
        super(manager, 1);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    /**
     * The fragment is appended at the end, but the title is inserted at pos. pos must therefore
     * lie between 0 and the current title count. For example, adding at 0 twice puts the second
     * title first while its fragment sits second.
     */
    public void addFragment(int pos,String category){
        fragments.add(new VisualizationDetailsFragment());
        titles.add(pos,category);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try{
            super.restoreState(state,loader);
        }
        catch (Exception e)
        {
            e.getMessage();
        }

    }

    public VisualizationDetailsFragment getFragment(int pos){
        return fragments.get(pos);
    }
}
