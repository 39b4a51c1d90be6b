/*
 * Opens the image gallery screen when a carousel page is tapped. It passes the activity's first
 * two image URLs, wrapped as containers with positions "0" and "1", together with the tapped
 * position.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

/**
 * Item click listener on the image view-pager. Launches
 * ServiceRequestsImageGalleryActivity with a 2-entry ImageContainer list built from
 * the first two images of the activity and the clicked position.
 */
public final class ImageGalleryClickListener implements ClickableViewPager.OnItemClickListener {

    public final PestControlEntryActivity activity;

    public ImageGalleryClickListener(PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        PestControlEntryActivity host = activity;
        Intent galleryIntent = new Intent(host, ServiceRequestsImageGalleryActivity.class);
        ArrayList<ImageContainer> listImages = new ArrayList<>();
        ImageContainer firstImage = new ImageContainer();
        ImageContainer secondImage = new ImageContainer();
        // The list always holds exactly these two images whatever was tapped, so carouselImageUrls
        // must hold at least two entries or get(1) throws.
        firstImage.setImage(host.carouselImageUrls.get(0));
        firstImage.setImagePosition("0");
        listImages.add(firstImage);
        secondImage.setImage(host.carouselImageUrls.get(1));
        secondImage.setImagePosition("1");
        listImages.add(secondImage);
        // The ArrayList goes in through the Serializable putExtra overload.
        galleryIntent.putExtra("listImages", listImages);
        galleryIntent.putExtra("POSITION", position);
        host.startActivity(galleryIntent);
    }
}
