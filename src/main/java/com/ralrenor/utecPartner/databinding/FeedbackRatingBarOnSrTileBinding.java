/*
 * Abstract binding for a rating row on a tile. The five image views exp1 to exp5 are kept as
 * public fields for callers to update. The implementation also passes in a container and two text
 * views.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackRatingBarOnSrTileBinding extends ViewDataBinding {

    public final android.widget.ImageView exp1;
    public final android.widget.ImageView exp2;
    public final android.widget.ImageView exp3;
    public final android.widget.ImageView exp4;
    public final android.widget.ImageView exp5;

    public FeedbackRatingBarOnSrTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView exp1
        , android.widget.ImageView exp2
        , android.widget.ImageView exp3
        , android.widget.ImageView exp4
        , android.widget.ImageView exp5
        , androidx.appcompat.widget.LinearLayoutCompat expressionView
        , android.widget.TextView strExperiance
        , android.widget.TextView strServices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation supplies these from slots 4 to 8 in order, so exp1 here is the view
        // whose id is exp1, and so on up to exp5.
        this.exp1 = exp1;
        this.exp2 = exp2;
        this.exp3 = exp3;
        this.exp4 = exp4;
        this.exp5 = exp5;
    }
}
