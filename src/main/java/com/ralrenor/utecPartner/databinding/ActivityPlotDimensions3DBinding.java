/*
 * Exposes the plot dimension screen's views to callers. These are two nested bindings for the
 * included app bar and the bottom next/previous bar, text views named for each side of the plot,
 * EditText inputs for length and width, a reset text and a loader view. A subclass finds these
 * views in the inflated tree and passes them to the constructor. This base keeps the ones it
 * exposes as final fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPlotDimensions3DBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar; its views are reached through its own fields.
     */
    @NonNull
    public final AppBarBinding appBar;

    /**
     * Binding of the included bottom next/previous layout, not a plain view.
     */
    @NonNull
    public final IncludeBottomNextPrevLayoutBinding bottomLayout;

    @NonNull
    public final TextView bottomSidePlotLength;

    @NonNull
    public final TextView leftSidePlotWidth;

    /**
     * Editable length value; plotWidth below is its width counterpart.
     */
    @NonNull
    public final EditText plotLength;

    @NonNull
    public final RelativeLayout plotRl;

    @NonNull
    public final EditText plotWidth;

    @NonNull
    public final TextView reset;

    @NonNull
    public final TextView rightSidePlotWidth;

    @NonNull
    public final TextView topSidePlotLength;

    @NonNull
    public final UtecLoaderView utecLoaderView;

    /**
     * Every id-bearing view arrives sorted by name, from appBar to viewTwo, so a subclass must
     * pass them in exactly this order; nested includes arrive as bindings, not views.
     */
    public ActivityPlotDimensions3DBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppBarBinding appBar, ImageView arrow,
                                           IncludeBottomNextPrevLayoutBinding bottomLayout,
                                           TextView bottomSidePlotLength, TextView dimensionPlot,
                                           ImageView initialPlot, TextView leftSidePlotWidth,
                                           TextView oneSide, TextView plotAreaWrapper,
                                           TextView plotAreaWrapperPlotWidth, EditText plotLength,
                                           RelativeLayout plotRl, EditText plotWidth,
                                           TextView reset, ImageView rightArrowLine,
                                           TextView rightSidePlotWidth, ImageView road,
                                           View seperator, TextView topSidePlotLength,
                                           UtecLoaderView utecLoaderView, View viewOne,
                                           View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;


        this.bottomLayout = bottomLayout;
        this.bottomSidePlotLength = bottomSidePlotLength;

        this.leftSidePlotWidth = leftSidePlotWidth;

        this.plotLength = plotLength;
        this.plotRl = plotRl;
        this.plotWidth = plotWidth;
        this.reset = reset;

        this.rightSidePlotWidth = rightSidePlotWidth;

        this.topSidePlotLength = topSidePlotLength;
        this.utecLoaderView = utecLoaderView;
    }
}
