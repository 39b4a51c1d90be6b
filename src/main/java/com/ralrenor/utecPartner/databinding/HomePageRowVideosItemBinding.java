/*
 * Exposes nine views of home_page_row_videos_item as final public fields: four ImageViews
 * (ivBookmark, ivLike, ivThumbnail, ivViews) and five TextViews (tvBookmark, tvLikeCount, tvTag,
 * tvTitle, tvViewCount). The Impl subclass finds and casts them in slot order and the constructor
 * stores each once. Unlike the other bindings' inflate, this one accepts a parent.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_page_row_videos_item: the views that the app reads, handed in by HomePageRowVideosItemBindingImpl in slot order.
 */
public abstract class HomePageRowVideosItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBookmark;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView ivThumbnail;
    public final android.widget.ImageView ivViews;
    public final android.widget.TextView tvBookmark;
    public final android.widget.TextView tvLikeCount;
    public final android.widget.TextView tvTag;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvViewCount;

    public HomePageRowVideosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBookmark,
            android.widget.ImageView ivLike,
            android.widget.ImageView ivThumbnail,
            android.widget.ImageView ivViews,
            android.widget.TextView tvBookmark,
            android.widget.TextView tvLikeCount,
            android.widget.TextView tvTag,
            android.widget.TextView tvTitle,
            android.widget.TextView tvViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookmark = ivBookmark;
        this.ivLike = ivLike;
        this.ivThumbnail = ivThumbnail;
        this.ivViews = ivViews;
        this.tvBookmark = tvBookmark;
        this.tvLikeCount = tvLikeCount;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvViewCount = tvViewCount;
    }

    /**
     * With attachToRoot false the parent only supplies layout params and the caller attaches the
     * root; with true the inflated view is added to that parent. A null parent with false behaves
     * like the parentless inflate of the other bindings.
     */
    public static HomePageRowVideosItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_row_videos_item, root, attachToRoot, null);
    }
}
