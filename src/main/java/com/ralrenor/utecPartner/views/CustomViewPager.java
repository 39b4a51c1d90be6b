/*
 * A plain ViewPager subclass whose two constructors pass straight to ViewPager's own, adding no
 * behaviour of its own.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the plan image gallery.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
