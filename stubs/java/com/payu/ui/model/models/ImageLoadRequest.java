// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): an image to show with its title, text or URL and drawable.
package com.payu.ui.model.models;

public class ImageLoadRequest {
    public final String title;
    public final String url;
    public final Integer placeholder;

    public ImageLoadRequest(String title, String url, Integer placeholder) {
        this.title = title;
        this.url = url;
        this.placeholder = placeholder;
    }
}
