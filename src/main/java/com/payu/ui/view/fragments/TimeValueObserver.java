/*
 * Copies each observed Long into the message fragment's timeValue field without touching any view.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class TimeValueObserver implements Observer {
    public final MessageFragment messageFragment;

    public TimeValueObserver(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.messageFragment.timeValue = (Long) value;
    }
}
