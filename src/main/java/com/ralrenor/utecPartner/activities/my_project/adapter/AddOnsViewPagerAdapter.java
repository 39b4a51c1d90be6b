/*
 * A ViewPager adapter whose pages are views inflated from images_holder. destroyItem removes the
 * page from the container, and isViewFromObject matches a page to its key by identity, so each key
 * must be the page view itself.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;

public class AddOnsViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        ImageView imageView = (ImageView) ((ViewGroup) LayoutInflater.from(null)
                .inflate(R.layout.images_holder, container, false)).findViewById(R.id.images);
        com.bumptech.glide.Glide.with((android.content.Context) null);
        throw null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is cast to View, so a key of any other type throws ClassCastException here.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity, not equals, decides whether a view belongs to a page.
        return view == object;
    }
}
