/*
 * Pages through a list of ImageContainer objects and creates a new GalleryFragment for each page,
 * with that page's image stored as a serializable argument under image_path. Passing 0 to the
 * FragmentStatePagerAdapter constructor selects the behavior in which fragments still receive
 * setUserVisibleHint calls.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.GalleryFragment;
import com.ralrenor.utecPartner.models.ImageContainer;

import java.util.List;

public class ViewPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
   public List<ImageContainer> images;

    public ViewPagerAdapter(FragmentManager manager, List<ImageContainer> imagePath) {
        super(manager, 0);
        this.images = imagePath;
    }


    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        ImageContainer currentImage = images.get(position);

        androidx.fragment.app.Fragment fragment = new GalleryFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("image_path", currentImage);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
