// Stand-in for the ScanLibrary module's PolygonView (com.scanlibrary), written from the app's callers: four
// corner handles over an image that the user drags, with the quadrilateral between them drawn. The
// handles of the view last made are kept in the static fields, where the app reads their places.
package com.scanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolygonView extends FrameLayout {
    /** Top left, top right, bottom left and bottom right handles. */
    public static ImageView aImageView, bImageView, cImageView, dImageView;

    private final ImageView[] handles = new ImageView[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int handleSize;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        handleSize = Math.round(38 * getResources().getDisplayMetrics().density / 2) * 2;
        paint.setColor(0xFF3F51B5);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Only the four corner handles are made, unlike the library's view, which also has a
        // handle midway along each side for moving that side.
        for (int i = 0; i < 4; i++) {
            ImageView handle = new ImageView(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0x553F51B5);
            circle.setStroke(Math.round(paint.getStrokeWidth()), 0xFF3F51B5);
            handle.setImageDrawable(circle);
            handle.setOnTouchListener(new Drag());
            addView(handle, new LayoutParams(handleSize, handleSize));
            handles[i] = handle;
        }
        handles[1].setX(300);
        handles[2].setY(300);
        handles[3].setX(300);
        handles[3].setY(300);
        aImageView = handles[0];
        bImageView = handles[1];
        cImageView = handles[2];
        dImageView = handles[3];
    }

    /** The four points keyed 0 top left, 1 top right, 2 bottom left, 3 bottom right. */
    public static Map<Integer, PointF> getOrderedPoints(List<PointF> points) {
        PointF centre = new PointF();
        for (PointF point : points) {
            centre.x += point.x / points.size();
            centre.y += point.y / points.size();
        }
        Map<Integer, PointF> ordered = new HashMap<>();
        for (PointF point : points) {
            int index = (point.y < centre.y ? 0 : 2) + (point.x < centre.x ? 0 : 1);
            ordered.put(index, point);
        }
        return ordered;
    }

    /** Four points, one in each corner. */
    public boolean isValidShape(Map<Integer, PointF> points) {
        return points.size() == 4;
    }

    /** Puts the handles on the points, which are in the image's pixels. */
    public void setPoints(Map<Integer, PointF> points) {
        if (points.size() != 4) return;
        for (int i = 0; i < 4; i++) {
            handles[i].setX(points.get(i).x);
            handles[i].setY(points.get(i).y);
        }
        invalidate();
    }

    public Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> points = new HashMap<>();
        for (int i = 0; i < 4; i++) points.put(i, new PointF(handles[i].getX(), handles[i].getY()));
        return points;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float half = handleSize / 2f;
        int[][] sides = {{0, 1}, {0, 2}, {1, 3}, {2, 3}};
        for (int[] side : sides) {
            ImageView from = handles[side[0]], to = handles[side[1]];
            canvas.drawLine(from.getX() + half, from.getY() + half, to.getX() + half, to.getY() + half, paint);
        }
    }

    private class Drag implements OnTouchListener {
        private float downX, downY, startX, startY;

        @Override
        public boolean onTouch(android.view.View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = v.getX();
                    startY = v.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float x = startX + event.getRawX() - downX, y = startY + event.getRawY() - downY;
                    v.setX(Math.max(-handleSize / 2f, Math.min(getWidth() - handleSize / 2f, x)));
                    v.setY(Math.max(-handleSize / 2f, Math.min(getHeight() - handleSize / 2f, y)));
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }
    }
}
