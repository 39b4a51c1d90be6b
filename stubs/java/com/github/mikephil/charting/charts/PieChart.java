// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's callers: a pie chart
// that draws the slices of the data it is given (colours, labels, hole) and reports the slice tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Extends View here, whereas the library's PieChart is a ViewGroup through its Chart base class.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Neither the description nor the legend is ever drawn here, though the library draws both
     * while they are enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private float holeRadius = 50f, transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    /**
     * These flags are only stored: no drag rotation, centre text or markers happen here, while the
     * library acts on each of them.
     */
    private boolean rotationEnabled = true, drawCenterText = true, drawEntryLabels = true, drawMarkers = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private OnChartValueSelectedListener listener;
    private int selected = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        selected = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Redraws after the data set was changed in place. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Room kept around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private RectF circle() {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offsetLeft * density, top = getPaddingTop() + offsetTop * density;
        float right = getWidth() - getPaddingRight() - offsetRight * density;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * density;
        float size = Math.max(0, Math.min(right - left, bottom - top));
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        return new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) total += Math.abs(entry.getY());
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        if (total == 0) return;
        RectF oval = circle();
        float radius = oval.width() / 2, density = getResources().getDisplayMetrics().density;
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getY()) / total;
            RectF slice = new RectF(oval);
            if (i == selected) {
                double middle = Math.toRadians(angle + sweep / 2);
                float shift = set.getSelectionShift() * density;
                slice.offset((float) (Math.cos(middle) * shift), (float) (Math.sin(middle) * shift));
            }
            paint.setColor(set.getColor(i));
            // Slice space is taken as degrees of arc here, so 2 trims 2 degrees from each slice,
            // whereas the library takes dp, clamped to 0 to 20.
            canvas.drawArc(slice, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * transparentCircleRadius / 100f, paint);
        }
        paint.setColor(holeColor);
        canvas.drawCircle(oval.centerX(), oval.centerY(), radius * holeRadius / 100f, paint);
        // Slice values are never drawn, so the data set's value colour, size and typeface have no
        // effect, while the library draws values by default.
        if (!drawEntryLabels) return;
        paint.setColor(entryLabelColor);
        paint.setTextSize(entryLabelTextSize * density);
        paint.setTypeface(entryLabelTypeface);
        float labelRadius = radius * (1 + holeRadius / 100f) / 2;
        angle = 270f;
        for (PieEntry entry : entries) {
            float sweep = 360f * Math.abs(entry.getY()) / total;
            String label = entry.getLabel();
            if (label != null && !label.isEmpty()) {
                double middle = Math.toRadians(angle + sweep / 2);
                float x = oval.centerX() + (float) Math.cos(middle) * labelRadius;
                float y = oval.centerY() + (float) Math.sin(middle) * labelRadius;
                canvas.drawText(label, x - paint.measureText(label) / 2, y + paint.getTextSize() / 3, paint);
            }
            angle += sweep;
        }
    }

    /** The slice under the point, or -1 outside the ring. */
    public int indexAt(float x, float y) {
        if (data == null || data.getDataSet() == null) return -1;
        RectF oval = circle();
        float dx = x - oval.centerX(), dy = y - oval.centerY(), radius = oval.width() / 2;
        double distance = Math.hypot(dx, dy);
        if (distance > radius || distance < radius * holeRadius / 100f) return -1;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - 270 + 720) % 360, start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += 360.0 * Math.abs(entries.get(i).getY()) / total;
            if (angle < start) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int index = indexAt(event.getX(), event.getY());
        selected = index == selected ? -1 : index;
        invalidate();
        if (listener != null) {
            if (selected < 0) listener.onNothingSelected();
            else listener.onValueSelected(data.getDataSet().getEntries().get(selected), new Highlight(selected, 0));
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
