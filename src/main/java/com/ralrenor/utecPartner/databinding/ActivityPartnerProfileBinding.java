/*
 * Keeps final references to ten views of a layout, among them a ViewPager2 and a material
 * TabLayout, each stored once by the constructor in parameter order.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_partner_profile: the views that the app reads, handed in by ActivityPartnerProfileBindingImpl in slot order.
 */
public abstract class ActivityPartnerProfileBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.Button downloadButton;
    public final android.widget.Button directionButton;
    /**
     * loaderView has the custom UtecLoaderView type, so callers can use its own methods without a
     * cast.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView loaderView;
    public final android.widget.TextView partnerName;
    public final android.widget.TextView partnerPersona;
    public final android.widget.ImageView profileImage;
    public final android.widget.Button callButton;
    /**
     * viewPager and tabLayout are held as separate references, and nothing in this class links the
     * tabs to the pages.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Parameter order equals field order, with downloadButton before directionButton and
     * callButton after profileImage, so a caller passing views by position must follow this list.
     */
    public ActivityPartnerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.Button downloadButton,
            android.widget.Button directionButton,
            com.ralrenor.utecPartner.views.UtecLoaderView loaderView,
            android.widget.TextView partnerName,
            android.widget.TextView partnerPersona,
            android.widget.ImageView profileImage,
            android.widget.Button callButton,
            androidx.viewpager2.widget.ViewPager2 viewPager,
            com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.directionButton = directionButton;
        this.loaderView = loaderView;
        this.partnerName = partnerName;
        this.partnerPersona = partnerPersona;
        this.profileImage = profileImage;
        this.callButton = callButton;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
