/*
 * Opens the service-request image gallery when a carousel page is tapped. It sends a fixed
 * two-image list built from the activity's carouselTitles, together with the tapped position.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

public final class CarouselItemClickListener implements ClickableViewPager.OnItemClickListener {

    public final RainWaterHarvestingEntryActivity activity;

    public CarouselItemClickListener(RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(activity, ServiceRequestsImageGalleryActivity.class);
        ArrayList<ImageContainer> images = new ArrayList<>();
        ImageContainer firstImage = new ImageContainer();
        ImageContainer secondImage = new ImageContainer();
        // Exactly the first two images are always used. carouselTitles needs at least two entries
        // or get throws IndexOutOfBoundsException. Any further images are left out.
        firstImage.setImage(activity.carouselTitles.get(0));
        // Each image's position string matches its index in the list: "0" for the first and "1"
        // for the second.
        firstImage.setImagePosition("0");
        images.add(firstImage);
        secondImage.setImage(activity.carouselTitles.get(1));
        secondImage.setImagePosition("1");
        images.add(secondImage);
        // An ArrayList goes through the Serializable overload of putExtra, so the ImageContainer
        // elements are serialized along with it.
        intent.putExtra("listImages", images);
        // The tapped page index is passed unchanged under POSITION, next to the list stored under
        // listImages.
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
