/*
 * Declares the binding type for a referral landing layout. Its constructor accepts the layout's
 * fifteen views in order but passes only the component, root and local field count to
 * ViewDataBinding, so the binding stores and exposes none of those views.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferralNewLandingBinding extends ViewDataBinding {

    public ActivityReferralNewLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, Toolbar header, LinearLayout layoutGetDesignGallary
        , LinearLayout layoutGetDesignIdea, LinearLayout layoutPlanLinear, TextView referServiceDesc
        , TextView referServiceLabel, LinearLayout referServiceLr, TextView referUserDesc
        , TextView referUserLabel, ImageView serviceReferralImage, LinearLayout serviceReferralL1
        , TextView title, ImageView userReferralImage, LinearLayout userReferralL1) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
