/*
 * Shows the images and videos passed in the intent as a paged full-size view, with a horizontal
 * thumbnail strip below it. Both adapters get the same list and start at the "POSITION" extra. The
 * pager's page-change listener and the thumbnail click listener are each built with this activity.
 * Tapping the back button or the parent layout pauses the carousel's first shared player, if there
 * is one, and closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansInfoGalleryCarouselAdapter;
import com.ralrenor.utecPartner.adapters.ServicePlanGalleryAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;
import com.ralrenor.utecPartner.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ServicesPlanImageGalleryActivity extends BaseActivity implements View.OnClickListener {

    public CustomViewPager viewPager;
    public RecyclerView recyclerView;
    public ServicePlanGalleryAdapter galleryAdapter;
    public RelativeLayout parentLayout;
    public List<ImageVideoData> images = new ArrayList<>();
    public int startPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_plan_image_video_gallery);
        viewPager = findViewById(R.id.view_pager);
        recyclerView = findViewById(R.id.recycler_view);
        ImageView backButton = findViewById(R.id.back_button);
        parentLayout = findViewById(R.id.parent);

        backButton.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        if (getIntent() != null) {
            images = getIntent().getParcelableArrayListExtra("listImages");
            // Defaults to the first item when the extra is absent.
            startPosition = getIntent().getIntExtra("POSITION", 0);
        }

        PlansInfoGalleryCarouselAdapter carouselAdapter = new PlansInfoGalleryCarouselAdapter(this, images);
        viewPager.setAdapter(carouselAdapter);
        // Opens the pager on the item chosen by the caller.
        viewPager.setCurrentItem(startPosition);

        LinearLayoutManager thumbnailLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(thumbnailLayoutManager);
        // The thumbnail adapter also gets the start position. itemClickListener is already set
        // because field initializers run at construction, before onCreate.
        galleryAdapter = new ServicePlanGalleryAdapter(this, images, itemClickListener, startPosition);
        recyclerView.setAdapter(galleryAdapter);
        galleryAdapter.notifyDataSetChanged();

        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
    }

    public final RecyclerViewClickListener itemClickListener = new GalleryItemClickListener3(this);

    @Override
    public void onClick(View v) {
        // Both the back button and the background layout close the gallery.
        if (v.getId() == R.id.back_button || v.getId() == R.id.parent) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // players is static on the carousel adapter. Slot 0 is paused if it is set, so playback
        // does not go on after the gallery closes.
        if (PlansInfoGalleryCarouselAdapter.players[0] != null) {
            PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(false);
        }
        finish();
    }

}
