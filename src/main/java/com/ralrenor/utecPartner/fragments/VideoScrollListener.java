package com.ralrenor.utecPartner.fragments;

import androidx.core.widget.NestedScrollView;

/**
 * In video mode the sticky like/save/share bar slides in once the top action bar has scrolled out
 * of sight, and slides out again when the top bar is back in view.
 */
public final class VideoScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ArticleVideoTemplateFragment fragment;

    public VideoScrollListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (fragment.topActionLayout != null && scrollY > fragment.topActionLayout.getBottom()) {
            fragment.buttonLayout.animate().translationY(0);
        } else {
            fragment.slideOutLayout(fragment.buttonLayout);
        }
    }
}
