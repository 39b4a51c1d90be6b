/*
 * Shows a list of images passed in through the intent as a swipeable pager with a dots indicator,
 * along with a horizontal thumbnail strip. The pager adapter and the thumbnail adapter are both
 * built from the same images list. The gallery title, the images and the starting page all come
 * from intent extras.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ArticleGalleryAdapter;
import com.ralrenor.utecPartner.adapters.ViewPagerAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImageContainer;

import java.util.ArrayList;
import java.util.List;

public class ArticleGalleryView extends BaseActivity implements View.OnClickListener{
    public ViewPager viewPager;
    public androidx.fragment.app.FragmentStatePagerAdapter pagerAdapter;
    public RecyclerView recyclerView;
    public List<ImageContainer> images = new ArrayList<>();
    /**
     * Index of the page shown first. It is 0 unless the intent supplies "POSITION".
     */
    public int startPosition = 0;
    public ArticleGalleryAdapter galleryAdapter;
    public TextView galleryTitle;

    /**
     * Created together with the activity and passed to the thumbnail adapter in onCreate.
     */
    public final RecyclerViewClickListener itemClickListener = new GalleryItemClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_gallery_view);
        viewPager = findViewById(R.id.view_pager);
        recyclerView = findViewById(R.id.recycler_view);
        galleryTitle = findViewById(R.id.gallery_title);

        ImageView backClick = findViewById(R.id.back_button);
        backClick.setOnClickListener(this);

        if (getIntent() != null) {
            // Replaces the empty default list with the serialized "listImages" extra, so the pager
            // and the thumbnails both show whatever the caller passed.
            images = (List<ImageContainer>) getIntent().getSerializableExtra("listImages");
            startPosition = getIntent().getIntExtra("POSITION", 0);
            String titleStr = getIntent().getStringExtra("TITLE");
            galleryTitle.setText(titleStr);
        }

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), images);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the pager already has pages to move to.
        viewPager.setCurrentItem(startPosition);
        // Lays the thumbnails out horizontally in a single row, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        galleryAdapter = new ArticleGalleryAdapter(this, images, itemClickListener);
        recyclerView.setAdapter(galleryAdapter);
        DotsIndicator dotsIndicator = findViewById(R.id.dot_indicator);
        // Bound after the pager has its adapter, so the dots reflect the page count and the
        // current page.
        dotsIndicator.setViewPager(viewPager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }

    }
}
