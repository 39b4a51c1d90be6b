/*
 * Fragment-state pager adapter backed by two parallel lists: fragments, which holds new
 * ArticleVideoTemplateFragment instances, and titles, which holds the tab labels. addFragment
 * fills both, and the page count comes from titles.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.ArticleVideoTemplateFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleVideoTemplatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final List<ArticleVideoTemplateFragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ArticleVideoTemplatePagerAdapter(FragmentManager fm) {
        // 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // Any exception thrown while restoring saved pager state is caught and ignored.
            super.restoreState(state, loader);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    @NotNull
    public ArticleVideoTemplateFragment getItem(int position) {
        try {
            // A position outside fragments makes this method return null.
            return fragments.get(position);
        } catch (Exception e) {
            return null;
        }
    }


    //This method is used to add the title for each tabs
    public void addFragment(int i, String title) {
        // The fragment is appended at the end while the title is inserted at index i. i must be
        // from 0 to titles.size(), or the insert throws.
        fragments.add(new ArticleVideoTemplateFragment());
        titles.add(i, title);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

}
