// Stand-in for the step view library (com.view.stepview), written from the app's callers: draws steps as
// icons joined by lines, each with its name under it, in the colours and icons of its state.
package com.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.List;

public abstract class StepView extends View {
    /** Icons and line colours of the steps. */
    public static class Style {
        public Drawable completedIcon, currentIcon, notCompletedIcon;
        /** The line that leads to a step not yet completed, and the one to a completed step. */
        public int incompleteLineColor = Color.LTGRAY, lineColor = Color.GREEN;
    }

    public final Style state = new Style();
    public int completedTextColor = Color.BLACK, currentTextColor = Color.BLACK, notCompletedTextColor = Color.GRAY;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected List<Step> steps = new ArrayList<>();
    protected float stepSpacing = 60f;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(12);
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps == null ? new ArrayList<>() : steps;
        requestLayout();
        invalidate();
    }

    public List<Step> getSteps() {
        return steps;
    }

    /** In sp. */
    public void setTextSize(int size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    /** Room between two steps, in dp. */
    public void setStepSpacing(float spacing) {
        stepSpacing = spacing;
        requestLayout();
        invalidate();
    }

    protected Drawable icon(Step step) {
        switch (step.getState()) {
            case COMPLETED: return state.completedIcon;
            case CURRENT: return state.currentIcon;
            default: return state.notCompletedIcon;
        }
    }

    protected int textColor(Step step) {
        switch (step.getState()) {
            case COMPLETED: return completedTextColor;
            case CURRENT: return currentTextColor;
            default: return notCompletedTextColor;
        }
    }

    protected void drawIcon(Canvas canvas, Step step, float cx, float cy, float radius) {
        Drawable icon = icon(step);
        if (icon != null) {
            icon.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
            icon.draw(canvas);
        } else {
            paint.setColor(step.getState() == Step.State.NOT_COMPLETED ? state.incompleteLineColor : state.lineColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
