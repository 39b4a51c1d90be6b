/*
 * Holds six of the studio item's Material views as final fields, assigned once in the constructor
 * after ViewDataBinding receives the component, root and observed-field count. DEFAULT_VALUE is a
 * class constant set to 0 in the static block.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutItemHomeStudioBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialTextView address;
    public final MaterialButton call;
    public final MaterialTextView direction;
    public final MaterialButton directionButton;
    public final MaterialTextView time;
    public final MaterialTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in the order the generated subclass passes them; there, for example,
     * centerCard is slot 1 and address is slot 4.
     */
    public LayoutItemHomeStudioBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView address, MaterialButton call, MaterialCardView centerCard, MaterialTextView direction, MaterialButton directionButton, ConstraintLayout directionTimeLayout, AppCompatImageView location, MaterialTextView time, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address; this.call = call; this.direction = direction; this.directionButton = directionButton; this.time = time; this.title = title;
    }
}
