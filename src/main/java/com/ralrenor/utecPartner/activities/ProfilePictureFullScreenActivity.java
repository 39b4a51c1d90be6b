/*
 * Shows one image full screen. onCreate reads a title and an image address from the launching
 * intent, gives the address to Glide with a loading placeholder and an error image, and the back
 * button closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityProfilePictureFullscreenBinding;

public class ProfilePictureFullScreenActivity extends BaseActivity implements View.OnClickListener {

    public String imageUrl = "";
    public ActivityProfilePictureFullscreenBinding binding;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ActivityProfilePictureFullscreenBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            binding.title.setText(getIntent().getStringExtra("type"));
            // This replaces the empty default with the extra as sent, so it becomes null when the
            // intent has no "imageUrl".
            imageUrl = (getIntent().getStringExtra("imageUrl") );
        }
        // A null or empty address skips Glide entirely, so no placeholder or error image is shown
        // either.
        if(imageUrl!=null && !imageUrl.equals("")) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(binding.imgSelected);
        }

        binding.backButton.setOnClickListener(this);
    }

}
