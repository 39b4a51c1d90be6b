package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.theartofdev.edmodo.cropper.CropImage;

/**
 * The camera option opens the crop screen for a picture; its result (request 203) comes back to
 * the fragment, which attaches the cropped image to the next post.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public CameraClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(CropImage.activity().getIntent(this.fragment.requireContext()),
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
