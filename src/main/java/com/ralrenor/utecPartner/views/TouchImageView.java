/*
 * On the first touch, the matrix that the layout's scale type produced is copied into fitMatrix
 * and the scale type switches to MATRIX. From then on, pinches and drags add up in zoomMatrix.
 * applyMatrix applies fitMatrix and then zoomMatrix, works out the correction that keeps the edges
 * in place, and writes that correction back into zoomMatrix as well, so each gesture starts from
 * the corrected position.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch (from 1x to 4x) and pans while zoomed in; while zoomed in, the
 * parent (a ViewPager) leaves the drags to it.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final Matrix fitMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * 1 means the fitted size; onScale keeps the value between 1 and MAX_ZOOM.
     */
    private float currentZoom = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamping changes the factor actually applied: at zoom 3 with a gesture factor of
                // 1.5, the result 4.5 is cut to 4, so the picture scales by 4/3.
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * detector.getScaleFactor()));
                float factor = zoom / currentZoom;
                currentZoom = zoom;
                // Scaling around the pinch focus keeps the point between the fingers in place on
                // screen.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Zooming starts from the picture as the layout's scale type shows it.
            fitMatrix.set(getImageMatrix());
            zoomMatrix.reset();
            currentZoom = 1f;
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // There is no panning during a pinch, so scaling moves don't also drag the
                // picture, and none at 1x, where the picture only fits.
                if (!scaleDetector.isInProgress() && currentZoom > 1f) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger of two lifts, tracking moves to the other, so the next move
                // doesn't jump by the distance between them.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        if (getParent() != null) {
            // While zoomed in, the parent is asked not to intercept, so drags pan the picture
            // instead of changing pages. At 1x, the parent may take them back.
            getParent().requestDisallowInterceptTouchEvent(currentZoom > 1f);
        }
        return true;
    }

    /** Shows the zoomed picture, moved back so that no gap opens between its edges and the view's. */
    private void applyMatrix() {
        Matrix matrix = new Matrix(fitMatrix);
        matrix.postConcat(zoomMatrix);
        // Mapping the drawable's own size through the combined matrix gives the rectangle the
        // picture fills on screen.
        RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(bounds);
        float dx = fix(bounds.left, bounds.right, getWidth());
        float dy = fix(bounds.top, bounds.bottom, getHeight());
        // Writing the correction into zoomMatrix too makes the clamped position last past this
        // call.
        zoomMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    private static float fix(float start, float end, float size) {
        // If the picture fits within the view, it is centred: with size 100, start 10 and end 70,
        // the result is 20 − 10 = 10, moving it to 20–80. Otherwise a gap at the start or end is
        // closed: with start −50, end 80 and size 100, it shifts by 20.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
