/*
 * Creates one ViewPagerCarouselFragment per BannerData and passes the banner's background image,
 * type, link and title as string arguments. A null banner list gives zero pages instead of
 * failing. Restoring saved state never throws out of this adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.ViewPagerCarouselFragment;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BannerData;

import java.util.List;

public class ViewPagerCarouselAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<BannerData> banners;

    public ViewPagerCarouselAdapter(FragmentManager manager, List imageResourceIds) {
        super(manager, 0);
        // The raw list is assigned without a check, so an element that is not BannerData fails
        // only when its page is built.
        this.banners = imageResourceIds;
    }


    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("image_resource_id",banners.get(position).getBannerBackgroundimage());
        bundle.putString("type", banners.get(position).getBannerType());
        bundle.putString("link", banners.get(position).getBannerLink());
        bundle.putString("title", banners.get(position).getBannerTitle());
        androidx.fragment.app.Fragment fragment = new ViewPagerCarouselFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any failure while restoring saved pages is caught and dropped, so the pager continues
        // without the restored state.
        try{
            super.restoreState(state,loader);
        }
        catch (Exception e)
        {
            e.getMessage();
        }

    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }
}
