// Stand-in for ExpandableLayout (net.cachapa.expandablelayout), written from the app's callers: a
// FrameLayout whose height grows from nothing to its content's height when expanded, and back when
// collapsed, animated.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private float expansion;
    private ValueAnimator animator;
    private float target;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Always starts collapsed and ignores attrs, unlike the library, which reads el_expanded and
     * el_duration from XML.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /**
     * True only at full expansion, whereas the library also counts an expansion in progress.
     */
    public boolean isExpanded() {
        return expansion == 1f;
    }

    /** 0 collapsed, 1 collapsing, 2 expanding, 3 expanded. */
    public int getState() {
        if (animator != null && animator.isRunning()) {
            return target == 0f ? 1 : 2;
        }
        return expansion == 0f ? 0 : 3;
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    public void toggle() {
        animateTo(isExpanded() ? 0f : 1f);
    }

    private void animateTo(float target) {
        this.target = target;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
