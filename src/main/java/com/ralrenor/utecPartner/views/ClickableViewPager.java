/*
 * Detects taps with a GestureDetector fed by the pager's touch listener. Both constructors run
 * setup, so the detector is installed whether the pager is built in code or inflated from a
 * layout.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports a tap on its current page to an OnItemClickListener; swiping still works,
 * because GestureTouchListener lets the pager handle every touch too.
 */
public class ClickableViewPager extends ViewPager {

    private OnItemClickListener onItemClickListener;

    public ClickableViewPager(Context context) {
        super(context);
        setup();
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        GestureDetector tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a listener, the tap is still reported as handled but nothing else
                // happens.
                if (onItemClickListener != null) {
                    // The position passed on is the index of the page on screen, not of the
                    // touched point.
                    onItemClickListener.onItemClick(getCurrentItem());
                }
                return true;
            }
        });
        setOnTouchListener(new GestureTouchListener(tapDetector));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
