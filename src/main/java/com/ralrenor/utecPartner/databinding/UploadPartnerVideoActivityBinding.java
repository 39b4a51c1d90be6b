/*
 * Holds the views of the partner-video upload screen that callers use, together with the binding
 * of its included toolbar layout. The subclass maps the layout and passes eighteen widgets plus
 * the toolbar binding to the constructor, which keeps ten of them in final fields. inflate builds
 * a fresh instance from R.layout.upload_partner_video_activity that is not attached to any parent.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UploadPartnerVideoActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton continueButton;
    public final ImageView deleteImage;
    public final CircleImageView dotImage;
    public final NewToolBarBinding headerBinding;
    public final ProgressBar progressBar;
    public final ImageView retryImage;
    public final UtecLoaderView utecLoaderView;
    public final MaterialCardView verificationLayout;
    public final MaterialTextView verificationStatus;
    public final ImageView videoThumbnail;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive by position from the subclass, and header is stored as headerBinding. The
     * other eight views, such as certificateRelative and saveButtonLl, are accepted but no field
     * holds them.
     */
    public UploadPartnerVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout certificateRelative, MaterialButton continueButton, ImageView deleteImage,
            CircleImageView dotImage, NewToolBarBinding header, ProgressBar progressBar, ImageView retryImage,
            LinearLayout saveButtonLl, MaterialTextView tvVideo, RelativeLayout uploadDocRelative, MaterialTextView uploadText,
            UtecLoaderView utecLoaderView, MaterialCardView verificationLayout, MaterialTextView verificationStatus,
            MaterialTextView videoSupport, ImageView videoThumbnail, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount );
        this.continueButton = continueButton;
        this.deleteImage = deleteImage;
        this.dotImage = dotImage;
        this.headerBinding = header;
        this.progressBar = progressBar;
        this.retryImage = retryImage;
        this.utecLoaderView = utecLoaderView;
        this.verificationLayout = verificationLayout;
        this.verificationStatus = verificationStatus;
        this.videoThumbnail = videoThumbnail;
    }

    public static UploadPartnerVideoActivityBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the caller must attach the returned
        // root itself, for example with setContentView. The final null means no binding component
        // is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.upload_partner_video_activity, null, false, null);
    }
}
