/*
 * Binds the borewell and underwater tank questions of a form layout. Each question has a label
 * TextView and a RadioGroup holding yes and no RadioButtons. A subclass passes in all nine views,
 * and this constructor keeps each one as a public final field after forwarding the binding
 * component, root and local field count to ViewDataBinding. Callers read the chosen answers from
 * these fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemBorewellBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final TextView borewellAvailable;
    /**
     * The borewell group holds yesBorewell and noBorewell, so checking one of them unchecks the
     * other.
     */
    public final RadioGroup borewellRadioGroup;
    public final RelativeLayout constructionRadioRelative;
    public final TextView haveUnderwaterTank;
    public final RadioButton noBorewell;
    public final RadioButton noUnderwater;
    /**
     * The underwater tank group holds yesUnderwater and noUnderwater, with the same one-choice
     * rule as the borewell group.
     */
    public final RadioGroup underwaterTankRadioGroup;
    public final RadioButton yesBorewell;
    public final RadioButton yesUnderwater;

    /**
     * Parameters are in alphabetical order. Each one is stored in the field of the same name, so
     * every view passed in stays reachable.
     */
    public MandatoryItemBorewellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView borewellAvailable, RadioGroup borewellRadioGroup, RelativeLayout constructionRadioRelative, TextView haveUnderwaterTank, RadioButton noBorewell, RadioButton noUnderwater, RadioGroup underwaterTankRadioGroup, RadioButton yesBorewell, RadioButton yesUnderwater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borewellAvailable = borewellAvailable;
        this.borewellRadioGroup = borewellRadioGroup;
        this.constructionRadioRelative = constructionRadioRelative;
        this.haveUnderwaterTank = haveUnderwaterTank;
        this.noBorewell = noBorewell;
        this.noUnderwater = noUnderwater;
        this.underwaterTankRadioGroup = underwaterTankRadioGroup;
        this.yesBorewell = yesBorewell;
        this.yesUnderwater = yesUnderwater;
    }
}
