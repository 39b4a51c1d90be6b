/*
 * Declares the view fields of the how-to item binding. A concrete subclass maps the layout and
 * passes each widget to the constructor, which keeps every one in a final field, so the image,
 * player, progress and title views can be reached directly from the binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubItemHowtoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout mainFrame;
    public final ImageView playImage;
    public final ImageView playIconImage;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatImageView slideImage;
    public final MaterialTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names differ from field names: flMain becomes mainFrame, imgPlay becomes
     * playImage, and progessVideo becomes progressBar. The subclass supplies arguments by
     * position, so reordering parameters of the same type, such as the two ImageViews, would
     * compile but swap the views.
     */
    public SubItemHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flMain, ImageView imgPlay, ImageView playIv,
                                  PlayerView playerView, ProgressBar progessVideo, androidx.appcompat.widget.AppCompatImageView slideImage,
                                  MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount );
        this.mainFrame = flMain;
        this.playImage = imgPlay;
        this.playIconImage = playIv;
        this.playerView = playerView;
        this.progressBar = progessVideo;
        this.slideImage = slideImage;
        this.titleText = titleText;
    }

}
