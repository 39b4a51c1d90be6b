/*
 * Extends FragmentStatePagerAdapter so that restoring saved pager state does not fail loudly.
 * restoreState calls the superclass restore, catches any exception it throws and discards it, so a
 * failing restore carries on instead of propagating.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DetailedEstimatePagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public CharSequence getPageTitle(int itemIndex) {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public void restoreState(Parcelable savedData, ClassLoader classLoader) {
        try {
            super.restoreState(savedData, classLoader);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public Fragment getItem(int itemIndex) {
        throw null;
    }

    protected DetailedEstimatePagerAdapter() {
        super(null, 0);
    }
}
