package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h0;

public class DetailedEstimatePagerAdapter extends h0 {
    @Override
    public CharSequence e(int itemIndex) {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }

    /**
     * Any exception from the superclass call is caught and dropped, so this method never throws.
     */
    @Override
    public void k(Parcelable savedData, ClassLoader classLoader) {
        try {
            super.k(savedData, classLoader);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public Fragment p(int itemIndex) {
        throw null;
    }

    protected DetailedEstimatePagerAdapter() {
        super(null, 0);
    }
}
