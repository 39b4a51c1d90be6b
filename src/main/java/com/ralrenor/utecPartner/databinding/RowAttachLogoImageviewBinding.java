/*
 * Base binding type for a row layout whose constructor takes ten views in a fixed order. It
 * forwards only bindingComponent, root and the local field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RowAttachLogoImageviewBinding extends ViewDataBinding {

    /**
     * The subclass fills these parameters from its bindings array by slot, in exactly this order.
     */
    public RowAttachLogoImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView attachImage, CardView cardView, ImageView deleteImage, ImageView formatIv, TextView formatText, LinearLayout linearFormat, ImageView logoDisabledView, ProgressBar progressBar, RelativeLayout relative, ImageView retryImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
