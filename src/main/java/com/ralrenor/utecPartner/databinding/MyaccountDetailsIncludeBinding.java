/*
 * Declares typed view references for a layout of menu rows and keeps only some of the views it is
 * handed. The constructor takes 44 views in a fixed order set by its subclass. It passes the
 * binding component, root and local field count up to ViewDataBinding, then stores thirteen of the
 * views in final fields. Callers reach the avatar, the name text, ten row containers and the
 * transaction-method layout through these public fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

public abstract class MyaccountDetailsIncludeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The only view type here that comes from the CircleImageView library rather than the platform
     * or androidx.
     */
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView personName;
    /**
     * The ten RelativeLayout fields hold row containers; the icons and labels inside the rows
     * reach the constructor but are not kept, so code that changes one of them must look it up
     * through its row view.
     */
    public final android.widget.RelativeLayout relativeAbout;
    public final android.widget.RelativeLayout relativeDelete;
    public final android.widget.RelativeLayout relativeHelpSupport;
    public final android.widget.RelativeLayout relativeLogout;
    public final android.widget.RelativeLayout relativeMyProfile;
    public final android.widget.RelativeLayout relativeMydetails;
    public final android.widget.RelativeLayout relativeRatePlayStore;
    public final android.widget.RelativeLayout relativeRewardsAndReferrals;
    public final android.widget.RelativeLayout relativeSetting;
    public final android.widget.RelativeLayout relativeSupport;
    /**
     * Named differently from its constructor parameter llTransactionMethod; the last assignment in
     * the constructor links the two.
     */
    public final android.widget.LinearLayout transactionMethodLayout;

    /**
     * Parameters are positional, and their order must match the casts in the subclass constructor
     * exactly; swapping two views of the same type, such as two ImageViews, still compiles but
     * binds the wrong view to a field.
     */
    public MyaccountDetailsIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView aboutImg, de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.ImageView deleteImg, android.widget.ImageView helpSupportDownImg, android.widget.ImageView helpSupportImg, android.widget.ImageView helpSupportUpImg, android.widget.LinearLayout llTransactionMethod, android.widget.ImageView logoutImg, android.widget.ImageView myProfileImg, android.widget.ImageView mydetailsImg, android.widget.TextView personName, android.widget.RelativeLayout personalRelative, android.widget.ImageView playStoreImg, android.widget.ProgressBar progressFamily, android.widget.ProgressBar progressPersonal, android.widget.RelativeLayout relativeAbout, android.widget.RelativeLayout relativeDelete, android.widget.RelativeLayout relativeFamilydetails, android.widget.RelativeLayout relativeHelpSupport, android.widget.RelativeLayout relativeImage, android.widget.RelativeLayout relativeLogout, android.widget.RelativeLayout relativeMyProfile, android.widget.RelativeLayout relativeMydetails, android.widget.RelativeLayout relativeName, android.widget.RelativeLayout relativePersonaldetails, android.widget.RelativeLayout relativeRatePlayStore, android.widget.RelativeLayout relativeRewardsAndReferrals, android.widget.RelativeLayout relativeSetting, android.widget.RelativeLayout relativeSupport, android.widget.ImageView rewardsAndReferrals, android.widget.ImageView settingImg, android.widget.ImageView supportImg, android.widget.TextView txtAbout, android.widget.TextView txtFamilyDetails, android.widget.TextView txtFaq, android.widget.TextView txtHelpSupport, android.widget.TextView txtHomeDetails, android.widget.TextView txtMyDetails, android.widget.TextView txtMyProfile, android.widget.TextView txtPersonalDetails, android.widget.TextView txtReportProblem, android.widget.TextView txtRewardsAndReferrals, android.widget.TextView txtSettings, android.widget.TextView txtSupport) {
        // Java requires the superclass call first, so ViewDataBinding is set up before any field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.personName = personName;
        this.relativeAbout = relativeAbout;
        this.relativeDelete = relativeDelete;
        this.relativeHelpSupport = relativeHelpSupport;
        this.relativeLogout = relativeLogout;
        this.relativeMyProfile = relativeMyProfile;
        this.relativeMydetails = relativeMydetails;
        this.relativeRatePlayStore = relativeRatePlayStore;
        this.relativeRewardsAndReferrals = relativeRewardsAndReferrals;
        this.relativeSetting = relativeSetting;
        this.relativeSupport = relativeSupport;
        // The only field whose name differs from its parameter name.
        this.transactionMethodLayout = llTransactionMethod;
    }
}
