/*
 * Declares typed references for a vertical list item. The constructor takes six views in a fixed
 * order, passes the component, root and field count to ViewDataBinding, and stores three of the
 * views: the image, the title text and the date text.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnerCertificateAndAwardItemVeritcalBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView clImages;
    public final MaterialTextView tvAwardTitle;
    public final MaterialTextView tvUpdateDate;

    static {
        // Set in a static block, so DEFAULT_VALUE is not a compile-time constant and reads of it
        // are not inlined.
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional parameters; the subclass passes slots 2, 3, 1, 4, 5 and 6 in this order.
     */
    public PartnerCertificateAndAwardItemVeritcalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            AppCompatImageView clImages, AppCompatImageView icon,
                                                            MaterialCardView imageCard, MaterialTextView tvAwardTitle,
                                                            MaterialTextView tvUpdate, MaterialTextView tvUpdateDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImages = clImages;
        this.tvAwardTitle = tvAwardTitle;
        this.tvUpdateDate = tvUpdateDate;
    }
}
