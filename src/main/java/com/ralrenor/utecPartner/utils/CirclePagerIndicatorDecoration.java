/*
 * Draws the dots in onDrawOver, after the items, so they sit on top of the items. getItemOffsets
 * reserves a strip of indicatorHeight below every item, and the dots are centred in that strip.
 * All sizes are in dp converted with the system display density.
 */
package com.ralrenor.utecPartner.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page indicator for a horizontal, one-item-per-page list: a row of dots under the items, the dot
 * of the page on screen drawn in the active colour and the others in the inactive one.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (DP * 16);
    private final float radius = DP * 3;
    private final float spacing = DP * 8;
    private final int colorInactive;
    private final int colorActive;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePagerIndicatorDecoration(int colorInactive, int colorActive) {
        this.colorInactive = colorInactive;
        this.colorActive = colorActive;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // No dots are drawn for zero or one item; a missing adapter counts as zero.
        if (count <= 1) {
            return;
        }
        // The total width of the row is the dots' diameters plus the gaps between them. With 3
        // items at density 2 (radius 6, spacing 16) the width is 36 + 32 = 68, and startX is the
        // centre of the first dot.
        float width = 2 * radius * count + spacing * (count - 1);
        float startX = (parent.getWidth() - width) / 2f + radius;
        // This puts the dots' centres halfway up the strip reserved by getItemOffsets.
        float y = parent.getHeight() - indicatorHeight / 2f;
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // The active page is the first fully visible item. During a swipe no item may be fully
            // visible, so the first partly visible one is used instead. With any other layout
            // manager, active stays NO_POSITION and every dot is inactive.
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? colorActive : colorInactive);
            // Each dot's centre is one diameter plus one gap to the right of the previous centre.
            canvas.drawCircle(startX + i * (2 * radius + spacing), y, radius, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
