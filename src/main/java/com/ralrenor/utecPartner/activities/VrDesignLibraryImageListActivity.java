package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AdapterEventImages;

import java.util.ArrayList;

/**
 * Full-screen pager over the design images handed over in the "List" extra, titled with the
 * "type" extra. While an image is being touched the pager does not take the gesture, so a pinch
 * or drag on the image is not read as a page swipe.
 */
public class VrDesignLibraryImageListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VrDesignLibraryImageListActivity.class.getSimpleName();
    public ViewPager viewPager;
    public TextView titleText;
    public ArrayList<String> images = new ArrayList<>();
    public AdapterEventImages imagesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_design_library_image_list);
        viewPager = findViewById(R.id.view_pager);
        titleText = findViewById(R.id.title_text);
        findViewById(R.id.back_button).setOnClickListener(this);
        if (getIntent() != null) {
            if (getIntent().getStringArrayListExtra("List") != null) {
                images = getIntent().getStringArrayListExtra("List");
            }
            if (getIntent().getStringExtra("type") != null) {
                titleText.setText(getIntent().getStringExtra("type"));
            }
        }
        imagesAdapter = new AdapterEventImages(this, images, new VrLibraryTouchListener(this), true);
        viewPager.setAdapter(imagesAdapter);
    }

    /** Holds the screen that shows an image of the list, for messages about that image. */
    public static class VrImageListHolder {
        public final android.app.Activity outerActivity;

        public VrImageListHolder(android.app.Activity outerActivity) {
            this.outerActivity = outerActivity;
        }
    }

    public final void handleImageTouch(boolean touching) {
        viewPager.requestDisallowInterceptTouchEvent(touching);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }
}
