/*
 * Gives callers direct, typed access to the referrals screen's views through public final fields,
 * including check boxes, a TabLayout, a ViewPager and an app-specific loader view. Every field is
 * assigned once, in the constructor, from the arguments a subclass collects from the inflated
 * layout, and nothing here reads or changes them afterward.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_referrals_new: the views that the app reads, handed in by ActivityReferralsNewBindingImpl in slot order.
 */
public abstract class ActivityReferralsNewBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.LinearLayout filterLayout;
    public final android.widget.ImageView icFilter;
    public final android.widget.CheckBox inviteReferralCheck;
    public final android.widget.LinearLayout referralsContainer;
    public final android.widget.TextView referralsTitle;
    public final android.widget.CheckBox serviceReferralCheck;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView totalPointsText;
    /**
     * Typed as the app's own UtecLoaderView, so the cast in the subclass fails if the layout holds
     * another view type at that id.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The arguments are kept as passed, with no null checks.
     */
    public ActivityReferralsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.LinearLayout filterLayout,
            android.widget.ImageView icFilter,
            android.widget.CheckBox inviteReferralCheck,
            android.widget.LinearLayout referralsContainer,
            android.widget.TextView referralsTitle,
            android.widget.CheckBox serviceReferralCheck,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.TextView totalPointsText,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            androidx.viewpager.widget.ViewPager viewPager) {
        // The parameter order is the slot order the subclass uses, so adding a view means changing
        // both.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.filterLayout = filterLayout;
        this.icFilter = icFilter;
        this.inviteReferralCheck = inviteReferralCheck;
        this.referralsContainer = referralsContainer;
        this.referralsTitle = referralsTitle;
        this.serviceReferralCheck = serviceReferralCheck;
        this.tabLayout = tabLayout;
        this.totalPointsText = totalPointsText;
        this.utecLoader = utecLoader;
        this.viewPager = viewPager;
    }
}
