/*
 * Holds the views of layout activity_service_request_partner as final fields: a nested binding for
 * an included app bar, a submit button and a text view. For each of experience and price it also
 * holds a CheckBox and a RadioButton at each of three levels, low, medium and high. The
 * constructor assigns them once, in the order the Impl class passes its slots.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_service_request_partner: the views that the app reads, handed in by ActivityServiceRequestPartnerBindingImpl in slot order.
 */
public abstract class ActivityServiceRequestPartnerBinding extends ViewDataBinding {
    /**
     * Not a view but the binding of the included app_bar_bundling layout; its own views are
     * reached through it, as appBar followed by a field of AppBarBundlingBinding.
     */
    public final AppBarBundlingBinding appBar;
    public final android.widget.Button btnSubmit;
    /**
     * Each level has both a CheckBox and a RadioButton in separate fields, and the binding itself
     * keeps no link between the two.
     */
    public final android.widget.CheckBox highExperienceCheckBox;
    public final android.widget.RadioButton highExperienceOption;
    public final android.widget.CheckBox highPriceCheckBox;
    public final android.widget.RadioButton highPriceOption;
    public final android.widget.CheckBox lowExperienceCheckBox;
    public final android.widget.RadioButton lowExperienceOption;
    public final android.widget.CheckBox lowPriceCheckBox;
    public final android.widget.RadioButton lowPriceOption;
    public final android.widget.CheckBox mediumExperienceCheckBox;
    public final android.widget.RadioButton mediumExperienceOption;
    public final android.widget.CheckBox mediumPriceCheckBox;
    public final android.widget.RadioButton mediumPriceOption;
    public final android.widget.TextView tvLookingForPartner;

    /**
     * Takes fifteen bound objects after the base arguments, and the Impl class passes slots 1 to
     * 15 positionally. Reordering same-typed parameters, such as the six CheckBoxes, would compile
     * yet bind the wrong views.
     */
    public ActivityServiceRequestPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBundlingBinding appBar,
            android.widget.Button btnSubmit,
            android.widget.CheckBox highExperienceCheckBox,
            android.widget.RadioButton highExperienceOption,
            android.widget.CheckBox highPriceCheckBox,
            android.widget.RadioButton highPriceOption,
            android.widget.CheckBox lowExperienceCheckBox,
            android.widget.RadioButton lowExperienceOption,
            android.widget.CheckBox lowPriceCheckBox,
            android.widget.RadioButton lowPriceOption,
            android.widget.CheckBox mediumExperienceCheckBox,
            android.widget.RadioButton mediumExperienceOption,
            android.widget.CheckBox mediumPriceCheckBox,
            android.widget.RadioButton mediumPriceOption,
            android.widget.TextView tvLookingForPartner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.highExperienceCheckBox = highExperienceCheckBox;
        this.highExperienceOption = highExperienceOption;
        this.highPriceCheckBox = highPriceCheckBox;
        this.highPriceOption = highPriceOption;
        this.lowExperienceCheckBox = lowExperienceCheckBox;
        this.lowExperienceOption = lowExperienceOption;
        this.lowPriceCheckBox = lowPriceCheckBox;
        this.lowPriceOption = lowPriceOption;
        this.mediumExperienceCheckBox = mediumExperienceCheckBox;
        this.mediumExperienceOption = mediumExperienceOption;
        this.mediumPriceCheckBox = mediumPriceCheckBox;
        this.mediumPriceOption = mediumPriceOption;
        this.tvLookingForPartner = tvLookingForPartner;
    }
}
