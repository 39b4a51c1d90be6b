// Stand-in for the RangeSeekBar library (com.jaygoo.widget), written from the app's callers: a bar with a
// left thumb (and a right one once setProgress(left, right) is used) that the user drags; it draws the
// track, the chosen range, the thumbs and an indicator text, and reports the range chosen.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f, max = 100f, minInterval = 0f;
    private boolean range;
    private boolean enableThumbOverlap = true;
    private int progressColor = 0xFFFF9800, progressDefaultColor = 0xFFD7D7D7;
    private DecimalFormat indicatorTextDecimalFormat = new DecimalFormat("0");
    private String indicatorTextStringFormat = "%s";
    private String indicatorText;
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Any attribute whose name ends in min or max is read, whatever its namespace, and
                // every other attribute is ignored; the library reads its own styled attributes
                // such as rsb_min, rsb_max and rsb_mode.
                if (name.endsWith("min")) min = attrs.getAttributeFloatValue(i, min);
                else if (name.endsWith("max")) max = attrs.getAttributeFloatValue(i, max);
            }
        }
        leftSeekBar.value = min;
        rightSeekBar.value = max;
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public float getMinInterval() {
        return minInterval;
    }

    /** Sets the values the bar spans and the least distance kept between the two thumbs. */
    public void setRange(float min, float max, float minInterval) {
        // No check is made here, so any min, max and minInterval are taken; the library throws
        // IllegalArgumentException when max is not above min, or when minInterval is negative or
        // not below max - min.
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        move(leftSeekBar.value, range ? rightSeekBar.value : max);
    }

    public void setProgress(float value) {
        move(value, rightSeekBar.value);
    }

    /** Shows two thumbs and moves both. */
    public void setProgress(float leftValue, float rightValue) {
        // Calling this turns on the second thumb in this stub; the library takes single or range
        // mode from rsb_mode or setSeekBarMode, not from setProgress.
        range = true;
        move(leftValue, rightValue);
    }

    /** Values are kept inside the range and apart by the least interval. */
    private void move(float leftValue, float rightValue) {
        float left = clamp(leftValue);
        float right = clamp(Math.max(rightValue, left + minInterval));
        leftSeekBar.value = left;
        rightSeekBar.value = right;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorTextDecimalFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setIndicatorTextStringFormat(String format) {
        indicatorTextStringFormat = format;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressDefaultColor(int color) {
        progressDefaultColor = color;
        invalidate();
    }

    public void setEnableThumbOverlap(boolean enable) {
        enableThumbOverlap = enable;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + radius(), width = getWidth() - getPaddingRight() - radius() - left;
        return max == min ? left : left + width * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float left = getPaddingLeft() + radius(), width = getWidth() - getPaddingRight() - radius() - left;
        return width <= 0 ? min : clamp(min + (x - left) / width * (max - min));
    }

    private String indicator(SeekBar bar) {
        String text = indicatorText != null ? indicatorText : indicatorTextDecimalFormat.format(bar.value);
        try {
            return String.format(indicatorTextStringFormat, text);
        } catch (RuntimeException e) {
            return indicatorTextStringFormat;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius() * 2 + paint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - radius();
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(progressDefaultColor);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(progressColor);
        canvas.drawLine(range ? xOf(leftSeekBar.value) : xOf(min), y, xOf(range ? rightSeekBar.value : leftSeekBar.value), y, paint);
        drawThumb(canvas, leftSeekBar, y);
        if (range) drawThumb(canvas, rightSeekBar, y);
    }

    private void drawThumb(Canvas canvas, SeekBar bar, float y) {
        float x = xOf(bar.value), r = radius();
        Drawable thumb = bar.thumbDrawableId != 0 ? getContext().getDrawable(bar.thumbDrawableId) : null;
        if (thumb != null) {
            thumb.setBounds((int) (x - r), (int) (y - r), (int) (x + r), (int) (y + r));
            thumb.draw(canvas);
        } else {
            canvas.drawCircle(x, y, r, paint);
        }
        String text = indicator(bar);
        canvas.drawText(text, x - paint.measureText(text) / 2, y - r - paint.getTextSize() / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = !range || Math.abs(value - leftSeekBar.value) <= Math.abs(value - rightSeekBar.value)
                        ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragging == leftSeekBar);
                // fall through: the thumb jumps to where the bar was touched
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) return false;
                float gap = enableThumbOverlap ? minInterval : Math.max(minInterval, (max - min) / 100f);
                if (range && dragging == leftSeekBar) value = Math.min(value, rightSeekBar.value - gap);
                if (range && dragging == rightSeekBar) value = Math.max(value, leftSeekBar.value + gap);
                dragging.value = clamp(value);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, leftSeekBar.value, rightSeekBar.value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && listener != null) listener.onStopTrackingTouch(this, dragging == leftSeekBar);
                dragging = null;
                return true;
            default:
                return true;
        }
    }
}
