package com.ralrenor.utecPartner.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager of the expert lists and the centre carousels.
 */
public class InfilineScrolLL extends LinearLayoutManager {

    public InfilineScrolLL(Context context) {
        super(context);
    }

    public InfilineScrolLL(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
