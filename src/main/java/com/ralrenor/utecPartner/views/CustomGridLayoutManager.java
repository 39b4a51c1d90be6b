/*
 * Passes span count and orientation straight to StaggeredGridLayoutManager and adds no layout
 * behaviour of its own.
 */
package com.ralrenor.utecPartner.views;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid of the style list.
 */
public class CustomGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
