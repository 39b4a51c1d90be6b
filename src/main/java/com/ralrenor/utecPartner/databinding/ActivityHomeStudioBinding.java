/*
 * Holds final references to sixteen members of a layout. Four of them, banner, mapLayout, search
 * and toolbar, are bindings of included layouts rather than views, so callers reach the nested
 * views through them. A subclass resolves the members and passes them in field order, and the
 * static inflate builds the layout and returns its binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_home_studio: the views that the app reads, handed in by ActivityHomeStudioBindingImpl in slot order.
 */
public abstract class ActivityHomeStudioBinding extends ViewDataBinding {
    public final HomeStudioBannerBinding banner;
    public final androidx.recyclerview.widget.RecyclerView centersList;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.LinearLayout frameLayout;
    public final android.widget.Button listButton;
    /**
     * listLoader and progressView are two separate loader views of the same type, found under
     * different ids.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView listLoader;
    public final androidx.recyclerview.widget.RecyclerView listRecyclerView;
    public final android.widget.ToggleButton listToggle;
    public final android.widget.Button mapButton;
    /**
     * Typed only as View, so a caller that needs a subtype must cast it.
     */
    public final android.view.View mapContent;
    public final HomeStudioMapViewBinding mapLayout;
    public final android.widget.ToggleButton mapToggle;
    public final android.widget.LinearLayout marginView;
    public final com.ralrenor.utecPartner.views.UtecLoaderView progressView;
    public final SerachBarBinding search;
    public final LayoutCommonToolbarBinding toolbar;

    /**
     * The sixteen member parameters match the fields one to one and in the same order, and each is
     * stored as given.
     */
    public ActivityHomeStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HomeStudioBannerBinding banner,
            androidx.recyclerview.widget.RecyclerView centersList,
            android.widget.LinearLayout emptyView,
            android.widget.LinearLayout frameLayout,
            android.widget.Button listButton,
            com.ralrenor.utecPartner.views.UtecLoaderView listLoader,
            androidx.recyclerview.widget.RecyclerView listRecyclerView,
            android.widget.ToggleButton listToggle,
            android.widget.Button mapButton,
            android.view.View mapContent,
            HomeStudioMapViewBinding mapLayout,
            android.widget.ToggleButton mapToggle,
            android.widget.LinearLayout marginView,
            com.ralrenor.utecPartner.views.UtecLoaderView progressView,
            SerachBarBinding search,
            LayoutCommonToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.centersList = centersList;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.listButton = listButton;
        this.listLoader = listLoader;
        this.listRecyclerView = listRecyclerView;
        this.listToggle = listToggle;
        this.mapButton = mapButton;
        this.mapContent = mapContent;
        this.mapLayout = mapLayout;
        this.mapToggle = mapToggle;
        this.marginView = marginView;
        this.progressView = progressView;
        this.search = search;
        this.toolbar = toolbar;
    }

    public static ActivityHomeStudioBinding inflate(LayoutInflater inflater) {
        // With parent null and attachToParent false, the returned binding's root has no parent;
        // the binding component passed on is null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_studio, null, false, null);
    }
}
