/*
 * Declares typed references for a list item and receives seventeen views, most of them in two
 * parallel sets whose names differ only by a trailing 1. Seven views are stored, all of them
 * without the suffix; the rest are accepted and dropped. DEFAULT_VALUE is set to 0 in a static
 * block.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnerCertificateAndAwardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView clImages;
    public final ConstraintLayout clViewAll;
    public final ConstraintLayout constraintWithData;
    public final MaterialCardView mainCard;
    public final MaterialTextView tvAwardTitle;
    public final MaterialTextView tvUpdateDate;
    public final MaterialTextView viewAll;

    static {
        // Assigned in a static initializer rather than inline, so it is not a compile-time
        // constant and its reads are not folded into calling code.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional, so the subclass must pass views in exactly this order; same-typed
     * neighbours such as clImages and clImages1 could be swapped without a compile error.
     */
    public PartnerCertificateAndAwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    AppCompatImageView clImages, AppCompatImageView clImages1, ConstraintLayout clViewAll,
                                                    ConstraintLayout constraintWithData, ConstraintLayout constraintWithData1, AppCompatImageView icon,
                                                    AppCompatImageView icon1, MaterialCardView imageCard, MaterialCardView imageCard1,
                                                    MaterialCardView mainCard, MaterialTextView tvAwardTitle, MaterialTextView tvAwardTitle1,
                                                    MaterialTextView tvUpdate, MaterialTextView tvUpdate1, MaterialTextView tvUpdateDate,
                                                    MaterialTextView tvUpdateDate1, MaterialTextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImages = clImages;
        this.clViewAll = clViewAll;
        this.constraintWithData = constraintWithData;
        this.mainCard = mainCard;
        this.tvAwardTitle = tvAwardTitle;
        this.tvUpdateDate = tvUpdateDate;
        this.viewAll = viewAll;
    }
}
