// Stand-in for the step view library (com.view.stepview), written from the app's callers: the steps in a
// row, left to right.
package com.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.view.stepview.models.Step;

public class HorizontalStepView extends StepView {
    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) (steps.size() * (2 * radius() + stepSpacing * density)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius() + paint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) return;
        float left = getPaddingLeft(), width = getWidth() - getPaddingRight() - left;
        float cell = width / count, cy = getPaddingTop() + radius(), r = radius();
        paint.setStrokeWidth(r / 4);
        for (int i = 1; i < count; i++) {
            Step step = steps.get(i);
            paint.setColor(step.getState() == Step.State.NOT_COMPLETED ? state.incompleteLineColor : state.lineColor);
            canvas.drawLine(left + cell * (i - 0.5f) + r, cy, left + cell * (i + 0.5f) - r, cy, paint);
        }
        for (int i = 0; i < count; i++) {
            Step step = steps.get(i);
            float cx = left + cell * (i + 0.5f);
            drawIcon(canvas, step, cx, cy, r);
            String name = step.getName() == null ? "" : step.getName();
            paint.setColor(textColor(step));
            canvas.drawText(name, cx - paint.measureText(name) / 2, cy + r + paint.getTextSize() * 1.3f, paint);
        }
    }
}
