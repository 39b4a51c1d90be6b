package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_service_request_partner: the views that the app reads, handed in by ActivityServiceRequestPartnerBindingImpl in slot order.
 */
public abstract class ActivityServiceRequestPartnerBinding extends ViewDataBinding {
    public final AppBarBundlingBinding appBar;
    public final android.widget.Button btnSubmit;
    public final android.widget.RadioButton highExperienceOption;
    public final android.widget.RadioButton highPriceOption;
    public final android.widget.RadioButton lowExperienceOption;
    public final android.widget.RadioButton lowPriceOption;
    public final android.widget.RadioButton mediumExperienceOption;
    public final android.widget.RadioButton mediumPriceOption;
    public final android.widget.TextView tvLookingForPartner;

    public ActivityServiceRequestPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBundlingBinding appBar,
            android.widget.Button btnSubmit,
            android.widget.RadioButton highExperienceOption,
            android.widget.RadioButton highPriceOption,
            android.widget.RadioButton lowExperienceOption,
            android.widget.RadioButton lowPriceOption,
            android.widget.RadioButton mediumExperienceOption,
            android.widget.RadioButton mediumPriceOption,
            android.widget.TextView tvLookingForPartner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.highExperienceOption = highExperienceOption;
        this.highPriceOption = highPriceOption;
        this.lowExperienceOption = lowExperienceOption;
        this.lowPriceOption = lowPriceOption;
        this.mediumExperienceOption = mediumExperienceOption;
        this.mediumPriceOption = mediumPriceOption;
        this.tvLookingForPartner = tvLookingForPartner;
    }
}
