/*
 * Holds the nine views of the support screen as public final fields that app code reads after
 * inflation. The implementing subclass supplies each view from its own slot, and this constructor
 * stores them unchanged after handing the component, root and local field count to
 * ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_support: the views that the app reads, handed in by ActivitySupportBindingImpl in slot order.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor, so it keeps pointing at the view found at
     * inflation time.
     */
    public final android.widget.Button backButton;
    public final android.widget.TextView customerSupportNumberText;
    public final android.widget.TextView emailAddressText;
    /**
     * This field and the two other card fields are typed MaterialCardView, so the layout must use
     * that class or the subclass's casts throw.
     */
    public final com.google.android.material.card.MaterialCardView faqsCardview;
    public final com.google.android.material.card.MaterialCardView issueHistoryCardView;
    public final android.widget.TextView mobileNumberRelative;
    public final com.google.android.material.card.MaterialCardView reportProblemCardview;
    public final android.widget.LinearLayout whatsUpLayout;
    public final android.widget.RelativeLayout writeToUsRelative;

    /**
     * The parameter order is the contract with the subclass, which passes bindings[1] through
     * bindings[9] in this order. Two parameters of the same type swapped here would silently swap
     * views with no error.
     */
    public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.TextView customerSupportNumberText,
            android.widget.TextView emailAddressText,
            com.google.android.material.card.MaterialCardView faqsCardview,
            com.google.android.material.card.MaterialCardView issueHistoryCardView,
            android.widget.TextView mobileNumberRelative,
            com.google.android.material.card.MaterialCardView reportProblemCardview,
            android.widget.LinearLayout whatsUpLayout,
            android.widget.RelativeLayout writeToUsRelative) {
        // ViewDataBinding is initialized before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.customerSupportNumberText = customerSupportNumberText;
        this.emailAddressText = emailAddressText;
        this.faqsCardview = faqsCardview;
        this.issueHistoryCardView = issueHistoryCardView;
        this.mobileNumberRelative = mobileNumberRelative;
        this.reportProblemCardview = reportProblemCardview;
        this.whatsUpLayout = whatsUpLayout;
        this.writeToUsRelative = writeToUsRelative;
    }
}
