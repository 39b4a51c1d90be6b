/*
 * Switches an article page between its top and bottom action bars as it scrolls. Any vertical
 * movement hides the top bar and shows the bottom one. Reaching the very top restores the top bar
 * and removes the bottom one. When an offset computed from the view height and the child's bottom
 * falls below 1000, the bottom bar slides down.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.ralrenor.utecPartner.models.Video;

public final class NewArticleScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final NewArticleTemplateAdapter adapter;
    public final Video video;

    public NewArticleScrollListener(NewArticleTemplateAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY - oldScrollY != 0) {
            this.adapter.topActionsLayout.setVisibility(View.INVISIBLE);
            this.adapter.bottomActionsLayout.setVisibility(View.VISIBLE);
        }
        // Checked after the movement test, so a scroll that lands at 0 ends with the top bar shown
        // and the bottom bar gone.
        if (scrollY == 0) {
            this.adapter.bottomActionsLayout.setVisibility(View.GONE);
            this.adapter.topActionsLayout.setVisibility(View.VISIBLE);
        }
        int childOffset = com.android.tools.r8.AppHelpers.getChildBottom(nestedScrollView, -1);
        if (com.android.tools.r8.AppHelpers.computeScrollOffset(nestedScrollView, nestedScrollView.getHeight(), childOffset) < 1000) {
            LinearLayout layout = this.adapter.bottomActionsLayout;
            // The bar is shifted down by its own height plus 200 pixels from its laid-out
            // position; nothing in this listener moves it back.
            layout.animate().translationY(layout.getHeight() + 200);
        }
    }
}
