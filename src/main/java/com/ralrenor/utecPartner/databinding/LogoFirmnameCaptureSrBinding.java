/*
 * Base binding for the logo and name capture layout, which offers three choices through three
 * radio buttons, plus two edit texts with labels, a recycler view, placeholder images and an
 * uploaded-image container. A subclass resolves all twenty-seven views and passes them through the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps thirteen of the views as public final fields. Callers then read and
 * change those widgets directly through the fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LogoFirmnameCaptureSrBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final TextView descUseLogo;
    /**
     * The two edit texts pair with labelUseFirmName and labelUseUrName below.
     */
    public final EditText edtUseFirmName;
    public final EditText edtUseYourName;
    public final ImageView imgPlaceholder;
    public final TextView labelUseFirmName;
    public final TextView labelUseUrName;
    public final TextView logoCaptureSampleCta;
    public final ImageView logoDisabledPlaceholder;
    public final RecyclerView mRecyclerView;
    /**
     * The three radio buttons are held as independent fields, with no RadioGroup among them in
     * this class.
     */
    public final RadioButton radioUseFirmName;
    public final RadioButton radioUseLogo;
    public final RadioButton radioUseYourName;
    public final LinearLayout uploadedImage;

    /**
     * Twenty-seven views follow the three base arguments in alphabetical order by name. Because
     * many share the TextView, LinearLayout or RelativeLayout type, a swapped argument would
     * compile and silently bind the wrong view.
     */
    public LogoFirmnameCaptureSrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descUseFirmName, TextView descUseLogo, TextView descUseYourName, View divider1, View divider2, EditText edtUseFirmName, EditText edtUseYourName, ImageView imgPlaceholder, LinearLayout imgPlaceholder1, LinearLayout imgPlaceholderContainer, TextView labelUseFirmName, TextView labelUseUrName, LinearLayout linear1, LinearLayout linear2, TextView logoCaptureSampleCta, TextView logoCaptureTitle, ImageView logoDisabledPlaceholder, RecyclerView mRecyclerView, TextView numberProjects3, RadioButton radioUseFirmName, RadioButton radioUseLogo, RadioButton radioUseYourName, RelativeLayout rlRoot, RelativeLayout rlRootss, RelativeLayout rlServiceLocation, RelativeLayout rlServiceLocationss, LinearLayout uploadedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments keep the radio buttons, edit texts, labels, recycler view, image
        // views, sample prompt text and uploaded-image container. The dividers, titles and
        // relative-layout wrappers are not kept.
        this.descUseLogo = descUseLogo;
        this.edtUseFirmName = edtUseFirmName;
        this.edtUseYourName = edtUseYourName;
        this.imgPlaceholder = imgPlaceholder;
        this.labelUseFirmName = labelUseFirmName;
        this.labelUseUrName = labelUseUrName;
        this.logoCaptureSampleCta = logoCaptureSampleCta;
        this.logoDisabledPlaceholder = logoDisabledPlaceholder;
        this.mRecyclerView = mRecyclerView;
        this.radioUseFirmName = radioUseFirmName;
        this.radioUseLogo = radioUseLogo;
        this.radioUseYourName = radioUseYourName;
        this.uploadedImage = uploadedImage;
    }
}
