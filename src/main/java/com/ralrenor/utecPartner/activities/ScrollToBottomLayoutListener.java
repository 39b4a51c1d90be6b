/*
 * Scrolls the activity's scroll view smoothly to its bottom once layout gives it a height, then
 * stops listening.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.view.ViewTreeObserver;

public class ScrollToBottomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RegulatoryInfoConstructionActivity activity;

    public ScrollToBottomLayoutListener(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {

        int visibleHeight = this.activity.scrollView.getHeight();
        if (visibleHeight > 0) {
            // The listener is removed only after a real height appears, so early layout passes
            // with height 0 keep waiting.
            this.activity.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View lastChild = this.activity.scrollView.getChildAt(this.activity.scrollView.getChildCount() - 1);
            // The distance is the last child's bottom plus bottom padding, minus the visible
            // height and the current scroll. For example, bottom 2000, padding 20, height 800 and
            // scroll 100 gives 1120.
            int bottom = lastChild.getBottom() + this.activity.scrollView.getPaddingBottom()
                    - visibleHeight - this.activity.scrollView.getScrollY();
            this.activity.scrollView.smoothScrollBy(0, bottom);
        }
    }
}
