package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_row_article_item: the views that the app reads, handed in by HomePageRowArticleItemBindingImpl in slot order.
 */
public abstract class HomePageRowArticleItemBinding extends ViewDataBinding {
    public final android.view.View C;
    public final android.view.View D;
    public final android.view.View E;
    public final android.widget.TextView F;
    public final android.view.View G;
    public final android.widget.TextView H;
    public final android.widget.TextView I;
    public final android.widget.ImageView J;
    public final android.view.View K;

    public HomePageRowArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View C,
            android.view.View D,
            android.view.View E,
            android.widget.TextView F,
            android.view.View G,
            android.widget.TextView H,
            android.widget.TextView I,
            android.widget.ImageView J,
            android.view.View K) {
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
