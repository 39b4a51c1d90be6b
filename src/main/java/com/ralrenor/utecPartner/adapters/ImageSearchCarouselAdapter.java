/*
 * Supplies one ImageSearchCarouselFragment per ImageSearchData item to a view pager. getItem
 * copies the item's main image, icon image, description and semi image into an argument bundle,
 * and the FragmentStatePagerAdapter base creates pages on demand and saves and restores their
 * state. getCount treats a null list as empty.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.ImageSearchCarouselFragment;
import com.ralrenor.utecPartner.models.ImageSearchData;

import java.util.List;

public class ImageSearchCarouselAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final List<ImageSearchData> imageItems;

    public ImageSearchCarouselAdapter(FragmentManager fm, List imageResourceIds) {
        super(fm, 0);
        // The raw list is stored unchecked, so an element that is not an ImageSearchData only
        // fails, with a ClassCastException, when getItem reads it.
        this.imageItems = imageResourceIds;
    }

    @Override
    public int getCount() {
        if (this.imageItems == null) {
            return 0;
        }
        return this.imageItems.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Failures while restoring the saved state are ignored
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            // Only the message is read; the exception is neither logged nor rethrown.
            e.getMessage();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The four keys are the fragment's arguments, so any change to a key name must be matched
        // where the fragment reads it.
        Bundle bundle = new Bundle();
        bundle.putInt("main_image", this.imageItems.get(position).getMainImage());
        bundle.putInt("icon_image", this.imageItems.get(position).getIconImage());
        bundle.putString("description_text", this.imageItems.get(position).getDescriptionText());
        bundle.putInt("main_semi_image", this.imageItems.get(position).getMainSemiImage());
        ImageSearchCarouselFragment imageSearchCarouselFragment = new ImageSearchCarouselFragment();
        imageSearchCarouselFragment.setArguments(bundle);
        return imageSearchCarouselFragment;
    }
}
