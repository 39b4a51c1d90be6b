/*
 * Gives a view a rounded-rectangle outline with corner radius 20 whose bottom extends 20 pixels
 * past the view.
 */
package com.ralrenor.utecPartner.adapters;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class PlansInfoOutlineProvider extends ViewOutlineProvider {

    public PlansInfoOutlineProvider(final PlansInfoGalleryCarouselAdapter adapter) {}

    @Override
    public void getOutline(View view, Outline outline) {
        // A view 100 pixels high gets an outline 120 high, which pushes the bottom rounded corners
        // outside the view's bounds.
        outline.setRoundRect(
                0,
                0,
                view.getWidth(),
                (int) (view.getHeight() + 20.0F),
                20.0F);
    }
}
