/*
 * Loads the initial_plot image, scales it to fit sourceFrame and shows it in canvasImage. It then
 * places polygonView's four corner handles over the image. Corners come from
 * activity.getDefaultPolygonPoints(); if PolygonView rejects that shape, the handles fall back to
 * the scaled bitmap's own corners. sourceFrame's width and height are non-zero only after layout
 * has run, and they set the target size.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scanlibrary.PolygonView;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TwodEditShapeImageLoader implements Runnable {
    public final TwodEditShapeActivity activity;

    public TwodEditShapeImageLoader(final TwodEditShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Drawable drawable = activity.getResources().getDrawable(R.drawable.initial_plot);
        BitmapDrawable bmDrawable;
        // The cast needs initial_plot to be a bitmap resource; any other drawable type throws
        // ClassCastException.
        bmDrawable = (BitmapDrawable) drawable;
        activity.plotBitmap = bmDrawable.getBitmap();
        if (activity.plotBitmap != null) {
            Bitmap bmp = activity.plotBitmap;

            int width = activity.sourceFrame.getWidth();
            int height = activity.sourceFrame.getHeight();

            Matrix matrix = new Matrix();
            // CENTER keeps the aspect ratio. A 1000x500 bitmap in an 800x800 frame scales by 0.8,
            // and createBitmap then returns an 800x400 bitmap.
            matrix.setRectToRect(new RectF(0, 0, bmp.getWidth(), bmp.getHeight()), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);

            //Re use bitmap to retrieve resized bitmap
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

            activity.canvasImage.setImageBitmap(bmp);
            // The bitmap read back from canvasImage is the scaled one, and its size drives both
            // the fallback corners and the polygon layout size.
            Bitmap tempBitmap = ((BitmapDrawable) activity.canvasImage.getDrawable()).getBitmap();

            // The array holds the four x values and then the four y values, each group in the 0 to
            // 3 order shown below, so it needs at least eight entries.
            float[] defaultPolygonPoints = activity.getDefaultPolygonPoints();
            ArrayList<PointF> pointFArrayList = new ArrayList<>();

            // point order:
            // 0---1
            // |   |
            // |   |
            // 2---3
            float tlX = defaultPolygonPoints[0];
            float trX = defaultPolygonPoints[1];
            float blX = defaultPolygonPoints[2];
            float brX = defaultPolygonPoints[3];

            float tlY = defaultPolygonPoints[4];
            float trY = defaultPolygonPoints[5];
            float blY = defaultPolygonPoints[6];
            float brY = defaultPolygonPoints[7];

            pointFArrayList.add(new PointF(tlX, tlY));
            pointFArrayList.add(new PointF(trX, trY));
            pointFArrayList.add(new PointF(blX, blY));
            pointFArrayList.add(new PointF(brX, brY));

            Map<Integer, PointF> source = PolygonView.getOrderedPoints(pointFArrayList);

            if (!activity.polygonView.isValidShape(source)) {
                // The fallback map uses the same 0 to 3 keys as the diagram and covers the whole
                // scaled bitmap.
                source = new HashMap<>();
                source.put(0, new PointF(0, 0));
                source.put(1, new PointF(tempBitmap.getWidth(), 0));
                source.put(2, new PointF(0, tempBitmap.getHeight()));
                source.put(3, new PointF(tempBitmap.getWidth(), tempBitmap.getHeight()));
            }
            activity.polygonView.setPoints(source);

            activity.polygonView.setVisibility(View.VISIBLE);
            activity.getResources().getDimension(R.dimen.scanPadding);

            // Adding 38 makes the polygon view 19 px larger than the bitmap on each side, centered
            // over it. An 800x400 bitmap gives 838x438.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(tempBitmap.getWidth() + 38, tempBitmap.getHeight() + 38);
            layoutParams.gravity = Gravity.CENTER;

            activity.polygonView.setLayoutParams(layoutParams);
        }
    }
}
