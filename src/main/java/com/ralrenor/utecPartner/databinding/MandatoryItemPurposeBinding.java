/*
 * Holds the eight views of the mandatory_item_purpose layout in public final fields. The
 * constructor sets them once from the views that MandatoryItemPurposeBindingImpl finds. The radio
 * group and its three purpose buttons are separate fields, alongside a container, an image, a
 * title and a detail text.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_purpose: the views that the app reads, handed in by MandatoryItemPurposeBindingImpl in slot order.
 */
public abstract class MandatoryItemPurposeBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.ImageView typicalHomeLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.RadioGroup radioGroup;
    /**
     * Slots 5 to 8 hold the three purpose radio buttons and txtPurposeDetail. The impl matches
     * these by tag rather than by id.
     */
    public final android.widget.RadioButton purposeResidential;
    public final android.widget.RadioButton purposeBoth;
    public final android.widget.RadioButton purposeCommercial;
    public final android.widget.TextView txtPurposeDetail;

    /**
     * Argument order must follow slots 1 to 8 in the impl's super call. Two parameters of the same
     * type swapped would still compile but fill the wrong fields.
     */
    public MandatoryItemPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout containerLayout,
            android.widget.ImageView typicalHomeLayout,
            android.widget.TextView tvTitle,
            android.widget.RadioGroup radioGroup,
            android.widget.RadioButton purposeResidential,
            android.widget.RadioButton purposeBoth,
            android.widget.RadioButton purposeCommercial,
            android.widget.TextView txtPurposeDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.typicalHomeLayout = typicalHomeLayout;
        this.tvTitle = tvTitle;
        this.radioGroup = radioGroup;
        this.purposeResidential = purposeResidential;
        this.purposeBoth = purposeBoth;
        this.purposeCommercial = purposeCommercial;
        this.txtPurposeDetail = txtPurposeDetail;
    }
}
