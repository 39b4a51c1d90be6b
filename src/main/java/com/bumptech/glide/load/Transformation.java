/*
 * Declares a Key that turns a Resource into another for a target width and height.
 */
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {

  Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
