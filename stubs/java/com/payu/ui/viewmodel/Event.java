// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): a LiveData value that is handled once.
package com.payu.ui.viewmodel;

public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
