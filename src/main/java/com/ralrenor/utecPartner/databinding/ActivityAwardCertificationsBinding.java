/*
 * Exposes the fifteen views of the award-certification form as public final fields. One of them,
 * header, is the binding of an included toolbar layout rather than a view. The subclass fills them
 * once through the constructor in slot order, and inflate builds a new instance from the layout
 * resource.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_award_certifications: the views that the app reads, handed in by ActivityAwardCertificationsBindingImpl in slot order.
 */
public abstract class ActivityAwardCertificationsBinding extends ViewDataBinding {
    public final android.widget.EditText awardCertificateNameEdittext;
    public final com.google.android.material.textfield.TextInputLayout awardCertificateNameLayout;
    public final android.widget.TextView awardCertificateText;
    public final android.widget.ImageView certificateImage;
    public final android.widget.EditText certificateReceivedEdittext;
    public final com.google.android.material.textfield.TextInputLayout certificateReceivedLayout;
    public final android.widget.ImageView deleteImage;
    /**
     * A nested binding, not a View, so the toolbar's views are reached through its own fields. The
     * subclass links it as a contained binding so that rebinds and lifecycle changes reach it.
     */
    public final LayoutCommonToolbarBinding header;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout removeFileView;
    public final android.widget.ImageView retryImage;
    public final android.widget.Button saveButton;
    public final android.widget.LinearLayout uploadProgressView;
    public final android.widget.LinearLayout uploadRetryView;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0.
     */
    public ActivityAwardCertificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText awardCertificateNameEdittext,
            com.google.android.material.textfield.TextInputLayout awardCertificateNameLayout,
            android.widget.TextView awardCertificateText,
            android.widget.ImageView certificateImage,
            android.widget.EditText certificateReceivedEdittext,
            com.google.android.material.textfield.TextInputLayout certificateReceivedLayout,
            android.widget.ImageView deleteImage,
            LayoutCommonToolbarBinding header,
            android.widget.ProgressBar progressBar,
            android.widget.LinearLayout removeFileView,
            android.widget.ImageView retryImage,
            android.widget.Button saveButton,
            android.widget.LinearLayout uploadProgressView,
            android.widget.LinearLayout uploadRetryView,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView) {
        // Must run first, as Java requires. It hands the root and component to ViewDataBinding
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.awardCertificateNameEdittext = awardCertificateNameEdittext;
        this.awardCertificateNameLayout = awardCertificateNameLayout;
        this.awardCertificateText = awardCertificateText;
        this.certificateImage = certificateImage;
        this.certificateReceivedEdittext = certificateReceivedEdittext;
        this.certificateReceivedLayout = certificateReceivedLayout;
        this.deleteImage = deleteImage;
        this.header = header;
        this.progressBar = progressBar;
        this.removeFileView = removeFileView;
        this.retryImage = retryImage;
        this.saveButton = saveButton;
        this.uploadProgressView = uploadProgressView;
        this.uploadRetryView = uploadRetryView;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component. The
     * caller must add the returned binding's root view to a hierarchy itself, for example with
     * setContentView(binding.getRoot()).
     */
    public static ActivityAwardCertificationsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_award_certifications, null, false, null);
    }
}
