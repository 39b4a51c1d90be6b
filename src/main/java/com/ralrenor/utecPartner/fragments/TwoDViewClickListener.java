/*
 * Click handler in a VisualizationDetailsFragment that highlights firstButton and greys the other
 * two. When the design has 2D images, it also sets planType to "2D" and shows those images in the
 * zoom view with the layout plan label.
 */
package com.ralrenor.utecPartner.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

public final class TwoDViewClickListener implements View.OnClickListener
{
    public final VisualizationDetailsFragment visualizationFragment;

    public final RadioButton firstButton;

    public final RadioButton secondButton;

    public final RadioButton thirdButton;

    public TwoDViewClickListener(final VisualizationDetailsFragment visualizationFragment, final RadioButton firstButton, final RadioButton secondButton, final RadioButton thirdButton)
    {
        this.visualizationFragment = visualizationFragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final void onClick(View view)
    {
        // The styling matches the 3D handler exactly, with firstButton always highlighted, so the
        // order the caller passes the buttons in decides which one marks the 2D view.
        firstButton.setTextColor(Color.parseColor("#ffffff"));
        secondButton.setTextColor(Color.parseColor("#67677d"));
        thirdButton.setTextColor(Color.parseColor("#67677d"));
        firstButton.setBackgroundResource(R.drawable.radio_group_active);
        secondButton.setBackgroundResource(R.drawable.buttonclickgrey);
        thirdButton.setBackgroundResource(R.drawable.buttonclickgrey);
        VRDesignLibraryDetailResult designDetail = visualizationFragment.vrResponse;
        // A null vrResponse, a null list or an empty list skips the update; the restyle above has
        // already run, so the highlight moves while planType and the images stay unchanged.
        if (designDetail != null && designDetail.getTwoDimensionalImages() != null
                && visualizationFragment.vrResponse.getTwoDimensionalImages().size() > 0)
        {
            // planType is set before updateZoomImages so the fragment's type already reads "2D"
            // when the new images are shown.
            visualizationFragment.planType.setType("2D");
            visualizationFragment.updateZoomImages(visualizationFragment.vrResponse.getTwoDimensionalImages(),
                    visualizationFragment.context.getResources().getString(R.string.layout_plan));
        }
    }
}
