/*
 * Full-screen image viewer: a ViewPager shows the images passed in the intent, starting at the
 * given position, next to a horizontal strip of thumbnails. Both adapters get the same images
 * list, and tapping a thumbnail scrolls the pager to that index. Tapping the back button or the
 * parent layout closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ServiceRequestsGalleryAdapter;
import com.ralrenor.utecPartner.adapters.ViewPagerAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImageContainer;

import java.util.ArrayList;
import java.util.List;

public class ServiceRequestsImageGalleryActivity extends BaseActivity implements View.OnClickListener {

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_requests_image_gallery);
        parentLayout = findViewById(R.id.parent);
        imagePager = findViewById(R.id.view_pager);
        thumbnailRecycler = findViewById(R.id.recycler_view);
        ImageView backImage = findViewById(R.id.back_button);

        backImage.setOnClickListener(this);
        parentLayout.setOnClickListener(this);

        if (getIntent() != null) {

            // Unchecked cast of the "listImages" extra; if the extra is absent,
            // getSerializableExtra returns null and that null replaces the empty default list.
            images = (List<ImageContainer>) getIntent().getSerializableExtra("listImages");
            // POSITION defaults to 0 when absent and sets both the pager's first page and the
            // thumbnail adapter's starting index.
            initialPosition = getIntent().getIntExtra("POSITION", 0);

        }

        // The pager's pages are fragments managed through the support fragment manager.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), images);

        imagePager.setAdapter(pagerAdapter);

        imagePager.setCurrentItem(initialPosition);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        thumbnailRecycler.setLayoutManager(layoutManager);

        // The thumbnail adapter also receives clickListener, which is what moves the pager.
        galleryAdapter = new ServiceRequestsGalleryAdapter(this, images, clickListener, initialPosition);

        thumbnailRecycler.setAdapter(galleryAdapter);


    }

    /**
     * Field initialisers run when the activity is constructed, so this listener exists before
     * onCreate passes it to the adapter even though it is declared later; the true argument makes
     * the pager scroll smoothly to the page.
     */
    public final RecyclerViewClickListener clickListener = (view, position, operation) -> {
        this.imagePager.setCurrentItem(position, true);

    };

    public ViewPager imagePager;

    public RecyclerView thumbnailRecycler;

    public RelativeLayout parentLayout;

    public androidx.fragment.app.FragmentStatePagerAdapter pagerAdapter;

    public ServiceRequestsGalleryAdapter galleryAdapter;

    public List<ImageContainer> images = new ArrayList<>();

    public int initialPosition = 0;

    @Override

    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back_button:

                finish();

                break;
            // A tap on the parent layout closes the gallery just like the back button.
            case R.id.parent:

                finish();

                break;

            default:

                break;

        }

    }
}
