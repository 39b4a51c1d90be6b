/*
 * Stores six of the nine views passed to its constructor as final public fields, under names that
 * partly differ from the parameters that feed them.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_upload_modals: the image list of a model-upload row and the view shown while it is empty.
 */
public abstract class MandatoryItemUploadModalsBinding extends ViewDataBinding {
    /**
     * Set from the sitePictureRelative argument, not from a parameter of its own name.
     */
    public final android.widget.RelativeLayout placeholderView;
    /**
     * Set from the addImageRecycleView argument.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView uploadDocText;
    public final android.widget.LinearLayout uploadInfoLinear;
    public final android.widget.RelativeLayout sampleView;

    /**
     * Callers must pass views in this parameter order, which differs from the field order above;
     * for example, the recycler view comes first here but second among the fields, and sampleView
     * is the fifth view argument.
     */
    public MandatoryItemUploadModalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView addImageRecycleView,
            android.widget.ImageView attachImage,
            android.widget.ImageView infoIcon,
            android.widget.LinearLayout linearMain,
            android.widget.RelativeLayout sampleView,
            android.widget.RelativeLayout sitePictureRelative,
            android.widget.RelativeLayout rootLayout,
            android.widget.TextView uploadDocText,
            android.widget.LinearLayout uploadInfoLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = sitePictureRelative;
        this.recyclerView = addImageRecycleView;
        this.rootLayout = rootLayout;
        this.uploadDocText = uploadDocText;
        this.uploadInfoLinear = uploadInfoLinear;
        this.sampleView = sampleView;
    }
}
