/*
 * Holds the views of the project details screen as public final fields, so callers can reach the
 * text views, the image RecyclerView and the services container without lookups. Every field is
 * set once, from the constructor's arguments, which a subclass supplies after it has collected
 * them from the inflated layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_partner_project_details: the views that the app reads, handed in by ActivityPartnerProjectDetailsBindingImpl in slot order.
 */
public abstract class ActivityPartnerProjectDetailsBinding extends ViewDataBinding {
    public final android.widget.TextView completionYear;
    public final android.widget.TextView floorCount;
    public final androidx.recyclerview.widget.RecyclerView imagesList;
    public final android.widget.TextView plotArea;
    public final android.widget.TextView projectLocation;
    public final android.widget.TextView projectTitle;
    public final android.widget.TextView roomCount;
    public final android.widget.TextView servicesHeading;
    public final android.widget.LinearLayout servicesLayout;
    /**
     * Not a View but the binding of the included common toolbar layout; its own fields give access
     * to the toolbar's views.
     */
    public final LayoutCommonToolbarBinding toolbar;

    public ActivityPartnerProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView completionYear,
            android.widget.TextView floorCount,
            androidx.recyclerview.widget.RecyclerView imagesList,
            android.widget.TextView plotArea,
            android.widget.TextView projectLocation,
            android.widget.TextView projectTitle,
            android.widget.TextView roomCount,
            android.widget.TextView servicesHeading,
            android.widget.LinearLayout servicesLayout,
            LayoutCommonToolbarBinding toolbar) {
        // The base class gets the component, the root and the count of observed fields; the view
        // fields are assigned after it returns, and none is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.completionYear = completionYear;
        this.floorCount = floorCount;
        this.imagesList = imagesList;
        this.plotArea = plotArea;
        this.projectLocation = projectLocation;
        this.projectTitle = projectTitle;
        this.roomCount = roomCount;
        this.servicesHeading = servicesHeading;
        this.servicesLayout = servicesLayout;
        this.toolbar = toolbar;
    }
}
