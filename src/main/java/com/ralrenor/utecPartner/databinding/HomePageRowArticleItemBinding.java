/*
 * Keeps nine views of the home_page_row_article_item layout, four ImageViews and five TextViews,
 * as final public fields. The Impl subclass locates and casts each view and passes them in slot
 * order; the constructor assigns every field once, and callers read them directly.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_row_article_item: the views that the app reads, handed in by HomePageRowArticleItemBindingImpl in slot order.
 */
public abstract class HomePageRowArticleItemBinding extends ViewDataBinding {
    public final android.widget.ImageView C;
    public final android.widget.ImageView D;
    public final android.widget.ImageView E;
    public final android.widget.TextView F;
    public final android.widget.TextView G;
    public final android.widget.TextView H;
    public final android.widget.TextView I;
    public final android.widget.ImageView J;
    public final android.widget.TextView K;

    /**
     * Parameters 1 to 3 and 8 are ImageViews and the rest TextViews, matching the casts in the
     * subclass constructor; reordering either side would put views in the wrong fields or make a
     * cast throw.
     */
    public HomePageRowArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView C,
            android.widget.ImageView D,
            android.widget.ImageView E,
            android.widget.TextView F,
            android.widget.TextView G,
            android.widget.TextView H,
            android.widget.TextView I,
            android.widget.ImageView J,
            android.widget.TextView K) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
    }
}
