/*
 * Each touch-down starts a new Path, stored together with the colour chosen at that moment; later
 * moves extend it. onDraw replays the strokes in order over the background. Undo and redo shift
 * the last stroke and its colour between the drawn lists and the undone lists. getBitmap renders
 * background and strokes onto white through the same draw path.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger drawing over the view's background (a picture picked from the gallery): each stroke keeps
 * the colour chosen when it was drawn, undo takes back the last stroke and redo restores it.
 */
public class DrawModelView extends View {

    /**
     * paths and colors are parallel lists: colors at index i is the colour of paths at index i.
     * Every add and remove below touches both lists of a pair, so their lengths stay equal.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    /**
     * Used as a stack: the stroke undone last is the first one redo brings back.
     */
    private final List<Path> undonePaths = new ArrayList<>();
    private final List<Integer> undoneColors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pathColor = Color.BLACK;
    private Path currentPath;

    public DrawModelView(Context context) {
        this(context, null);
    }

    public DrawModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Six density-independent pixels in screen pixels; for example, a density of 2 gives a 12
        // px line.
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only strokes begun after this call take the colour, because a stroke's colour is recorded at
     * touch-down.
     */
    public void setPathColor(int color) {
        pathColor = color;
    }

    public void onClickUndo() {
        if (!paths.isEmpty()) {
            undonePaths.add(paths.remove(paths.size() - 1));
            undoneColors.add(colors.remove(colors.size() - 1));
            invalidate();
        }
    }

    public void onClickRedo() {
        if (!undonePaths.isEmpty()) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            colors.add(undoneColors.remove(undoneColors.size() - 1));
            invalidate();
        }
    }

    /** The background and the strokes as one picture, or null while the view has no size. */
    public Bitmap getBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes first, so transparent parts of the background come out white in the
        // ARGB bitmap rather than transparent.
        canvas.drawColor(Color.WHITE);
        // draw paints the view's background and then calls onDraw, so the strokes land on top of
        // the picture.
        draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing in list order puts later strokes over earlier ones.
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // The path is listed as soon as the finger goes down, so it shows while it is
                // being drawn: later lineTo calls grow this same object.
                paths.add(currentPath);
                colors.add(pathColor);
                // A new stroke ends what redo could bring back.
                undonePaths.clear();
                undoneColors.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // currentPath is still null if a move arrives before any touch-down.
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
            default:
                // Other actions, such as a second finger or a cancel, neither extend the stroke
                // nor redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
