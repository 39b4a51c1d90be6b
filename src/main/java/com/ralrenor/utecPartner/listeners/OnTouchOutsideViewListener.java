/*
 * Receives the view and the MotionEvent for a touch outside that view.
 */
package com.ralrenor.utecPartner.listeners;

import android.view.MotionEvent;
import android.view.View;

public interface OnTouchOutsideViewListener {
    void onTouchOutside(View view, MotionEvent event);
}
