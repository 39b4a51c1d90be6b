/*
 * Holds the six views of the mandatory_item_stage layout in public final fields, set once by the
 * constructor. MandatoryItemStageBindingImpl finds all six by id and passes them in slot order 1
 * to 6, from imgStage to tvTitle.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_stage: the views that the app reads, handed in by MandatoryItemStageBindingImpl in slot order.
 */
public abstract class MandatoryItemStageBinding extends ViewDataBinding {
    public final android.widget.ImageView imgStage;
    public final com.google.android.material.card.MaterialCardView layoutStageCard;
    public final android.widget.LinearLayout layoutStageItem;
    public final android.widget.TextView txtStageName;
    public final android.view.View viewDisabledOverlay;
    public final android.widget.TextView tvTitle;

    /**
     * Positional parameters. Their order must match the impl's casts exactly.
     */
    public MandatoryItemStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgStage,
            com.google.android.material.card.MaterialCardView layoutStageCard,
            android.widget.LinearLayout layoutStageItem,
            android.widget.TextView txtStageName,
            android.view.View viewDisabledOverlay,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStage = imgStage;
        this.layoutStageCard = layoutStageCard;
        this.layoutStageItem = layoutStageItem;
        this.txtStageName = txtStageName;
        this.viewDisabledOverlay = viewDisabledOverlay;
        this.tvTitle = tvTitle;
    }
}
