/*
 * Supplies pages to a fragment pager. The page count comes from the size of the fragments list and
 * the titles come from the titles list, while getItem builds each page from its index alone:
 * documents, construction documents, calculations, and quick read for every index from 3 up. Both
 * lists are public and start empty, so the pager shows no pages until they are filled. titles
 * needs at least as many entries as fragments.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.PermissionCalculationsFragment;
import com.ralrenor.utecPartner.fragments.PermissionInfoConstructionDocumentsFragment;
import com.ralrenor.utecPartner.fragments.PermissionInfoDocumentsFragment;
import com.ralrenor.utecPartner.fragments.PermissionQuickReadFragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Used only for its size. The Fragment objects stored here are never returned by getItem.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public PermissionAdapter(FragmentManager fragmentManager) {
        // 1: only the current fragment is resumed
        super(fragmentManager, 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titles has fewer entries than the page count.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // Any exception thrown while restoring saved page state is caught here and dropped, so
            // it never reaches the caller.
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Each branch gives the new fragment an empty argument Bundle and marks it retained across
        // configuration changes. Only the fragment class differs by index.
        Fragment permissionQuickListFragment;
        if (i == 0) {
            Bundle bundleSolutionList = new Bundle();
            permissionQuickListFragment = new PermissionInfoDocumentsFragment();
            permissionQuickListFragment.setArguments(bundleSolutionList);
            permissionQuickListFragment.setRetainInstance(true);
        } else if (i == 1) {
            Bundle bundleSolutionList = new Bundle();
            permissionQuickListFragment = new PermissionInfoConstructionDocumentsFragment();
            permissionQuickListFragment.setArguments(bundleSolutionList);
            permissionQuickListFragment.setRetainInstance(true);
        } else if (i == 2) {
            Bundle bundleSolutionList = new Bundle();
            permissionQuickListFragment = new PermissionCalculationsFragment();
            permissionQuickListFragment.setArguments(bundleSolutionList);
            permissionQuickListFragment.setRetainInstance(true);
        } else {
            Bundle bundleSolutionList = new Bundle();
            permissionQuickListFragment = new PermissionQuickReadFragment();
            permissionQuickListFragment.setArguments(bundleSolutionList);
            permissionQuickListFragment.setRetainInstance(true);
        }
        return permissionQuickListFragment;
    }
}
