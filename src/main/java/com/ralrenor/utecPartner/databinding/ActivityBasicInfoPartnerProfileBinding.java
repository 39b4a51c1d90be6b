/*
 * Exposes the thirteen views of the partner-profile basic-info screen as public final fields.
 * appBar is the binding of an included toolbar layout. The fields are set once by the constructor
 * in slot order, and inflate creates a binding from the layout resource.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_basic_info_partner_profile: the views that the app reads, handed in by ActivityBasicInfoPartnerProfileBindingImpl in slot order.
 */
public abstract class ActivityBasicInfoPartnerProfileBinding extends ViewDataBinding {
    /**
     * A toolbar binding, not a View. Its views are reached through its own fields.
     */
    public final LayoutCommonToolbarBinding appBar;
    public final android.widget.Button continueButton;
    public final android.widget.ImageView deleteImage;
    public final android.widget.ImageView profileImage;
    public final android.widget.TextView profilePhotoTextview;
    public final android.widget.ProgressBar progressBar;
    /**
     * Typed as UtecLoaderView, a custom view, not as a dialog.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView progressDialog;
    public final android.widget.ImageView removeImageView;
    public final android.widget.ImageView retryImage;
    public final android.widget.LinearLayout uploadProgressView;
    public final android.widget.LinearLayout uploadRetryView;
    public final android.widget.EditText username;
    public final com.google.android.material.textfield.TextInputLayout usernameLayout;

    /**
     * Argument order must match the subclass's casts of slots 1 to 13, with appBar in slot 1.
     */
    public ActivityBasicInfoPartnerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCommonToolbarBinding appBar,
            android.widget.Button continueButton,
            android.widget.ImageView deleteImage,
            android.widget.ImageView profileImage,
            android.widget.TextView profilePhotoTextview,
            android.widget.ProgressBar progressBar,
            com.ralrenor.utecPartner.views.UtecLoaderView progressDialog,
            android.widget.ImageView removeImageView,
            android.widget.ImageView retryImage,
            android.widget.LinearLayout uploadProgressView,
            android.widget.LinearLayout uploadRetryView,
            android.widget.EditText username,
            com.google.android.material.textfield.TextInputLayout usernameLayout) {
        // Runs before the fields are set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.continueButton = continueButton;
        this.deleteImage = deleteImage;
        this.profileImage = profileImage;
        this.profilePhotoTextview = profilePhotoTextview;
        this.progressBar = progressBar;
        this.progressDialog = progressDialog;
        this.removeImageView = removeImageView;
        this.retryImage = retryImage;
        this.uploadProgressView = uploadProgressView;
        this.uploadRetryView = uploadRetryView;
        this.username = username;
        this.usernameLayout = usernameLayout;
    }

    /**
     * Passes no parent and does not attach, so the caller adds getRoot() to the window or to a
     * container itself.
     */
    public static ActivityBasicInfoPartnerProfileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_info_partner_profile, null, false, null);
    }
}
