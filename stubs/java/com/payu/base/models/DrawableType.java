// Stand-in for PayU base models (payu-base, not served): the kind of image a PayU image load hands back.
package com.payu.base.models;

public enum DrawableType {
    Bitmap,
    PictureDrawable
}
