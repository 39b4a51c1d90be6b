// Stand-in for CarouselView's image listener (com.synnapps.carouselview), written from the app's callers.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    /** Fills the ImageView of the page at position. */
    void setImageForPosition(int position, ImageView imageView);
}
