package com.ralrenor.utecPartner.multilevelexppandablelist;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * The nested list inside one RootAdapter child row. It measures all its rows, so that the outer
 * list shows it at full height instead of scrolling it.
 */
public class CustExpListViewChild extends ExpandableListView {

    public CustExpListViewChild(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
