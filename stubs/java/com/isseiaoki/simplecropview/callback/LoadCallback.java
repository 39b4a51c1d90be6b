// Stand-in for SimpleCropView's callback (com.isseiaoki.simplecropview), written from the app's callers.
package com.isseiaoki.simplecropview.callback;

/** Hears how loading an image into a CropImageView ended; both are called on the main thread. */
public interface LoadCallback {
    default void onSuccess() {
    }

    default void onError(Throwable e) {
    }
}
