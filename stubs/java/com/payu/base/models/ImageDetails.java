// Stand-in for PayU base models (payu-base, not served): an image with its kind (a Bitmap or a Drawable).
package com.payu.base.models;

public class ImageDetails {
    private final Object image;
    private final DrawableType type;

    public ImageDetails(Object image, DrawableType type) {
        this.image = image;
        this.type = type;
    }

    public Object getImage() {
        return image;
    }

    public DrawableType getType() {
        return type;
    }
}
