/*
 * Holds the views of the profile success layout that callers use: a button, an image and two
 * message texts. A subclass passes in every id-bearing view, and this base stores the exposed ones
 * as final fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGoToSelfProfile;

    @NonNull
    public final ImageView conteffieImage;

    @NonNull
    public final TextView successMessage;

    @NonNull
    public final TextView successMessage2;

    /**
     * Arguments come sorted by name, so bottomRl is first even though its slot is 4; a subclass
     * must keep this order.
     */
    public ActivityProfileSuccessBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, RelativeLayout bottomRl,
                                         Button btnGoToSelfProfile, ImageView conteffieImage,
                                         TextView successMessage, TextView successMessage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToSelfProfile = btnGoToSelfProfile;

        this.conteffieImage = conteffieImage;
        this.successMessage = successMessage;
        this.successMessage2 = successMessage2;
    }
}
