/*
 * Turns the carousel image URLs of the first BusinessCardData in the list into pager pages, one
 * ViewPagerMDFragment per URL. The page count is that first card's URL count, or 0 for a null or
 * empty list. A URL containing "card" also receives the flag value Card and the first card's
 * proprietor, store, address and phone values. Every page gets its URL under image_resource_id.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.fragments.ViewPagerMDFragment;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BusinessCardData;

import java.util.List;

public class ViewPagerAdapterMaterialDetail extends androidx.fragment.app.FragmentStatePagerAdapter {
   public final List<BusinessCardData> businessCards;

    public ViewPagerAdapterMaterialDetail(FragmentManager manager, List imageIds) {
        super(manager, 0);
        this.businessCards = imageIds;
        // Reads the first card's URL list size without keeping the result, so a first card whose
        // URL list is null fails here at construction.
        if (imageIds != null && !imageIds.isEmpty()) {
            ((BusinessCardData) imageIds.get(0)).getCarouselImagesUrl().size();
        }
    }

    @Override
    public int getCount() {
        return businessCards != null && !businessCards.isEmpty() ? businessCards.get(0).getCarouselImagesUrl().size() : 0;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {

        Bundle bundle = new Bundle();
        // The match is case-sensitive and looks anywhere in the URL, so any path or file name
        // containing "card" takes this branch.
        if(businessCards.get(0).getCarouselImagesUrl().get(position).contains("card")){
            bundle.putString("business_card_values_flag","Card");
            bundle.putString("proprietor_name",businessCards.get(0).getProprietorName());
            bundle.putString("store_name",businessCards.get(0).getStoreName());
            bundle.putString("store_address",businessCards.get(0).getStoreAddress());
            bundle.putString("phone_no",businessCards.get(0).getPhoneNumber());
        }
        bundle.putString("image_resource_id",businessCards.get(0).getCarouselImagesUrl().get(position));
        androidx.fragment.app.Fragment fragment = new ViewPagerMDFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // An exception while restoring saved pages is swallowed, so the pager starts without the
        // restored fragment state instead of crashing.
        try{
            super.restoreState(state,loader);
        }
        catch (Exception e)
        {
            e.getMessage();
        }

    }
}
