/*
 * Shared singleton observer: on a true value it calls refresh on the controller of the static
 * WidgetManager instance. A null manager or controller stops it without notice.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.WidgetController;
import com.payu.ui.model.widgets.WidgetManager;

public final class WidgetRefreshObserver implements Observer {
    /**
     * Holds no activity reference, so the one instance can be shared between observers.
     */
    public static final WidgetRefreshObserver INSTANCE = new WidgetRefreshObserver();

    @Override
    public final void onChanged(Object o) {
        Boolean value = (Boolean) o;
        // A null value throws here when unboxed, and false does nothing.
        if (value) {
            WidgetManager widgetManager = WidgetManager.instance;
            if (widgetManager != null && widgetManager != null) {
                WidgetController widgetController = widgetManager.widgetController;
                if (widgetController != null) {
                    widgetController.refresh();
                }
            }
        }
    }
}
