package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager of the detail screens that page through plans, designs and articles.
 */
public class CustomViewPagerNew extends ViewPager {

    public CustomViewPagerNew(Context context) {
        super(context);
    }

    public CustomViewPagerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * From here on, pages settle with an ease-out curve: the pager's scroller is replaced by one
     * with EaseOutCubicInterpolator.
     */
    public void setMyScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), EaseOutCubicInterpolator.INSTANCE));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * A page of the pager and its position, as ItemPositionComparator orders them.
     */
    public static class ItemInfo {
        public int position;
    }
}
