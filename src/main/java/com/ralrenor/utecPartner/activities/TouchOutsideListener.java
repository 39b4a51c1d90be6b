/*
 * Whenever a touch lands outside the watched view, shows the card at the activity's current
 * position again through showCardAt; the touched view and the event are not read.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.OnTouchOutsideViewListener;

public final class TouchOutsideListener implements OnTouchOutsideViewListener {

    public final VideoArticleViewPagerActivity activity;

    public TouchOutsideListener(VideoArticleViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchOutside(View view, MotionEvent event) {
        activity.showCardAt(activity.currentPosition);
    }
}
