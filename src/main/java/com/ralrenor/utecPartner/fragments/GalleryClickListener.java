package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

/**
 * The gallery option offers the image pickers found by loadShareIntents; the chosen images come
 * back as request 1 and go on to the image selection screen.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public GalleryClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.shareIntents.isEmpty()) {
            return;
        }
        Intent chooser = Intent.createChooser(fragment.shareIntents.get(0), null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, fragment.shareIntents.subList(1, fragment.shareIntents.size()).toArray(new Parcelable[0]));
        fragment.startActivityForResult(chooser, 1);
    }
}
