/*
 * Holds three nested bindings for included layouts, an app bar and two pages, plus three views
 * from layout activity_site_diagram_activity3_d: two arrow images and a loader. The constructor
 * assigns them once, in the order the Impl class passes its slots.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_site_diagram_activity3_d: the views that the app reads, handed in by ActivitySiteDiagramActivity3DBindingImpl in slot order.
 */
public abstract class ActivitySiteDiagramActivity3DBinding extends ViewDataBinding {
    public final AppBarBinding appBar;
    /**
     * firstPage and secondPage are the bindings of layouts layout_site_diagram_pop_up and
     * layout_site_diagram_image_upload, not views; their views are reached through them.
     */
    public final LayoutSiteDiagramPopUpBinding firstPage;
    public final LayoutSiteDiagramImageUploadBinding secondPage;
    public final android.widget.ImageView backArrow;
    public final android.widget.ImageView nextArrow;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;

    public ActivitySiteDiagramActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBinding appBar,
            LayoutSiteDiagramPopUpBinding firstPage,
            LayoutSiteDiagramImageUploadBinding secondPage,
            android.widget.ImageView backArrow,
            android.widget.ImageView nextArrow,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstPage = firstPage;
        this.secondPage = secondPage;
        this.backArrow = backArrow;
        this.nextArrow = nextArrow;
        this.utecLoader = utecLoader;
    }
}
