/*
 * Abstract binding base for the plans design gallery screen. Its constructor receives the layout's
 * mapped views from the subclass but keeps none as fields. It only forwards the component, root
 * and field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlansDesignGalleryBinding extends ViewDataBinding {
    public ActivityPlansDesignGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView backButton, Toolbar header,
                                                LinearLayout layoutGetDesignGallary, LinearLayout layoutGetDesignIdea,
                                                LinearLayout layoutPlanLinear, LinearLayout llayout,
                                                ImageView servicesOfferedImg) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
