/*
 * Holds the views of the refer screen that callers use directly, as public final fields set once
 * by the constructor. The constructor first passes the component, root and local field count up to
 * ViewDataBinding. It takes thirty-eight views in a fixed order, which ActivityReferBindingImpl
 * must follow when it casts its bindings array; only the views assigned to fields can be reached
 * through the binding afterwards. The services are split into three parallel groups (design,
 * financial and value-added), and each group keeps a list container, a select-all text and up and
 * down images.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityReferBinding extends ViewDataBinding {
    public final TextView addressText;
    public final ImageView backButton;
    public final TextView changedText;
    public final TextView changedText2;
    public final Button continueButton;
    public final ImageView designServicesDown;
    /**
     * The design services group keeps its list container, select-all text and up and down images;
     * its relative layout and title reach the constructor but are not stored in fields.
     */
    public final LinearLayout designServicesList;
    public final TextView designServicesSelectAll;
    public final ImageView designServicesUp;
    public final ImageView financialServicesDown;
    public final LinearLayout financialServicesList;
    public final TextView financialServicesSelectAll;
    public final ImageView financialServicesUp;
    public final EditText ihbName;
    public final TextView ihbNameText;
    public final TextView mandatoryFieldsText;
    public final EditText phoneNumber;
    public final TextView phoneText;
    /**
     * A plain ScrollView here, while ActivityRefernewBinding holds a NestedScrollView.
     */
    public final ScrollView scrollView;
    public final TextView selectServicesText;
    public final Button shareAnInviteLink;
    public final TextView shareInviteText;
    public final TextView updateLocation;
    public final UtecLoaderView utecLoaderView;
    public final ImageView valueAddedServicesDown;
    public final LinearLayout valueAddedServicesList;
    public final TextView valueAddedServicesSelectAll;
    public final ImageView valueAddedServicesUp;

    /**
     * Parameters are positional, and ActivityReferBindingImpl supplies them by slot. Any parameter
     * added, removed or reordered here must be changed there too, or a view lands in the wrong
     * field or fails its cast.
     */
    public ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText, ImageView backButton, TextView changedText, TextView changedText2
        , Button continueButton, RelativeLayout dash, ImageView designServicesDown
        , LinearLayout designServicesList, RelativeLayout designServicesRelative
        , TextView designServicesSelectAll, TextView designServicesTitle, ImageView designServicesUp
        , ImageView financialServicesDown, LinearLayout financialServicesList
        , RelativeLayout financialServicesRelative, TextView financialServicesSelectAll
        , TextView financialServicesTitle, ImageView financialServicesUp, Toolbar header
        , EditText ihbName, TextView ihbNameText, TextView mandatoryFieldsText
        , EditText phoneNumber, TextView phoneText, ScrollView scrollView, TextView selectServicesText
        , Button shareAnInviteLink, TextView shareInviteText, TextView title, TextView updateLocation
        , LinearLayout updateLocationView, UtecLoaderView utecLoaderView, ImageView valueAddedServicesDown
        , LinearLayout valueAddedServicesList, RelativeLayout valueAddedServicesRelative
        , TextView valueAddedServicesSelectAll, TextView valueAddedServicesTitle
        , ImageView valueAddedServicesUp) {
        // ActivityReferBindingImpl passes 0 as the local field count, so ViewDataBinding tracks no
        // observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.backButton = backButton;
        this.changedText = changedText;
        this.changedText2 = changedText2;
        this.continueButton = continueButton;
        this.designServicesDown = designServicesDown;
        this.designServicesList = designServicesList;
        this.designServicesSelectAll = designServicesSelectAll;
        this.designServicesUp = designServicesUp;
        this.financialServicesDown = financialServicesDown;
        this.financialServicesList = financialServicesList;
        this.financialServicesSelectAll = financialServicesSelectAll;
        this.financialServicesUp = financialServicesUp;
        this.ihbName = ihbName;
        this.ihbNameText = ihbNameText;
        this.mandatoryFieldsText = mandatoryFieldsText;
        this.phoneNumber = phoneNumber;
        this.phoneText = phoneText;
        this.scrollView = scrollView;
        this.selectServicesText = selectServicesText;
        this.shareAnInviteLink = shareAnInviteLink;
        this.shareInviteText = shareInviteText;
        this.updateLocation = updateLocation;
        this.utecLoaderView = utecLoaderView;
        this.valueAddedServicesDown = valueAddedServicesDown;
        this.valueAddedServicesList = valueAddedServicesList;
        this.valueAddedServicesSelectAll = valueAddedServicesSelectAll;
        this.valueAddedServicesUp = valueAddedServicesUp;
    }
}
