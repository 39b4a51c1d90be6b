package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

/**
 * Activity class for displaying a zoomed image in a dialog.
 */
public class ShowImageDialogActivity extends BaseActivity implements View.OnClickListener {
    public ImageView designImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_dialog);
        ImageView close = findViewById(R.id.close_image);
        designImageView = findViewById(R.id.design_image);
        close.setOnClickListener(this);
        // The image URL comes from the "image_zoom" or "imageClick" string extra, or is the 2D
        // render of the plan handed under "houseObjectExtra". Without one nothing is loaded and
        // the close button still works.
        if (getIntent() != null) {
            Intent bundleIntent = getIntent();
            Bundle bundle = bundleIntent.getExtras();
            HousePlanList plan = bundleIntent.getParcelableExtra("houseObjectExtra");
            String fileName = plan != null ? plan.getImageRender2dUrl() : bundleIntent.hasExtra("imageClick")
                    ? bundleIntent.getStringExtra("imageClick") : bundleIntent.getStringExtra("image_zoom");
            String url = null;
            if (fileName != null) {
                url = fileName;
            }
            if (fileName != null && url != null) {
                // The request is built only when the extra is non-null, so the view otherwise
                // keeps its layout default.
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(url);
                requestCreator.resize(740, 620);
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(designImageView, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The close icon is the only view wired to this listener, and finishing dismisses the
        // dialog.
        if (view.getId() == R.id.close_image) {
            finish();
        }
    }
}
