/*
 * Exposes the views of the newer refer screen as public final fields, set once in the constructor
 * after ViewDataBinding receives the component, root and local field count. The constructor takes
 * thirty-six views in a fixed order, which ActivityRefernewBindingImpl follows when it casts its
 * bindings array; only the views assigned to fields are reachable afterwards. The fields cover
 * share images, a referral link with a copy text, a select-all checkbox with a services
 * RecyclerView, and name and phone inputs.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityRefernewBinding extends ViewDataBinding {
    public final TextView addressText;
    public final ImageView backButton;
    public final TextView copyLink;
    public final TextView fillDetailsText;
    public final ImageView messengerShare;
    public final ImageView moreOptionsShare;
    public final EditText name;
    public final TextView nameText;
    public final EditText phoneNumber;
    public final TextView phoneText;
    public final TextView referDescription;
    public final TextView referralLink;
    /**
     * A NestedScrollView here, where ActivityReferBinding holds a plain ScrollView.
     */
    public final NestedScrollView scrollView;
    /**
     * A CheckBox, while the select-all controls in ActivityReferBinding are TextViews.
     */
    public final CheckBox selectAll;
    public final ImageView selectContacts;
    public final TextView selectServices;
    public final Button sendInvite;
    /**
     * The field is spelled servciesRecyclerview, matching the servcies_recyclerview id, and any
     * code that reads it must use this spelling.
     */
    public final RecyclerView servciesRecyclerview;
    public final ImageView showServicesIcon;
    public final LinearLayout showServicesLayout;
    public final TextView showServicesText;
    public final ImageView smsShare;
    public final ImageView telegramShare;
    public final TextView title;
    public final TextView topInviteText;
    public final LinearLayout updateLocationView;
    public final UtecLoaderView utecLoaderView;
    public final ConstraintLayout viewQrCodeLayout;
    public final ImageView whatsappShare;

    /**
     * Parameters are positional: ActivityRefernewBindingImpl passes bindings[34] (address_text)
     * first, then bindings[2] (back_button), and so on. Any change in order here must be repeated
     * there.
     */
    public ActivityRefernewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText, ImageView backButton, TextView copyLink, RelativeLayout dash
        , View dividerView, TextView errorTextNumber, TextView fillDetailsText, Toolbar header
        , ImageView messengerShare, ImageView moreOptionsShare, EditText name, TextView nameText
        , EditText phoneNumber, TextView phoneText, TextView referDescription, TextView referHeading
        , TextView referralLink, NestedScrollView scrollView, CheckBox selectAll
        , ImageView selectContacts, TextView selectServices, Button sendInvite
        , RecyclerView servciesRecyclerview, TextView shareInviteTopText, ImageView showServicesIcon
        , LinearLayout showServicesLayout, TextView showServicesText, ImageView smsShare
        , ImageView telegramShare, TextView title, TextView topInviteText, TextView updateLocation
        , LinearLayout updateLocationView, UtecLoaderView utecLoaderView, ConstraintLayout viewQrCodeLayout
        , ImageView whatsappShare) {
        // ActivityRefernewBindingImpl passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.backButton = backButton;
        this.copyLink = copyLink;
        this.fillDetailsText = fillDetailsText;
        this.messengerShare = messengerShare;
        this.moreOptionsShare = moreOptionsShare;
        this.name = name;
        this.nameText = nameText;
        this.phoneNumber = phoneNumber;
        this.phoneText = phoneText;
        this.referDescription = referDescription;
        this.referralLink = referralLink;
        this.scrollView = scrollView;
        this.selectAll = selectAll;
        this.selectContacts = selectContacts;
        this.selectServices = selectServices;
        this.sendInvite = sendInvite;
        this.servciesRecyclerview = servciesRecyclerview;
        this.showServicesIcon = showServicesIcon;
        this.showServicesLayout = showServicesLayout;
        this.showServicesText = showServicesText;
        this.smsShare = smsShare;
        this.telegramShare = telegramShare;
        this.title = title;
        this.topInviteText = topInviteText;
        this.updateLocationView = updateLocationView;
        this.utecLoaderView = utecLoaderView;
        this.viewQrCodeLayout = viewQrCodeLayout;
        this.whatsappShare = whatsappShare;
    }
}
