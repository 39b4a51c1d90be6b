/*
 * Supplies the pages of a ViewPager through FragmentStatePagerAdapter. getItem builds a new
 * fragment on each call. The page count comes from the fragments list and the tab titles from the
 * titles list, so titles needs at least as many entries as fragments has.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.RoughSketchFragment;
import com.ralrenor.utecPartner.fragments.SiteDiagramFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomisePlanImageAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Its size is the page count. getItem does not read its contents.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public CustomisePlanImageAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        // The title is read by page index, so titles must have an entry for every page shown.
        return titles.get(pos);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives a SiteDiagramFragment; every other position gives a
        // RoughSketchFragment.
        if(position==0){
            return new SiteDiagramFragment();
        }else{
            return new RoughSketchFragment();
        }

    }
}
