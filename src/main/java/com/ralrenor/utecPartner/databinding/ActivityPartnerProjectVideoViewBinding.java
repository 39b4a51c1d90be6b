/*
 * Abstract binding base for the project video screen. It exposes the back button, the VideoView
 * and the loader view as public final fields. Its static inflate builds the concrete binding from
 * the video layout through ViewDataBinding.inflateInternal. That subclass maps the views and hands
 * them to the constructor here.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPartnerProjectVideoViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView backButton;

    public final VideoView videoPlayer;

    public final UtecLoaderView loaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes every mapped view of the layout in the order the subclass casts them. Only the back
     * button, the player view and the loader are kept as fields.
     */
    public ActivityPartnerProjectVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBackButton, AppCompatImageView ivThumbnail, LinearLayout layoutPlayer,
                                                     MaterialCardView mcPlayer,
                                           ImageView playIv,VideoView playerView,
                                                     ProgressBar progessVideo, ConstraintLayout title,
                                                     MaterialTextView tvToolbarTitle, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBackButton;
        videoPlayer = playerView;
        this.loaderView = utecLoaderView;
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate. A parent with false only lends layout
     * params, while true also adds the inflated view to that parent.
     */
    public static ActivityPartnerProjectVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_project_video_view, root, attachToRoot, null);
    }
}
