/*
 * Works on the image list that SiteDiagramFragment keeps in the static selectedImageUris, with
 * fragment.imageNames holding the matching file names at the same positions. Attaching checks the
 * file count and upload permissions before the fragment's overlay opens. Clearing builds a new
 * delete dialog in fragment.dialog that previews the item, either as a bitmap rendered from the
 * PDF or as an image loaded from its URI, and hands the actual delete to
 * SiteDiagramDeleteClickListener for that position.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

/**
 * Handles actions on the site-diagram attachment list: CLEAR_IMAGE opens the delete dialog and
 * ATTACH_IMAGE adds a file. Any other action code does nothing.
 */
public final class SiteDiagramItemClickListener implements RecyclerViewClickListener {
    public final SiteDiagramFragment fragment;

    public SiteDiagramItemClickListener(SiteDiagramFragment siteDiagramFragment) {
        this.fragment = siteDiagramFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        Objects.requireNonNull(fragment);
        if (action != ClickAction.CLEAR_IMAGE) {
            // Action ATTACH_IMAGE adds another file, up to the upload limit
            if (action == ClickAction.ATTACH_IMAGE) {
                // The check passes with 0 to 10 URIs already in the list, so 10 still allows one
                // more, and it shows the limit toast from 11 up.
                if (SiteDiagramFragment.selectedImageUris.size() <= 10) {
                    // Without the upload permissions (asked for here), nothing is shown from here.
                    if (HelperDataBundle.Companion.checkAndRequestUploadPermissions(fragment.getActivity())) {
                        fragment.showOverlay();
                        return;
                    }
                    return;
                }
                AndroidDesignHelper.showLongToast(fragment.getActivity(), fragment.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                return;
            }
            return;
        }
        // Action CLEAR_IMAGE shows the delete dialog with a preview of the item
        String imageUri = SiteDiagramFragment.selectedImageUris.get(position);
        // Each clear tap replaces fragment.dialog with a new dialog.
        fragment.dialog = new Dialog(fragment.getActivity());
        fragment.dialog.setContentView(R.layout.delete_attach_image_dialog);
        // The window wraps its content, is centred and gets a transparent background.
        com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindowNullCheck(fragment.dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fragment.dialog.setCancelable(true);
        TextView textView = (TextView) fragment.dialog.findViewById(R.id.txt_popup_message);
        ImageView imageView = (ImageView) fragment.dialog.findViewById(R.id.img_icon);
        // A name containing .pdf anywhere counts as a PDF; imageNames must hold an entry at this
        // position.
        if (fragment.imageNames.get(position).contains(".pdf")) {
            // The bitmap from PDFHelper is loaded at 720 by 640 with full disk caching and the
            // no-image placeholder on error.
            PDFHelper pdfHelper = new PDFHelper();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.getActivity())
                    .asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(imageUri), fragment.getActivity())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .error(R.drawable.no_image_placeholder)).override(720, 640)).into(imageView);
        } else if (imageUri != null && imageUri.trim().length() > 0) {
            // A null or blank URI leaves the preview empty. Otherwise the URI is loaded
            // centre-cropped at 720 by 640 with a progress placeholder, and an exception while
            // building the request loads the no-image placeholder instead.
            try {
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(fragment.context).asDrawable();
                requestBuilder.load(imageUri);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.override(720,
                        640)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop())
                        .into(imageView);
            } catch (Exception e) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder,
                        com.bumptech.glide.Glide.with(fragment.context), 720, 640)).placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder)).centerCrop()).into(imageView);
            }
        }
        // The dialog's message text acts as the delete button, bound to the same position as the
        // preview.
        textView.setOnClickListener(new SiteDiagramDeleteClickListener(fragment, position));
        fragment.dialog.show();
    }
}
