/*
 * Exposes the back button, the title text and the ImageFilterView named imgSelected from the
 * fullscreen profile picture layout. Its static inflate builds that layout and returns the
 * binding.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfilePictureFullscreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageFilterView imgSelected;

    @NonNull
    public final TextView title;

    /**
     * Views arrive sorted by name: backButton, imgSelected, title, then toolbar; a subclass must
     * keep this order.
     */
    public ActivityProfilePictureFullscreenBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView backButton, ImageFilterView imgSelected,
                                                   TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.imgSelected = imgSelected;
        this.title = title;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must still place getRoot(); no
     * binding component is passed.
     */
    public static ActivityProfilePictureFullscreenBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_picture_fullscreen, null, false, null);
    }
}
