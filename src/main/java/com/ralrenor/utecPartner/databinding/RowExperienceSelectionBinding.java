/*
 * Base binding type that holds a card view and a text view from a row layout as public final
 * fields. The fields are set once from the subclass's constructor call and are read directly by
 * callers.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowExperienceSelectionBinding extends ViewDataBinding {

    /**
     * cardExperience receives slot 1 and tvExperience receives slot 2 from the subclass.
     */
    public RowExperienceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardExperience, MaterialTextView tvExperience) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExperience = cardExperience;
        this.tvExperience = tvExperience;
    }

    @org.jetbrains.annotations.Nullable
    public final MaterialCardView cardExperience;

    @org.jetbrains.annotations.Nullable
    public final MaterialTextView tvExperience;
    public static final int noneId = 0;
}
