/*
 * Moves input focus onto the RelativeLayout it was built with whenever the view it listens to is
 * clicked.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

public final class FocusClickListener implements View.OnClickListener {
    public final RelativeLayout layout;

    public FocusClickListener(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        layout.requestFocus();
    }
}
