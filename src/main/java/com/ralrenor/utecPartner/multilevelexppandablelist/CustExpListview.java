package com.ralrenor.utecPartner.multilevelexppandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The top-level list of the detailed estimate screens (R.id.lst_stage); RootAdapter fills it with
 * one group per Detail of the phase.
 */
public class CustExpListview extends ExpandableListView {

    public CustExpListview(Context context) {
        super(context);
    }

    public CustExpListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustExpListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
