// Stand-in for SimpleCropView (com.isseiaoki.simplecropview), written from the app's callers: an image view
// that loads an image off the main thread and, while cropping is enabled, shows a crop frame the user
// moves and resizes. The frame's place in the image is kept in the static bbox as "left,top,right,bottom"
// pixels of the image, where the app reads it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
    /**
     * Only three modes here, while SimpleCropView's enum also has fixed ratios such as RATIO_4_3
     * and RATIO_16_9, and CIRCLE and CUSTOM. FIT_IMAGE acts exactly as FREE does here, with no
     * ratio kept, unlike the library, which holds the frame to the image's ratio.
     */
    public enum CropMode { FIT_IMAGE, SQUARE, FREE }

    /** The crop frame of the view last changed, in the image's pixels. */
    public static String bbox = "";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private RectF frame = new RectF();
    private boolean cropEnabled = true;
    private float initialFrameScale = 1f;
    private CropMode cropMode = CropMode.FREE;
    private int dragging = -1;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Decodes the image off the main thread (a thumbnail of at most the view's size when asked), then shows it. */
    public void loadAsync(Uri source, RectF initialFrameRect, boolean useThumbnail, LoadCallback callback) {
        final int width = getWidth(), height = getHeight();
        EXECUTOR.submit(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (useThumbnail && width > 0 && height > 0) {
                    byte[] bytes = readAll(in);
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
                    options.inJustDecodeBounds = false;
                    post(bytes, options, initialFrameRect, callback);
                } else {
                    post(readAll(in), options, initialFrameRect, callback);
                }
            } catch (Exception e) {
                main.post(() -> {
                    if (callback != null) callback.onError(e);
                });
            }
        });
    }

    private void post(byte[] bytes, BitmapFactory.Options options, RectF initialFrameRect, LoadCallback callback) {
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        main.post(() -> {
            if (decoded == null) {
                if (callback != null) callback.onError(new IllegalArgumentException("Not an image"));
                return;
            }
            setImageBitmap(decoded);
            if (initialFrameRect != null) setFrame(new RectF(initialFrameRect));
            if (callback != null) callback.onSuccess();
        });
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        if (bitmap != null) {
            float scale = initialFrameScale <= 0 ? 1f : Math.min(1f, initialFrameScale);
            float width = bitmap.getWidth() * scale, height = bitmap.getHeight() * scale;
            if (cropMode == CropMode.SQUARE) width = height = Math.min(width, height);
            setFrame(new RectF((bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    (bitmap.getWidth() + width) / 2, (bitmap.getHeight() + height) / 2));
        }
    }

    /** The share of the image the frame first covers. */
    public void setInitialFrameScale(float initialFrameScale) {
        this.initialFrameScale = initialFrameScale;
    }

    public void setCropMode(CropMode cropMode) {
        this.cropMode = cropMode;
        setImageBitmap(bitmap);
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        invalidate();
    }

    public RectF getActualCropRect() {
        return new RectF(frame);
    }

    /** The part of the image inside the frame. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(frame.left)), top = Math.max(0, Math.round(frame.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height()));
        return width <= 0 || height <= 0 ? null : Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private void setFrame(RectF frame) {
        this.frame = frame;
        bbox = String.format(Locale.US, "%d,%d,%d,%d", Math.round(frame.left), Math.round(frame.top),
                Math.round(frame.right), Math.round(frame.bottom));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled || bitmap == null) return;
        RectF shown = new RectF(frame);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        // Only the outline and the four corner handles are drawn: no dimmed overlay outside the
        // frame and no guide lines, both of which SimpleCropView draws.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(shown, paint);
        paint.setStyle(Paint.Style.FILL);
        float r = 6 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(shown.left, shown.top, r, paint);
        canvas.drawCircle(shown.right, shown.top, r, paint);
        canvas.drawCircle(shown.left, shown.bottom, r, paint);
        canvas.drawCircle(shown.right, shown.bottom, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cropEnabled || bitmap == null) return super.onTouchEvent(event);
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        float reach = inverse.mapRadius(24 * getResources().getDisplayMetrics().density);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
                dragging = -1;
                for (int i = 0; i < 4 && dragging < 0; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= reach) dragging = i;
                }
                if (dragging < 0 && frame.contains(x, y)) dragging = 4;
                lastX = x;
                lastY = y;
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                RectF next = new RectF(frame);
                if (dragging == 4) {
                    next.offset(Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, x - lastX)),
                            Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, y - lastY)));
                } else if (dragging >= 0) {
                    float cx = Math.max(0, Math.min(bitmap.getWidth(), x)), cy = Math.max(0, Math.min(bitmap.getHeight(), y));
                    // Each dragged corner moves its edges freely, so SQUARE shapes only the first
                    // frame; SimpleCropView keeps the mode's ratio while a corner is dragged.
                    if (dragging % 2 == 0) next.left = Math.min(cx, frame.right - 10);
                    else next.right = Math.max(cx, frame.left + 10);
                    if (dragging < 2) next.top = Math.min(cy, frame.bottom - 10);
                    else next.bottom = Math.max(cy, frame.top + 10);
                }
                lastX = x;
                lastY = y;
                setFrame(next);
                return true;
            default:
                dragging = -1;
                return true;
        }
    }
}
