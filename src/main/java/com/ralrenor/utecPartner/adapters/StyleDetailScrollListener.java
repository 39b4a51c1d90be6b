/*
 * Scroll listener that asks the adapter for more similar images and hides the given text view when
 * a NestedScrollView is scrolled down to its bottom.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.isseiaoki.simplecropview.CropImageView;

import java.math.BigInteger;

public final class StyleDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final StyleDetailAdapterNew adapter;
    public final String hexNumber;
    public final int position;
    public final ImageView imageView;
    public final TextView textView;

    public StyleDetailScrollListener(StyleDetailAdapterNew adapter, String hexNumber, int position, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.hexNumber = hexNumber;
        this.position = position;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Reached the bottom while scrolling down
        if (v.getChildAt(v.getChildCount() - 1) != null
                && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()
                && scrollY > oldScrollY) {
            // Reaching this line means the bottom test passed: for a 2000 px child in an 800 px
            // view it passes from scrollY 1200 on. With cropping on, the request carries a key,
            // the trimmed crop box and an offset.
            if (adapter.cropEnabled) {
                // The SHA-1 hex of hexNumber becomes a decimal string and its last eight digits
                // form the key, so a string ending "123456789012" gives 56789012.
                String digits = new BigInteger(adapter.sha1Hex(hexNumber), 16).toString();
                long parseLong = Long.parseLong(digits.substring(digits.length() - 8));
                // The offset grows by 15 before each request, so a stored 15 is sent as 30.
                adapter.offset += 15;
                adapter.loadSimilarImages(true, CropImageView.bbox.trim(), position, parseLong, adapter.offset);
            } else {
                adapter.loadSimilarImages(false, null, position, 0L, 0);
            }
            textView.setVisibility(View.GONE);
        }
    }
}
