/*
 * Holds final references to the six views of one project list row, so callers can reach them
 * without looking up ids. The subclass resolves each view and passes it to the constructor, which
 * stores it once.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_list_item: the views that the app reads, handed in by PartnerProjectListItemBindingImpl in slot order.
 */
public abstract class PartnerProjectListItemBinding extends ViewDataBinding {
    public final android.widget.ImageView editButton;
    public final android.widget.TextView photoCount;
    public final android.widget.ImageView projectImage;
    public final android.widget.TextView projectLocation;
    public final android.widget.TextView projectTitle;
    public final android.widget.Button viewButton;

    /**
     * Arguments must arrive in the subclass's slot order, slots 1 to 6. If two are swapped, a view
     * is stored under the wrong field name, or its cast fails before this constructor runs.
     */
    public PartnerProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView editButton,
            android.widget.TextView photoCount,
            android.widget.ImageView projectImage,
            android.widget.TextView projectLocation,
            android.widget.TextView projectTitle,
            android.widget.Button viewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.photoCount = photoCount;
        this.projectImage = projectImage;
        this.projectLocation = projectLocation;
        this.projectTitle = projectTitle;
        this.viewButton = viewButton;
    }
}
