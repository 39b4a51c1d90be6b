/*
 * Waits until the fragment's scrollView has been laid out. It then smoothly scrolls the view so
 * that its last child's bottom edge, plus the view's bottom padding, lines up with the view's
 * bottom.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener for global layout changes to scroll the {@link #fragment} to bottom.
 */
public class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PermissionCalculationsFragment fragment;

    /**
     * Default constructor.
     *
     * @param fragment {@link PermissionCalculationsFragment} instance to scroll
     */
    public ScrollToBottomListener(PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int mScrollViewHeight = this.fragment.scrollView.getHeight();
        // Layout passes that report zero height are ignored. The listener removes itself on the
        // first measured pass, so it scrolls only once.
        if (mScrollViewHeight > 0) {
            this.fragment.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View lastChild = this.fragment.scrollView.getChildAt(this.fragment.scrollView.getChildCount() - 1);
            int lastChildBottom = lastChild.getBottom() + this.fragment.scrollView.getPaddingBottom();
            // Example: a last-child bottom of 1500, padding 20, height 800 and scrollY 100 give
            // scrollDiff 720 and a scroll of 620 pixels down.
            int scrollDiff = lastChildBottom - mScrollViewHeight;
            int scrollDiffY = scrollDiff - this.fragment.scrollView.getScrollY();
            this.fragment.scrollView.smoothScrollBy(0, scrollDiffY);
        }
    }
}
