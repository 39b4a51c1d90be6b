// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), written from the app's callers: shows
// an image with a crop frame that the user moves by its middle and resizes by its corners, and gives the
// part of the image inside the frame.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    /** The image cropped and where it was saved. */
    public static class CropResult {
        private final Uri originalUri, uri;

        CropResult(Uri originalUri, Uri uri) {
            this.originalUri = originalUri;
            this.uri = uri;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private CropImageOptions options = new CropImageOptions();
    private Bitmap bitmap;
    /** The frame, in the image's pixels. */
    private RectF frame = new RectF();
    private int dragging = -1;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Of the options, snapRadius is never read in this view, so the frame does not snap to the
     * image's edges as the library's frame does.
     */
    public void setOptions(CropImageOptions options) {
        this.options = options;
        setImageBitmap(bitmap);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            float width = bitmap.getWidth(), height = bitmap.getHeight();
            if (options.fixAspectRatio) {
                float ratio = options.aspectRatioX / (float) options.aspectRatioY;
                if (width / height > ratio) width = height * ratio;
                else height = width / ratio;
            }
            frame = new RectF((bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    (bitmap.getWidth() + width) / 2, (bitmap.getHeight() + height) / 2);
        }
        invalidate();
    }

    public Rect getCropRect() {
        Rect rect = new Rect();
        frame.round(rect);
        return rect;
    }

    /** The part of the image inside the frame, resized as the options ask. */
    public Bitmap getCroppedImage() {
        // Applies the output request size from the options, unlike the library, whose no-argument
        // getCroppedImage applies no resizing.
        if (bitmap == null) return null;
        Rect rect = getCropRect();
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (rect.isEmpty()) return null;
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        int width = options.outputRequestWidth, height = options.outputRequestHeight;
        if (options.outputRequestSizeOptions == RequestSizeOptions.NONE || width <= 0 || height <= 0) return cropped;
        if (options.outputRequestSizeOptions == RequestSizeOptions.RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        float scale = Math.min(width / (float) cropped.getWidth(), height / (float) cropped.getHeight());
        if (scale >= 1 && options.outputRequestSizeOptions != RequestSizeOptions.RESIZE_FIT) return cropped;
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
    }

    /**
     * The whole image is always fitted into the view and never zoomed, unlike the library, which
     * can zoom in on the crop frame.
     */
    private void updateMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0) return;
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, paint);
        RectF shown = new RectF(frame);
        matrix.mapRect(shown);
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (options.cropShape == CropShape.OVAL) outside.addOval(shown, Path.Direction.CCW);
        else outside.addRect(shown, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // The border is drawn as a rectangle even for an oval crop shape, unlike the library,
        // which draws an oval border for that shape.
        canvas.drawRect(shown, paint);
        if (options.guidelines == Guidelines.ON || options.guidelines == Guidelines.ON_TOUCH && dragging >= 0) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3, y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, paint);
                canvas.drawLine(shown.left, y, shown.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        updateMatrix();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        float reach = 24 * getResources().getDisplayMetrics().density / Math.max(1e-3f, matrix.mapRadius(1));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = corner(x, y, reach);
                if (dragging < 0 && frame.contains(x, y)) dragging = 4;
                lastX = x;
                lastY = y;
                invalidate();
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 4) {
                    float dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, x - lastX));
                    float dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (dragging >= 0) {
                    moveCorner(dragging, Math.max(0, Math.min(bitmap.getWidth(), x)), Math.max(0, Math.min(bitmap.getHeight(), y)));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragging = -1;
                invalidate();
                return true;
        }
    }

    /** 0 top left, 1 top right, 2 bottom left, 3 bottom right, -1 none near. */
    private int corner(float x, float y, float reach) {
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= reach) return i;
        }
        return -1;
    }

    private void moveCorner(int corner, float x, float y) {
        float min = 20;
        RectF next = new RectF(frame);
        if (corner % 2 == 0) next.left = Math.min(x, frame.right - min);
        else next.right = Math.max(x, frame.left + min);
        if (corner < 2) next.top = Math.min(y, frame.bottom - min);
        else next.bottom = Math.max(y, frame.top + min);
        if (options.fixAspectRatio) {
            float ratio = options.aspectRatioX / (float) options.aspectRatioY;
            float height = next.width() / ratio;
            if (corner < 2) next.top = next.bottom - height;
            else next.bottom = next.top + height;
            if (next.top < 0 || next.bottom > bitmap.getHeight()) return;
        }
        frame = next;
    }
}
