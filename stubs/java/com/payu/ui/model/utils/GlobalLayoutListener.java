// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): keeps a loading overlay as tall as the layout it covers,
// and hands itself back through the given reference so that the caller can remove it.
package com.payu.ui.model.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Ref;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View parent;
    private final View overlay;

    public GlobalLayoutListener(Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener> self, View parent, View overlay) {
        this.parent = parent;
        this.overlay = overlay;
        self.element = this;
    }

    @Override
    public void onGlobalLayout() {
        if (parent == null || overlay == null) {
            return;
        }
        ViewGroup.LayoutParams params = overlay.getLayoutParams();
        if (params != null && params.height != parent.getHeight()) {
            params.height = parent.getHeight();
            overlay.setLayoutParams(params);
        }
    }
}
